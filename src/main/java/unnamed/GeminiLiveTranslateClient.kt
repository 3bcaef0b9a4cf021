/*
 * Streams PCM audio to a translation model over an OkHttp WebSocket and hands the transcriptions
 * back through two callbacks. connect opens a socket and suspends until the server answers the
 * setup message that onOpen sends. setupResult carries that answer: true on setupComplete, and
 * false on an error message, a close, a failure, close() or the timeout. sendAudio sends only
 * after onOpen has stored the socket in webSocket. Listener callbacks run on OkHttp's threads, so
 * the shared fields are volatile, and currentSocket lets close and failure events from an earlier
 * socket be ignored.
 */
package unnamed

import android.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject

/**
 * Gemini Live translation client over a WebSocket.
 *
 * Sends PCM audio chunks and reports the input and output transcriptions
 * received from the server through the given callbacks.
 */
class GeminiLiveTranslateClient(
    private val url: String,
    private val apiKey: String,
    private val model: String,
    private val targetLanguage: String,
    private val onInputTranscript: (String) -> Unit,
    private val onOutputTranscript: (String) -> Unit,
) {
    /**
     * Set only in onOpen and cleared by close; while it is null, sendAudio drops its audio.
     */
    @Volatile
    var webSocket: WebSocket? = null
        private set

    /**
     * True from close() until the next connect, so the close and failure logs that close itself
     * provokes stay silent.
     */
    @Volatile
    private var closing = false

    private val logger = Logger.withTag("GeminiLiveTranslate")

    /**
     * A read timeout of zero keeps the socket open while the server is quiet, and the 15-second
     * ping interval checks the connection instead.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .pingInterval(15, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Replaced on every connect; a CompletableDeferred completes only once, so later complete
     * calls from messages, closes or failures change nothing after the first answer.
     */
    private var setupResult = CompletableDeferred<Boolean>()

    /** The socket of the latest connect: an earlier socket's close or failure does not answer it. */
    @Volatile
    private var currentSocket: WebSocket? = null

    /**
     * Returns false when no answer arrives within timeoutMs, and the socket is left as it is. With
     * the default 15_000, a setup reply that comes after 16 seconds is not waited for.
     */
    suspend fun connect(timeoutMs: Long = 15_000L): Boolean {
        closing = false
        // An earlier socket's close or failure, until the new socket is known, answers no connect.
        currentSocket = null
        val result = CompletableDeferred<Boolean>()
        // Stored before the socket is created, so a setupComplete that arrives at once completes
        // this deferred and not a previous one.
        setupResult = result
        val fullUrl = buildUrl()
        logger.i("Connecting: ${maskedUrl(fullUrl)}")
        currentSocket = httpClient.newWebSocket(
            Request.Builder().url(fullUrl).build(),
            socketListener,
        )
        return withTimeoutOrNull(timeoutMs) { result.await() } ?: false
    }

    /**
     * Base64-encodes one chunk into a realtimeInput message whose mimeType carries the rate; for
     * example, 16000 gives audio/pcm;rate=16000.
     */
    fun sendAudio(pcm: ByteArray, sampleRateHz: Int) {
        val socket = webSocket ?: return
        if (pcm.isEmpty()) return
        val msg = JSONObject().put(
            "realtimeInput",
            JSONObject().put(
                "audio",
                JSONObject()
                    .put("data", Base64.encodeToString(pcm, Base64.NO_WRAP))
                    .put("mimeType", "audio/pcm;rate=$sampleRateHz"),
            ),
        )
        socket.send(msg.toString())
    }

    fun close() {
        closing = true
        // Answers a connect that is still waiting with false at once instead of at its timeout.
        setupResult.complete(false)
        // An open socket is closed cleanly; without one, a connect still pending is cancelled. The
        // executor stays usable for the next connect.
        webSocket?.close(1000, "client closing") ?: httpClient.dispatcher.cancelAll()
        webSocket = null
        // Closes idle pooled connections so the next connect does not reuse one.
        httpClient.connectionPool.evictAll()
    }

    /**
     * Both camelCase and snake_case keys are accepted for each field. Checks run in order and the
     * first match returns: setup completion, then an error object, then serverContent. Inside
     * serverContent, the input and output transcription texts each go to their callback only when
     * not blank.
     */
    private fun handleMessage(text: String) {
        val msg = try {
            JSONObject(text)
        } catch (e: Exception) {
            logger.w("Unparsable message: ${e.message}")
            return
        }
        if (msg.has("setupComplete") || msg.has("setup_complete")) {
            logger.i("Setup complete")
            setupResult.complete(true)
            return
        }
        msg.optJSONObject("error")?.let { error ->
            val code = error.optInt("code", -1)
            val status = error.optString("status", "")
            val errorMessage = error.optString("message", "")
            logger.e("Server error: [$code] $status: $errorMessage")
            // After setup has succeeded, this complete changes nothing, so an error fails only a
            // connect that is still waiting.
            setupResult.complete(false)
            return
        }
        val serverContent = msg.optJSONObject("serverContent")
            ?: msg.optJSONObject("server_content")
            ?: return
        val inputTranscription = serverContent.optJSONObject("inputTranscription")
            ?: serverContent.optJSONObject("input_transcription")
        inputTranscription
            ?.optString("text")
            ?.takeIf { it.isNotBlank() }
            ?.let(onInputTranscript)
        val outputTranscription = serverContent.optJSONObject("outputTranscription")
            ?: serverContent.optJSONObject("output_transcription")
        outputTranscription
            ?.optString("text")
            ?.takeIf { it.isNotBlank() }
            ?.let(onOutputTranscript)
    }

    /**
     * Asks for audio responses translated into targetLanguage; the empty transcription objects
     * request the input and output transcriptions that handleMessage forwards.
     */
    private fun buildSetupJson(): String {
        val setup = JSONObject().put("model", "models/$model")
        setup.put(
            "generationConfig",
            JSONObject()
                .put("responseModalities", JSONArray().put("AUDIO"))
                .put(
                    "translationConfig",
                    JSONObject()
                        .put("targetLanguageCode", targetLanguage)
                        .put("echoTargetLanguage", true),
                ),
        )
        setup.put("inputAudioTranscription", JSONObject())
        setup.put("outputAudioTranscription", JSONObject())
        return JSONObject().put("setup", setup).toString()
    }

    // Replaces an existing key parameter or appends one.
    private fun buildUrl(): String {
        var u = url.trim().trim('"', '\'')
        return if (KEY_PATTERN.containsMatchIn(u)) {
            KEY_PATTERN.replace(u) { m -> m.groupValues[1] + apiKey }
        } else {
            val sep = if ('?' in u) "&" else "?"
            "$u${sep}key=$apiKey"
        }
    }

    /**
     * Used for logging, with each key value shown as ***.
     */
    private fun maskedUrl(u: String): String = KEY_PATTERN.replace(u) { m -> m.groupValues[1] + "***" }

    private val socketListener = object : WebSocketListener() {

        // Publishing the socket here is what lets sendAudio start, and the setup message is the
        // first one sent on this socket.
        override fun onOpen(socket: WebSocket, response: Response) {
            this@GeminiLiveTranslateClient.webSocket = socket
            logger.i("WebSocket opened, sending setup")
            socket.send(buildSetupJson())
        }

        override fun onMessage(socket: WebSocket, text: String) {
            handleMessage(text)
        }

        override fun onMessage(socket: WebSocket, bytes: ByteString) {
            handleMessage(bytes.utf8())
        }

        // Echoes the server's close code and reason to finish the close handshake.
        override fun onClosing(socket: WebSocket, code: Int, reason: String) {
            socket.close(code, reason)
        }

        override fun onClosed(socket: WebSocket, code: Int, reason: String) {
            if (socket !== currentSocket) return
            if (!closing) logger.w("WebSocket closed: [$code] $reason")
            // Once setup has succeeded this has no effect, so a close fails only a connect that is
            // still waiting.
            setupResult.complete(false)
        }

        override fun onFailure(socket: WebSocket, t: Throwable, response: Response?) {
            if (socket !== currentSocket) return
            if (!closing) logger.e("WebSocket failure: ${t.message}", t)
            setupResult.complete(false)
        }
    }

    companion object {
        /**
         * Group 1 keeps the ? or & and key=, so a replacement swaps only the value, up to the next
         * & or the end.
         */
        private val KEY_PATTERN = Regex("([?&]key=)[^&]*")
    }
}
