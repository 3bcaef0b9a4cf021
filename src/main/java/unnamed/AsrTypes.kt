package unnamed

/**
 * A streaming recognizer: audio goes in as it plays, and getResult returns the text once it changed (or an
 * utterance ended), else null.
 */
interface AudioSink {
    fun acceptWaveform(samples: FloatArray, sampleRate: Int)

    fun getResult(): TranscriptionResult?

    fun release()
}

/** An offline recognizer: one buffer of PCM in, its text and token timings out (null when nothing). */
interface AsrEngine {
    suspend fun transcribe(audioData: ByteArray, sampleRate: Int, numChannels: Int, bytesPerSample: Int): AsrResult?
}

data class AsrResult(val text: String, val tokens: List<TokenTiming>)

/** A recognized token and its time in seconds. */
data class TokenTiming(val token: String, val time: Float) {
    /** The same token on the media timeline: its time moved by a segment start given in microseconds. */
    fun offsetBy(startUs: Long): TokenTiming = copy(time = time + startUs / 1_000_000f)
}

data class TranscriptionResult(
    val text: String,
    val isFinal: Boolean,
    val translatedText: String? = null,
    val tokens: List<TokenTiming> = emptyList(),
)

/** A subtitle line from the recognition pipeline, placed on the media timeline, with its translation if it has one. */
data class SubtitleEvent(
    val text: String,
    val startPtsUs: Long,
    val endPtsUs: Long,
    val isFinal: Boolean,
    val tokens: List<TokenTiming>,
    val translatedText: String? = null,
)

/** How an offline pipeline takes audio: recognize only the newest buffer, or every buffer in turn. */
enum class ProcessingMode { CHASE_LATEST, FIFO_BACKPRESSURED }

typealias FeedMode = ProcessingMode
typealias BackpressurePolicy = ProcessingMode

/** What connecting a recognizer gives the player: the pipeline, whether it streams, whether VAD runs. */
data class RecognizerSetup(val pipeline: AsrPipeline, val streaming: Boolean, val vadActive: Boolean)

typealias ResultHolder = RecognizerSetup
typealias LiveConnectResult = RecognizerSetup
typealias PipelineEvent = SubtitleEvent
