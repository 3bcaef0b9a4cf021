package unnamed

import com.whl.quickjs.wrapper.JSObject
import com.whl.quickjs.wrapper.QuickJSContext
import java.net.CookieManager
import java.net.InetAddress
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.xbill.DNS.ARecord
import org.xbill.DNS.Lookup
import org.xbill.DNS.SimpleResolver

class JsHttpClient {
    fun request(
        url: String,
        method: String = "GET",
        headers: Map<String, String> = emptyMap(),
        body: String? = null,
        shouldFollowRedirects: Boolean = true
    ): JsHttpResponse {
        if (isLocalUrl(url)) {
            return requestLocal(url)
        }
        return requestNetwork(url, method, headers, body, shouldFollowRedirects)
    }

    private fun isLocalUrl(url: String): Boolean {
        return url.startsWith("file:///android_asset/", ignoreCase = true) ||
                url.startsWith("file://", ignoreCase = true) ||
                url.startsWith("content://", ignoreCase = true)
    }

    /**
     * runBlocking parks the calling thread until readLocalContent finishes. When that yields null,
     * the result is JsHttpResponse.empty, whose code 0 separates a failed read from the fixed 200
     * of a successful one.
     */
    private fun requestLocal(url: String): JsHttpResponse = runBlocking {
        url.readLocalContent(AppGlobals.INSTANCE.context()) { responseBody ->
            JsHttpResponse(
                body = responseBody.string(),
                code = 200,
                headersText = "",
                message = "OK",
                furl = url
            )
        } ?: JsHttpResponse.empty
    }

    private fun requestNetwork(
        url: String,
        method: String,
        headers: Map<String, String>,
        body: String?,
        shouldFollowRedirects: Boolean
    ): JsHttpResponse {
        // use closes the response even when building the record throws. furl is the URL of the
        // final request, so after a followed redirect it differs from url.
        buildClient(shouldFollowRedirects).newCall(
            applyMethod(addHeaders(Request.Builder().url(url), headers), method, body, headers)
                .build()
        ).execute().use { response ->
            return JsHttpResponse(
                body = response.body?.string().orEmpty(),
                code = response.code,
                headersText = response.headers.joinToString("\n") { (name, value) -> "$name: $value" },
                message = response.message,
                furl = response.request.url.toString(),
            )
        }
    }

    private fun addHeaders(
        builder: Request.Builder,
        headers: Map<String, String>
    ): Request.Builder = builder.apply {
        // Content-Type is skipped here because applyMethod turns it into the body's media type, so
        // a GET never sends a Content-Type header.
        headers.forEach { (key, value) ->
            if (!key.equals("Content-Type", ignoreCase = true)) {
                addHeader(key, value)
            }
        }
    }

    /**
     * The method is matched case-insensitively, and the Content-Type lookup ignores key case,
     * falling back to JSON UTF-8. toMediaType throws IllegalArgumentException on a malformed
     * value. GET and HEAD drop any body, and a POST with a null body sends an empty one.
     */
    private fun applyMethod(
        builder: Request.Builder,
        method: String,
        body: String?,
        headers: Map<String, String>
    ): Request.Builder =
        when (method.uppercase()) {
            "GET" -> builder.get()
            "POST" -> builder.post(
                (body ?: "").toRequestBody(
                    headers.entries
                        .firstOrNull { it.key.equals("Content-Type", true) }
                        ?.value
                        ?.let { it.toMediaType() }
                        ?: jsonMediaType
                )
            )

            "HEAD" -> builder.head()
            else -> builder.method(
                method.uppercase(), (body ?: if (method.uppercase() in listOf("PUT", "PATCH")) "" else null)?.let {
                    // For other methods a null body stays null, except for PUT and PATCH, which
                    // get "" because OkHttp rejects them without a body. A DELETE with a null body
                    // therefore goes out with no body.
                    it.toRequestBody(
                        headers.entries.firstOrNull { entry -> entry.key.equals("Content-Type", true) }?.value
                            ?.let { type -> type.toMediaType() } ?: jsonMediaType
                    )
                }
            )
        }

