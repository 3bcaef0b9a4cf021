/*
 * Translates text through the Tencent Cloud TextTranslate API, signing each request with the
 * TC3-HMAC-SHA256 scheme. load moves the work onto the IO dispatcher and calls translate.
 * translate builds the JSON payload, derives the signature from it, POSTs it, and reads TargetText
 * from the reply. The small hashing helpers feed that signature, and every failure path ends in a
 * null result.
 */
package unnamed

import io.sentry.android.core.SentryLogcatAdapter

import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

/**
 * 腾讯云机器翻译 API 实现
 *
 * 使用 TextTranslate 接口进行文本翻译。
 * 认证方式为腾讯云 API 4.0 签名 (TC3-HMAC-SHA256)。
 *
 * 使用示例：
 * ```kotlin
 * val translator = TencentTranslator(
 *     secretId = "your_secret_id",
 *     secretKey = "your_secret_key",
 *     region = "ap-beijing"
 * )
 * val result = translator.load("Hello", "en", "zh")
 * ```
 *
 * @param secretId 腾讯云 API 密钥 ID
 * @param secretKey 腾讯云 API 密钥 Key
 * @param region 腾讯云服务地域，默认 ap-beijing
 */
class TencentTranslator(
    private val secretId: String,
    private val secretKey: String,
    private val region: String = "ap-beijing",
    /** Where the API is reached (AppSettings.tencentEndpoint points it elsewhere); its host is the one signed. */
    private val endpoint: String = ENDPOINT,
) : UrlLoader {

    companion object {
        const val ENDPOINT = "https://tmt.tencentcloudapi.com"
    }

    /**
     * Each translator instance has its own gate, so separate instances never share one.
     */
    private val requestGate = RequestGate()

    // The request blocks, so it runs on the IO dispatcher whatever thread calls.
    override suspend fun load(text: String, source: String, target: String): String? = withContext(Dispatchers.IO) { translate(text, source, target) }

    /**
     * Returns null on a non-200 status, a missing Response object, an API Error object, blank
     * TargetText, or any exception, logging every case except the missing Response.
     */
    private suspend fun translate(text: String, source: String, target: String): String? {
        requestGate.lock()
        try {
            val service = "tmt"
            // The authority includes any explicit port, and the same value goes into the signed
            // canonical headers and the Host header, so the two always agree.
            val host = URL(endpoint).authority
            // Unix seconds; both the X-TC-Timestamp header and the UTC credential date come from
            // this one value, so they cannot drift apart.
            val timestamp = System.currentTimeMillis() / 1000

            // 构建请求体
            val payloadObj = JSONObject().apply {
                put("SourceText", text)
                put("Source", source)
                put("Target", target)
                put("ProjectId", 0)
            }
            // The payload is serialized once; these exact bytes are both hashed into the signature
            // and written to the connection, so serializing it again could break the hash match.
            val payload = payloadObj.toString()

            // TC3 签名
            val date = run {
                val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                fmt.timeZone = TimeZone.getTimeZone("UTC")
                fmt.format(Date(timestamp * 1000))
            }

            val algorithm = "TC3-HMAC-SHA256"
            val canonicalUri = "/"
            val canonicalQueryString = ""
            // Header names are lowercase and every line ends in a newline, and this content-type
            // value must match the one sent on the connection character for character.
            val canonicalHeaders =
                "content-type:application/json; charset=utf-8\nhost:$host\n"
            val signedHeaders = "content-type;host"
            val payloadHash = sha256Hex(payload)

            // Because canonicalHeaders already ends in a newline, joining with "\n" leaves an
            // empty line before signedHeaders.
            val canonicalRequest = listOf(
                "POST",
                canonicalUri,
                canonicalQueryString,
                canonicalHeaders,
                signedHeaders,
                payloadHash,
            ).joinToString("\n")

            val credentialScope = "$date/$service/tc3_request"
            val hashedCanonicalRequest = sha256Hex(canonicalRequest)
            val stringToSign = "$algorithm\n$timestamp\n$credentialScope\n$hashedCanonicalRequest"

            // 派生签名密钥
            val secretDate = hmacSha256(("TC3$secretKey").toByteArray(Charsets.UTF_8), date)
            val secretService = hmacSha256(secretDate, service)
            val secretSigning = hmacSha256(secretService, "tc3_request")
            val signature = hmacSha256Hex(secretSigning, stringToSign)

            val authorization =
                "$algorithm Credential=$secretId/$credentialScope" +
                ", SignedHeaders=$signedHeaders, Signature=$signature"

            // 发送请求
            val conn = URL(endpoint).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.setRequestProperty("Host", host)
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.setRequestProperty("Authorization", authorization)
                conn.setRequestProperty("X-TC-Action", "TextTranslate")
                conn.setRequestProperty("X-TC-Version", "2018-03-21")
                conn.setRequestProperty("X-TC-Region", region)
                conn.setRequestProperty("X-TC-Timestamp", timestamp.toString())

                // Closing the stream through use finishes the body before responseCode is read.
                conn.outputStream.use { os ->
                    os.write(payload.toByteArray(Charsets.UTF_8))
                }

                // Reading responseCode sends the request if it has not gone yet and waits for the
                // status.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    SentryLogcatAdapter.e("TencentTranslation", "HTTP ${conn.responseCode}")
                    return null
                }

                val body = conn.inputStream.bufferedReader(Charsets.UTF_8).readText()
                val result = JSONObject(body)

                // 检查 API 级别错误
                val response = result.optJSONObject("Response") ?: return null
                val error = response.optJSONObject("Error")
                if (error != null) {
                    val code = error.optString("Code")
                    val message = error.optString("Message")
                    SentryLogcatAdapter.e("TencentTranslation", "API error: $code - $message")
                    return null
                }

                val translated = response.optString("TargetText", "")
                // A blank translation is reported as null, the same as a failure.
                return translated.ifBlank { null }
            } finally {
                // Runs on every exit from the inner try, including the early null returns.
                conn.disconnect()
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("TencentTranslation", "Translation failed: ${e.message}", e)
            return null
        }
    }

    /**
     * Each byte becomes exactly two lowercase hex digits; a negative byte is printed unsigned, so
     * -1 gives "ff".
     */
    private fun byteToHex(b: Byte): String = String.format("%02x", b)
    private fun byteToHexLower(b: Byte): String = String.format("%02x", b)

    /**
     * A fresh Mac instance is created per call, so no Mac state is kept between calls.
     */
    private fun hmacSha256(key: ByteArray, data: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        val secretKey = SecretKeySpec(key, "HmacSHA256")
        mac.init(secretKey)
        return mac.doFinal(data.toByteArray(Charsets.UTF_8))
    }

    private fun hmacSha256Hex(key: ByteArray, data: String): String {
        val bytes = hmacSha256(key, data)
        return bytes.joinToString("") { byteToHexLower(it) }
    }

    /**
     * Returns the 64-character lowercase hex form of the UTF-8 SHA-256 digest.
     */
    private fun sha256Hex(s: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(s.toByteArray(Charsets.UTF_8))
        return hash.joinToString("") { byteToHex(it) }
    }
}
