/*
 * Converts incoming float audio to 16-bit little-endian PCM, batches it and streams it to a
 * GeminiLiveTranslateClient. That client's input and output transcript callbacks feed a
 * SentenceBuffer. connect must succeed before acceptWaveform sends anything. getResult is polled
 * to read finished sentence pairs first, then partial text that has changed. release closes the
 * client and clears the audio buffer and all text state.
 */
package unnamed

import java.io.ByteArrayOutputStream

/** Streaming Gemini Live translation session. */
internal class LiveTranslateSession(
    private val apiKey: String,
    private val baseUrl: String,
    private val targetLanguage: String,
) : AudioSink {

    @Volatile
    private var isActive = false

    private var session: GeminiLiveTranslateClient? = null
    private val textQueue = SentenceBuffer()
    /**
     * Starts at twice the 6400-byte send threshold. 6400 bytes is 3200 samples, which is 200 ms at
     * a 16000 Hz rate.
     */
    private val audioBuffer = ByteArrayOutputStream(12800)
    /**
     * Guards audioBuffer and the closing of session, so release cannot close the client in the
     * middle of a write-and-send.
     */
    private val bufferLock = Any()
    /**
     * Holds the last partial text returned, so repeated polls return null until the partial text
     * changes.
     */
    private var lastText = ""

    override fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        if (!isActive) return
        val session = session ?: return

        val pcmData = ByteArray(samples.size * 2)
        for (i in samples.indices) {
            // Out-of-range samples are clamped first. For example, 0.5f becomes 16383 (0x3FFF) and
            // is stored low byte first as 0xFF, 0x3F; -1.0f becomes -32767.
            val sample = samples[i].coerceIn(-1.0f, 1.0f)
            val shortSample = (sample * Short.MAX_VALUE).toInt()
            pcmData[i * 2] = (shortSample and 0xFF).toByte()
            pcmData[i * 2 + 1] = ((shortSample shr 8) and 0xFF).toByte()
        }

        synchronized(bufferLock) {
            audioBuffer.write(pcmData)
            // Send the accumulated 16-bit PCM once a full chunk is buffered.
            if (audioBuffer.size() >= 6400 && isActive) {
                val chunk = audioBuffer.toByteArray()
                audioBuffer.reset()
                session.sendAudio(chunk, sampleRate)
            }
        }
    }

    override fun getResult(): TranscriptionResult? {
        val sentence = textQueue.pollSentencePair()
        if (sentence != null) {
            // Cleared so the next partial is reported even if its text matches the one shown
            // before this sentence completed.
            lastText = ""
            return TranscriptionResult(
                text = sentence.first,
                isFinal = true,
                translatedText = sentence.second,
            )
        }

        val partial = textQueue.primaryText
        // A blank or unchanged partial falls through to null, so callers see each partial text
        // only once.
        if (partial.isNotBlank() && partial != lastText) {
            lastText = partial
            return TranscriptionResult(
                text = partial,
                isFinal = false,
                translatedText = textQueue.secondaryText.takeIf { it.isNotBlank() },
            )
        }

        return null
    }

    suspend fun connect(): Boolean {
        if (apiKey.isBlank()) return false
        val newSession = GeminiLiveTranslateClient(
            url = baseUrl,
            apiKey = apiKey,
            model = "gemini-3.5-live-translate-preview",
            targetLanguage = targetLanguage,
            onInputTranscript = ::appendInputText,
            onOutputTranscript = ::appendOutputText,
        )
        session = newSession
        // On a failed connect the client is closed and session is cleared, so acceptWaveform
        // returns early instead of sending to it.
        isActive = newSession.connect()
        if (!isActive) {
            newSession.close()
            session = null
        }
        return isActive
    }

    @Synchronized
    override fun release() {
        // isActive is cleared before taking the lock, so concurrent acceptWaveform calls stop
        // buffering and sending as soon as possible.
        isActive = false
        synchronized(bufferLock) {
            session?.close()
            session = null
            audioBuffer.reset()
        }
        textQueue.reset()
        lastText = ""
    }

    private fun appendInputText(text: String) {
        textQueue.appendPrimary(text)
    }

    private fun appendOutputText(text: String) {
        textQueue.appendSecondary(text)
    }

    companion object {
        /**
         * Maps "zh", "yue" and "pt" to regional codes, turns a blank code into "zh-Hans" and
         * passes any other code through unchanged.
         */
        fun normalizeLanguageCode(code: String): String = when (code) {
            "zh" -> "zh-Hans"
            "yue" -> "zh-Hant"
            "pt" -> "pt-BR"
            else -> code.ifBlank { "zh-Hans" }
        }
    }
}