    /**
     * A new client and CookieManager are built for each call, so cookies persist only across the
     * redirects of one request, not between requests.
     */
    private fun buildClient(shouldFollowRedirects: Boolean) = OkHttpClient.Builder()
        .cookieJar(JavaNetCookieJar(CookieManager()))
        .sslSocketFactory(TlsConfig.socketFactory(), TlsConfig.trustManager())
        .hostnameVerifier { hostname, session -> verifyHostname(hostname, session) }
        .followRedirects(shouldFollowRedirects)
        .followSslRedirects(shouldFollowRedirects)
        .apply {
            // When this preference is blank, the client keeps OkHttp's default system DNS.
            val dnsServer = SharedPrefs.getString("VIDEO_PLAYER_DNS", "")
            if (dnsServer.isNotBlank()) {
                dns(object : Dns { override fun lookup(hostname: String) = resolveDns(dnsServer, hostname) })
            }
        }
        .build()

    private fun verifyHostname(hostname: String, session: SSLSession?): Boolean {
        // Without a session there is nothing to check, so the host is rejected. Otherwise the
        // JDK's default verifier compares the hostname against the session's certificate.
        if (session == null) {
            return false
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    // Queries the configured DNS server for A records; falls back to the system resolver otherwise.
    private fun resolveDns(dnsServer: String, hostname: String): List<InetAddress> {
        try {
            val resolver = SimpleResolver(dnsServer).apply {
                // A timeout of 3 per query stops an unreachable custom server from stalling each
                // request for long.
                setTimeout(3)
            }
            val lookup = Lookup(
                hostname,
                1
            ).apply { setResolver(resolver) }
            val records = lookup.run()
            // Records are used only with a zero result and a non-null array. Only ARecord entries
            // are kept, so a host with only IPv6 addresses falls through to the system resolver.
            if (lookup.result == 0 && records != null) {
                val addresses = records.filterIsInstance<ARecord>().map { it.address }
                if (addresses.isNotEmpty()) {
                    return addresses
                }
            }
        } catch (e: Exception) {
            Logger.forTag("JSEngine").error("DNS resolve exception", e)
        }
        // Reached on any exception, a non-zero result or an empty A list. Dns.SYSTEM throws
        // UnknownHostException when the system lookup also fails.
        return Dns.SYSTEM.lookup(hostname)
    }

    data class JsHttpResponse(
        val body: String,
        val code: Int,
        val headersText: String,
        val message: String,
        val furl: String
    ) {
        companion object {
            val empty = JsHttpResponse(
                body = "",
                code = 0,
                headersText = "",
                message = "",
                furl = ""
            )
        }
    }

    companion object {
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    }

    /**
     * Returns the body whatever the status code, so a 404 page comes back as text. Only transport
     * or local-read exceptions are rethrown.
     */
    fun fetch(url: String): String {
        return try {
            request(
                url = url
            ).body
        } catch (e: Exception) {
            throw Exception("Failed to fetch data from $url: ${e.message}", e)
        }
    }

    fun fetchWithHeaders(url: String, headers: Map<String, String>): String {
        return try {
            request(
                url = url,
                method = "GET",
                headers = headers
            ).body
        } catch (e: Exception) {
            throw Exception("Failed to get data from $url: ${e.message}", e)
        }
    }

    /**
     * The Content-Type entry in headers decides the body's media type, with JSON UTF-8 when it is
     * absent.
     */
    fun post(url: String, headers: Map<String, String>, body: String): String {
        return try {
            request(
                url = url,
                method = "POST",
                headers = headers,
                body = body
            ).body
        } catch (e: Exception) {
            throw Exception("Failed to post data to $url: ${e.message}", e)
        }
    }

    fun requestToJs(
        context: QuickJSContext,
        url: String,
        method: String,
        headers: Map<String, String>,
        body: String?,
        shouldFollowRedirects: Boolean
    ): JSObject {
        try {
            request(
                url = url,
                method = method,
                headers = headers,
                body = body,
                shouldFollowRedirects = shouldFollowRedirects
            ).let {
                // headers and headersText carry the same newline-joined string, and code is 0 when
                // a local read failed.
                return context.createNewJSObject().apply {
                    setProperty("body", it.body)
                    setProperty("code", it.code)
                    setProperty("headers", it.headersText)
                    setProperty("headersText", it.headersText)
                    setProperty("message", it.message)
                    setProperty("furl", it.furl)
                }
            }
        } catch (e: Exception) {
            // Wraps exceptions from request and from building the JS object. The message uses the
            // method as given, e.g. "Failed to PUT data to …".
            throw Exception("Failed to $method data to $url: ${e.message}", e)
        }
    }
}
