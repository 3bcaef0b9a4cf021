/*
 * Translates text by POSTing a JSON body with from, to, text and html=false to the server's
 * /translate endpoint and returning the body's "result" field. load moves the work onto the IO
 * dispatcher, and translate first passes through requestGate. It then normalizes the base URL,
 * maps language codes and sends the request with optional bearer auth. Every failure path logs and
 * yields null instead of throwing.
 */
package unnamed

import io.sentry.android.core.SentryLogcatAdapter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MTranServerTranslator(
    private val baseUrl: String,
    private val apiKey: String
) : UrlLoader {

    private val requestGate = RequestGate()

    // The request blocks, so it runs on the IO dispatcher whatever thread calls.
    override suspend fun load(text: String, from: String, to: String): String? = withContext(Dispatchers.IO) { translate(text, from, to) }

    /**
     * Returns null for a non-200 status, a missing or blank result, or any exception; otherwise it
     * returns the translated string.
     */
    private suspend fun translate(text: String, from: String, to: String): String? {
        requestGate.acquire()
        return try {
            // Runs on every call, so a change to baseUrl handling applies per request.
            val normalizedBaseUrl = normalizeBaseUrl(baseUrl)
            val mappedFrom = mapLanguageCode(from)
            val mappedTo = mapLanguageCode(to)
            val requestBody = JSONObject().apply {
                put("from", mappedFrom)
                put("to", mappedTo)
                put("text", text)
                put("html", false)
            }.toString()

            val url = URL("$normalizedBaseUrl/translate")
            val conn = url.openConnection() as HttpURLConnection
            try {
                conn.apply {
                    requestMethod = "POST"
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connectTimeout = 10000
                    readTimeout = 10000
                    if (apiKey.isNotBlank()) {
                        setRequestProperty("Authorization", "Bearer $apiKey")
                    }
                }

                // The body must be written before responseCode is read, because reading
                // responseCode completes the exchange.
                conn.outputStream.use { outputStream ->
                    outputStream.write(requestBody.toByteArray(Charsets.UTF_8))
                }

                if (conn.responseCode != 200) {
                    SentryLogcatAdapter.e("MTranServerTranslation", "HTTP ${conn.responseCode}")
                    return null
                }

                val response = BufferedReader(
                    InputStreamReader(
                        conn.inputStream,
                        Charsets.UTF_8
                    )
                ).readText()

                // The empty default turns a missing "result" key into null on the next line.
                val result = JSONObject(response).optString("result", "")
                if (result.isBlank()) null else result
            } finally {
                // Also runs on the early null return for a non-200 status.
                conn.disconnect()
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("MTranServerTranslation", "Translation failed: ${e.message}", e)
            null
        }
    }

    /**
     * For example, "zh" becomes "zh-Hans" and "yue" becomes "zh-Hant"; "en" passes through
     * unchanged.
     */
    private fun mapLanguageCode(code: String): String {
        return when (code) {
            "zh" -> "zh-Hans"
            "yue" -> "zh-Hant"
            else -> code
        }
    }

    private fun normalizeBaseUrl(url: String): String {
        var normalized = url.trim()
        if (!normalized.startsWith("http://") && !normalized.startsWith("https://")) {
            normalized = "http://$normalized"
        }
        return if (normalized.endsWith("/")) normalized.dropLast(1) else normalized
    }

    companion object
}
