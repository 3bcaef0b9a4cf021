/*
 * Translates text through a Baidu machine-translation HTTP API, exposed as a UrlLoader whose load
 * passes its url argument as the text to translate. Each call first calls throttle.acquire, then
 * gets an OAuth access token and posts a JSON request with it. The token is cached with an expiry
 * and fetched under a lock. The translated segments are joined with newlines. Failures end in null
 * rather than an exception, and error codes 110 and 111 clear the cached token so the next call
 * requests a new one.
 */
package unnamed

import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BaiduTranslator(
    private val apiKey: String,
    private val secretKey: String,
    /** Scheme and host of the OAuth and translation API (AppSettings.baiduEndpoint points it elsewhere). */
    private val baseUrl: String = BASE_URL,
) : UrlLoader {

    /**
     * Volatile so that translate clearing the token outside the lock is seen by the next
     * getAccessToken call on another thread.
     */
    @Volatile
    private var accessToken: String? = null
    /**
     * Epoch milliseconds after which the cached token is fetched again; read and written only
     * inside the synchronized getAccessToken.
     */
    private var tokenExpiresAt: Long = 0L
    private val throttle = RequestThrottle()

    companion object {
        const val BASE_URL = "https://aip.baidubce.com"
    }

    // The requests block, so they run on the IO dispatcher whatever thread calls.
    override suspend fun load(url: String, from: String, to: String): String? = withContext(Dispatchers.IO) { translate(url, from, to) }

    private suspend fun translate(url: String, from: String, to: String): String? {
        throttle.acquire()
        try {
            // A null token means the token request failed, so no translation request is sent.
            val token = getAccessToken() ?: return null

            // 构建请求体
            val body = JSONObject().apply {
                // The load url argument is sent as the text to translate.
                put("q", url)
                put("from", from)
                put("to", to)
            }

            val conn = URL("$baseUrl/rpc/2.0/mt/texttrans/v1?access_token=$token")
                .openConnection() as HttpURLConnection
            try {
                conn.apply {
                    requestMethod = "POST"
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connectTimeout = 10000
                    readTimeout = 10000
                }
                // Encoded as UTF-8 to match the charset declared in the Content-Type header.
                val bytes = body.toString().toByteArray(Charsets.UTF_8)
                conn.outputStream.use { os -> os.write(bytes) }

                val code = conn.responseCode
                if (code != HttpURLConnection.HTTP_OK) {
                    SentryLogcatAdapter.e("BaiduTranslation", "HTTP $code")
                    return null
                }

                val text = conn.inputStream.bufferedReader().readText()

                // 返回格式：
                // { "result": { "trans_result": [ { "dst": "yyy" }, ... ] } }
                val root = JSONObject(text)
                // The API can report errors inside a 200 response; an absent error_code defaults
                // to 0 and counts as success.
                val errorCode = root.optInt("error_code", 0)
                if (errorCode != 0) {
                    SentryLogcatAdapter.e(
                        "BaiduTranslation",
                        "API error ${errorCode}: ${
                            root.optString(
                                "error_msg",
                                ""
                            )
                        }"
                    )
                    // Dropping the token makes the next getAccessToken request a fresh one instead
                    // of reusing this one until tokenExpiresAt.
                    if (errorCode == 110 || errorCode == 111) {
                        accessToken = null
                    }
                    return null
                }

                val result = root.optJSONObject("result") ?: return null
                val transResult = result.optJSONArray("trans_result") ?: return null
                val out = StringBuilder()
                // Example: dst values "Hello" and "World" give "Hello\nWorld", with no newline
                // after the last segment.
                for (i in 0 until transResult.length()) {
                    out.append(
                        transResult.getJSONObject(i).optString("dst", "")
                    )
                    if (i < transResult.length() - 1) out.append("\n")
                }
                // An empty trans_result array, or blank dst values, yields null instead of an
                // empty string.
                return out.toString().ifBlank { null }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("BaiduTranslation", "Translation failed: ${e.message}", e)
            return null
        }
    }

    /**
     * Synchronized so concurrent callers with an expired cache make one token request; a caller
     * waiting on the lock then finds the new token cached.
     */
    @Synchronized
    private fun getAccessToken(): String? {
        // Reuse cached token if not expired
        accessToken?.let { cached ->
            if (System.currentTimeMillis() < tokenExpiresAt) return cached
        }

        try {
            val tokenUrl =
                "$baseUrl/oauth/2.0/token?grant_type=client_credentials&client_id=$apiKey&client_secret=$secretKey"
            val conn = URL(tokenUrl).openConnection() as HttpURLConnection
            try {
                conn.apply {
                    requestMethod = "GET"
                    connectTimeout = 10000
                    readTimeout = 10000
                }

                // Any non-200 status skips the body, is not logged and falls through to return
                // null.
                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    val tokenText = conn.inputStream.bufferedReader().readText()

                    val tokenJson = JSONObject(tokenText)
                    val newToken = tokenJson.optString("access_token", "")
                    if (newToken.isBlank()) {
                        SentryLogcatAdapter.e(
                            "BaiduTranslation",
                            "Failed to get access_token: ${tokenJson.optString("error", "")}"
                        )
                        return null
                    }

                    // Example: the default 2592000 s minus 86400 caches for 2505600 s, 29 days; an
                    // expires_in of 86400 or less sets the expiry at or before now, so every call
                    // refetches.
                    val expiresIn = tokenJson.optLong("expires_in", 2592000L) // 30 days default
                    accessToken = newToken
                    tokenExpiresAt =
                        System.currentTimeMillis() + (expiresIn - 86400) * 1000 // refresh 1 day early

                    return newToken
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("BaiduTranslation", "Failed to get access_token: ${e.message}", e)
        }
        return null
    }

}
