package unnamed

import com.whl.quickjs.wrapper.JSObject
import com.whl.quickjs.wrapper.QuickJSContext
import java.net.CookieManager
import java.net.InetAddress
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlinx.coroutines.runBlocking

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

    private fun requestLocal(url: String): JsHttpResponse = runBlocking {
        url.readLocalContent(AppGlobals.INSTANCE.context()) { responseBody ->
            JsHttpResponse(
                body = responseBody.A(),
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
        buildClient(shouldFollowRedirects).a(
            applyMethod(addHeaders(dya.a().u(url), headers), method, body, headers)
                .b()
        ).execute().use { response ->
            return JsHttpResponse(
                body = response.e()?.A().orEmpty(),
                code = response.A(),
                headersText = response.W().joinToString("\n") { (name, value) -> "$name: $value" },
                message = response.f0(),
                furl = response.y0().j().toString(),
            )
        }
    }

    private fun addHeaders(
        builder: dya.a,
        headers: Map<String, String>
    ): dya.a = builder.apply {
        headers.forEach { (key, value) ->
            if (!key.equals("Content-Type", ignoreCase = true)) {
                a(key, value)
            }
        }
    }

    private fun applyMethod(
        builder: dya.a,
        method: String,
        body: String?,
        headers: Map<String, String>
    ): dya.a =
        when (method.uppercase()) {
            "GET" -> builder.e()
            "POST" -> builder.q(
                gya.a_4.c(
                    body ?: "",
                    headers.entries
                        .firstOrNull { it.key.equals("Content-Type", true) }
                        ?.value
                        ?.let { ph8.e.b(it) }
                        ?: jsonMediaType
                )
            )

            "HEAD" -> builder.l()
            else -> builder.o(
                method.uppercase(), body?.let {
                    gya.a_4.c(
                        it,
                        headers.entries.firstOrNull { entry -> entry.key.equals("Content-Type", true) }?.value
                            ?.let { type -> ph8.e.b(type) } ?: jsonMediaType
                    )
                }
            )
        }

    private fun buildClient(shouldFollowRedirects: Boolean) = ek9.a()
        .e(y96(CookieManager()))
        .X(TlsConfig.socketFactory(), TlsConfig.trustManager())
        .Q { hostname, session -> verifyHostname(hostname, session) }
        .h(shouldFollowRedirects)
        .i(shouldFollowRedirects)
        .apply {
            val dnsServer = SharedPrefs.getString("VIDEO_PLAYER_DNS", "")
            if (dnsServer.isNotBlank()) {
                f { hostname -> resolveDns(dnsServer, hostname) }
            }
        }
        .b()

    private fun verifyHostname(hostname: String, session: SSLSession?): Boolean {
        if (session == null) {
            return false
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    // Queries the configured DNS server for A records; falls back to the system resolver otherwise.
    private fun resolveDns(dnsServer: String, hostname: String): List<InetAddress> {
        try {
            val resolver = dad(dnsServer).apply {
                m(3)
            }
            val lookup = w87(
                hostname,
                1
            ).apply { p(resolver) }
            val records = lookup.o()
            if (lookup.h() == 0 && records != null) {
                val addresses = records.filterIsInstance<s>().map { it.O() }
                if (addresses.isNotEmpty()) {
                    return addresses
                }
            }
        } catch (e: Exception) {
            Logger.forTag("JSEngine").error("DNS resolve exception", e)
        }
        return vu3.b.a(hostname)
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
        val jsonMediaType = ph8.e.b("application/json; charset=utf-8")
    }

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
            throw Exception("Failed to $method data to $url: ${e.message}", e)
        }
    }
}
