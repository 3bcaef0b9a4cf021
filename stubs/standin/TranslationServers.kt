// Stand-ins for the text-translation APIs the translators call (Baidu AI's OAuth and texttrans, Tencent Cloud's TMT
// with its TC3-HMAC-SHA256 signature, a self-hosted MTranServer): small HTTP servers on 127.0.0.1 for tests and
// tries, reached through the endpoint settings. Each checks its credentials as the real API does and answers in its
// shapes; the "translation" is a rule computed from the input (StandInTranslation.translate).
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

object StandInTranslation {
    /** The stand-in translation: the words in reverse order, after the target language's code. */
    fun translate(text: String, to: String): String = "$to: " + text.trim().split(Regex("\\s+")).reversed().joinToString(" ")
}

/** One HTTP server on a free loopback port; each path is answered by its handler with (status, JSON). */
abstract class StandInHttpServer : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    protected fun serve(path: String, handler: (HttpExchange, String) -> Pair<Int, JSONObject>) {
        server.createContext(path) { exchange ->
            exchange.use {
                val (status, json) = handler(it, it.requestBody.readBytes().toString(Charsets.UTF_8))
                val bytes = json.toString().toByteArray(Charsets.UTF_8)
                it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                it.sendResponseHeaders(status, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
    }

    protected fun start() = server.start()

    protected fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    override fun close() = server.stop(0)
}

/** Baidu AI: an OAuth client-credentials token (valid [expiresIn] seconds), then texttrans with that token. */
class BaiduTranslateServer(
    private val apiKey: String,
    private val secretKey: String,
    private val expiresIn: Long = 2592000L,
) : StandInHttpServer() {
    private val tokens = Collections.synchronizedSet(HashSet<String>())

    /** How many tokens were handed out. */
    val tokenRequests = AtomicInteger()

    init {
        serve("/oauth/2.0/token") { exchange, _ ->
            val q = query(exchange)
            if (q["grant_type"] != "client_credentials" || q["client_id"] != apiKey || q["client_secret"] != secretKey) {
                401 to JSONObject().put("error", "invalid_client").put("error_description", "unknown client id")
            } else {
                tokenRequests.incrementAndGet()
                val token = "24.${UUID.randomUUID()}"
                tokens += token
                200 to JSONObject().put("access_token", token).put("expires_in", expiresIn)
            }
        }
        serve("/rpc/2.0/mt/texttrans/v1") { exchange, body ->
            if (query(exchange)["access_token"] !in tokens) {
                200 to JSONObject().put("error_code", 110).put("error_msg", "Access token invalid or no longer valid")
            } else {
                val request = JSONObject(body)
                val to = request.getString("to")
                val lines = JSONArray()
                request.getString("q").split('\n').forEach {
                    lines.put(JSONObject().put("src", it).put("dst", StandInTranslation.translate(it, to)))
                }
                200 to JSONObject().put("result", JSONObject().put("from", request.getString("from")).put("to", to)
                    .put("trans_result", lines)).put("log_id", System.nanoTime())
            }
        }
        start()
    }
}

/** Tencent Cloud TMT TextTranslate: the request must carry a valid TC3-HMAC-SHA256 signature of [secretId]/[secretKey]. */
class TencentTranslateServer(private val secretId: String, private val secretKey: String) : StandInHttpServer() {
    init {
        serve("/") { exchange, body ->
            val error = authError(exchange, body)
                ?: ("InvalidAction" to "unknown action").takeIf { exchange.requestHeaders.getFirst("X-TC-Action") != "TextTranslate" }
            val response = JSONObject().put("RequestId", UUID.randomUUID().toString())
            if (error != null) {
                response.put("Error", JSONObject().put("Code", error.first).put("Message", error.second))
            } else {
                val request = JSONObject(body)
                response.put("TargetText", StandInTranslation.translate(request.getString("SourceText"), request.getString("Target")))
                    .put("Source", request.getString("Source")).put("Target", request.getString("Target"))
            }
            // API errors come back with HTTP 200 and an Error object, as the real API answers.
            200 to JSONObject().put("Response", response)
        }
        start()
    }

    /** Null when the Authorization header signs this request with the known key; else the API's error code and text. */
    private fun authError(exchange: HttpExchange, body: String): Pair<String, String>? {
        val headers = exchange.requestHeaders
        val auth = headers.getFirst("Authorization") ?: return "AuthFailure.SignatureFailure" to "no Authorization"
        val fields = auth.substringAfter("TC3-HMAC-SHA256 ").split(", ").associate { it.substringBefore('=') to it.substringAfter('=') }
        val credential = fields["Credential"].orEmpty().split('/')
        if (credential.size != 4) return "AuthFailure.SignatureFailure" to "bad Credential"
        if (credential[0] != secretId) return "AuthFailure.SecretIdNotFound" to "unknown SecretId"
        val timestamp = headers.getFirst("X-TC-Timestamp")?.toLongOrNull() ?: return "AuthFailure.SignatureFailure" to "no timestamp"
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(timestamp * 1000))
        val signedHeaders = fields["SignedHeaders"].orEmpty()
        val canonicalHeaders = signedHeaders.split(';').joinToString("") { "$it:${headers.getFirst(it)?.trim()}\n" }
        val canonicalRequest = listOf("POST", "/", "", canonicalHeaders, signedHeaders, sha256Hex(body)).joinToString("\n")
        val scope = "$date/${credential[2]}/tc3_request"
        val stringToSign = "TC3-HMAC-SHA256\n$timestamp\n$scope\n${sha256Hex(canonicalRequest)}"
        var key = "TC3$secretKey".toByteArray()
        for (part in listOf(date, credential[2], "tc3_request")) key = hmac(key, part)
        val expected = hmac(key, stringToSign).joinToString("") { "%02x".format(it) }
        if (credential[1] != date || expected != fields["Signature"]) {
            return "AuthFailure.SignatureFailure" to "The provided credentials could not be validated."
        }
        return null
    }

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

    private fun sha256Hex(s: String): String =
        MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** A self-hosted MTranServer: POST /translate with a Bearer [apiKey] (none needed when it is blank). */
class MTranServerStandIn(private val apiKey: String) : StandInHttpServer() {
    init {
        serve("/translate") { exchange, body ->
            if (apiKey.isNotBlank() && exchange.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") {
                401 to JSONObject().put("error", "Unauthorized")
            } else {
                val request = JSONObject(body)
                200 to JSONObject().put("result", StandInTranslation.translate(request.getString("text"), request.getString("to")))
            }
        }
        start()
    }
}
