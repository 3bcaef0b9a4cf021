// Stand-in for the sherpa-onnx Android library (native, not served here): only the classes and members the
// app calls. Its "models" recognise a burst of sound as one token named after the burst's pitch, so results
// follow the samples: a 300 Hz tone from 0.5 s reads "300hz" at 0.5 s. The VAD finds the non-silent spans.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import java.io.File
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.math.roundToInt
import kotlin.math.sqrt

private const val FRAME = 320 // 20 ms at 16 kHz
private const val VOICED_RMS = 0.01f

private fun rms(samples: FloatArray, from: Int, to: Int): Float {
    var sum = 0.0
    for (i in from until to) sum += samples[i] * samples[i]
    return if (to > from) sqrt(sum / (to - from)).toFloat() else 0f
}

/** The token for a burst: its pitch from the zero crossings (first to last), to 10 Hz, as "<hz>hz". */
private fun pitchToken(samples: FloatArray, from: Int, to: Int, sampleRate: Int): String {
    var crossings = 0
    var first = -1
    var last = -1
    for (i in from + 1 until to) {
        if ((samples[i - 1] < 0f) == (samples[i] < 0f)) continue
        crossings++
        if (first < 0) first = i
        last = i
    }
    val hz = if (crossings < 2) 0.0 else (crossings - 1) * sampleRate / 2.0 / (last - first)
    return "${(hz / 10).roundToInt() * 10}hz"
}

private fun requireModel(path: String) {
    require(path.isNotEmpty() && File(path).isFile) { "model file not found: $path" }
}

// The offline configs are built from Java in the compiled default-argument form (arguments, mask, marker):
// the extra constructor takes that form, and the values passed stand.
class OfflineTransducerModelConfig(val encoder: String, val decoder: String, val joiner: String, val option4: Any?) {
    constructor(encoder: String, decoder: String, joiner: String, option4: Any?, mask: Int, marker: DefaultConstructorMarker?) :
        this(encoder, decoder, joiner, option4)
}

class OfflineParaformerModelConfig(val model: String, val option2: Any?) {
    constructor(model: String, option2: Any?, mask: Int, marker: DefaultConstructorMarker?) : this(model, option2)
}

class OfflineWhisperModelConfig(
    val encoder: String, val decoder: String, val language: String, val task: String,
    val option5: Int, val option6: Boolean, val option7: Boolean,
) {
    constructor(
        encoder: String, decoder: String, language: String, task: String, option5: Int, option6: Boolean,
        option7: Boolean, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(encoder, decoder, language, task, option5, option6, option7)
}

class OfflineMoonshineModelConfig(
    val preprocessor: String, val encoder: String, val uncachedDecoder: String, val cachedDecoder: String, val option5: Any?,
) {
    constructor(
        preprocessor: String, encoder: String, uncachedDecoder: String, cachedDecoder: String, option5: Any?, mask: Int,
        marker: DefaultConstructorMarker?,
    ) : this(preprocessor, encoder, uncachedDecoder, cachedDecoder, option5)
}

class OfflineNemoEncDecCtcModelConfig(val model: String)

class OfflineSenseVoiceModelConfig(val model: String, val language: String, val useItn: Boolean, val option4: Any?) {
    constructor(model: String, language: String, useItn: Boolean, option4: Any?, mask: Int, marker: DefaultConstructorMarker?) :
        this(model, language, useItn, option4)
}

class OfflineDolphinModelConfig(val model: String)

class OfflineZipformerCtcModelConfig(val model: String, val option2: Any?) {
    constructor(model: String, option2: Any?, mask: Int, marker: DefaultConstructorMarker?) : this(model, option2)
}

class OfflineWenetCtcModelConfig(val model: String)

class OfflineMedAsrCtcModelConfig(val model: String)

/** One model slot is filled; the numbered slots are model families the app never fills. */
class OfflineModelConfig(
    val transducer: OfflineTransducerModelConfig?,
    val paraformer: OfflineParaformerModelConfig?,
    val whisper: OfflineWhisperModelConfig?,
    val option4: Any?,
    val moonshine: OfflineMoonshineModelConfig?,
    val nemo: OfflineNemoEncDecCtcModelConfig?,
    val senseVoice: OfflineSenseVoiceModelConfig?,
    val dolphin: OfflineDolphinModelConfig?,
    val zipformerCtc: OfflineZipformerCtcModelConfig?,
    val wenetCtc: OfflineWenetCtcModelConfig?,
    val option11: Any?,
    val medAsr: OfflineMedAsrCtcModelConfig?,
    val option13: Any?,
    val option14: Any?,
    val option15: Any?,
    val option16: Any?,
    val option17: Any?,
    val teleSpeech: String?,
    val numThreads: Int,
    val debug: Boolean,
    val provider: String,
    val modelType: String,
    val tokens: String,
    val option24: Any?,
    val option25: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?,
) {
    /** The files this config names; each must exist for a recognizer to load. */
    internal fun files(): List<String> = listOfNotNull(
        transducer?.encoder, transducer?.decoder, transducer?.joiner, paraformer?.model, whisper?.encoder,
        whisper?.decoder, moonshine?.preprocessor, moonshine?.encoder, moonshine?.uncachedDecoder,
        moonshine?.cachedDecoder, nemo?.model, senseVoice?.model, dolphin?.model, zipformerCtc?.model,
        wenetCtc?.model, medAsr?.model, teleSpeech, tokens,
    )
}

class FeatureConfig(val sampleRate: Int = 16000, val featureDim: Int = 80)

class OfflineRecognizerConfig(
    val featConfig: FeatureConfig?,
    val modelConfig: OfflineModelConfig,
    val option3: Any?,
    val option4: Any?,
    val option5: Int,
    val option6: Any?,
    val option7: Float,
    val option8: Any?,
    val option9: Any?,
    val option10: Float,
    @Suppress("UNUSED_PARAMETER") mask: Int,
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?,
)

class OfflineRecognizerResult(val text: String, val tokens: Array<String>, val timestamps: FloatArray)

class OfflineStream {
    internal var samples = FloatArray(0)
    internal var sampleRate = 16000

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        this.samples += samples
        this.sampleRate = sampleRate
    }

    /**
     * The body is empty in this stub, while the library's release frees the stream's native
     * object.
     */
    fun release() {}
}

/** Decodes a whole stream: each voiced run of 20 ms frames (gaps under 100 ms bridged) is one token. */
class OfflineRecognizer(assetManager: AssetManager? = null, config: OfflineRecognizerConfig) {
    private var result = OfflineRecognizerResult("", emptyArray(), FloatArray(0))

    /**
     * The asset manager argument is ignored here, so every named path must be a file on disk. The
     * library, when given an asset manager, opens the model paths from the app's assets instead.
     */
    init {
        config.modelConfig.files().forEach(::requireModel)
    }

    fun createStream(): OfflineStream = OfflineStream()

    fun decode(stream: OfflineStream) {
        val s = stream.samples
        val tokens = ArrayList<String>()
        val times = ArrayList<Float>()
        var start = -1
        var end = -1
        fun close() {
            tokens += pitchToken(s, start, end, stream.sampleRate)
            times += start.toFloat() / stream.sampleRate
            start = -1
        }
        for (f in 0..s.size - FRAME step FRAME) {
            if (rms(s, f, f + FRAME) >= VOICED_RMS) {
                if (start < 0) start = f
                end = f + FRAME
            } else if (start >= 0 && f + FRAME - end >= 5 * FRAME) {
                close()
            }
        }
        if (start >= 0) close()
        result = OfflineRecognizerResult(tokens.joinToString(" "), tokens.toTypedArray(), times.toFloatArray())
    }

    /**
     * The stream argument is ignored. This returns the result of the most recent decode on any
     * stream, while the library returns the given stream's own result. With two streams, this stub
     * hands back whichever one was decoded last.
     */
    fun getResult(stream: OfflineStream): OfflineRecognizerResult = result

    /**
     * The body is empty in this stub, while the library's release frees the recognizer's native
     * object.
     */
    fun release() {}
}

class OnlineTransducerModelConfig(val encoder: String = "", val decoder: String = "", val joiner: String = "")
class OnlineParaformerModelConfig(val encoder: String = "", val decoder: String = "")
class OnlineZipformer2CtcModelConfig(val model: String = "")

class OnlineModelConfig(
    val transducer: OnlineTransducerModelConfig? = null,
    val paraformer: OnlineParaformerModelConfig? = null,
    val zipformer2Ctc: OnlineZipformer2CtcModelConfig? = null,
    val tokens: String = "",
    val numThreads: Int = 1,
    val provider: String = "cpu",
    val modelType: String = "",
)

class EndpointRule(val mustContainNonSilence: Boolean, val minTrailingSilence: Float, val minUtteranceLength: Float)

class EndpointConfig(val rule1: EndpointRule, val rule2: EndpointRule, val rule3: EndpointRule)

class OnlineRecognizerConfig(
    val featConfig: FeatureConfig = FeatureConfig(),
    val modelConfig: OnlineModelConfig,
    val endpointConfig: EndpointConfig,
    val enableEndpoint: Boolean = true,
    val decodingMethod: String = "greedy_search",
)

class OnlineRecognizerResult(val text: String)

class OnlineStream {
    internal var samples = FloatArray(0)
    internal var sampleRate = 16000
    internal var decoded = 0
    internal val tokens = ArrayList<String>()
    internal var burstStart = -1
    internal var lastVoiced = -1
    internal var utteranceStart = 0
    internal var heardSpeech = false

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        this.samples += samples
        this.sampleRate = sampleRate
    }

    /**
     * The body is empty in this stub, unlike the library, whose release frees the native stream.
     */
    fun release() {}
}

/** Decodes 20 ms frame by frame; the text is the utterance's tokens, the open burst's included. */
class OnlineRecognizer(assetManager: AssetManager? = null, val config: OnlineRecognizerConfig) {
    /**
     * As in the offline recognizer, the asset manager is ignored and each named path is checked as
     * a file on disk, where the library would read it from assets when one is given.
     */
    init {
        val m = config.modelConfig
        listOfNotNull(m.transducer?.encoder, m.transducer?.decoder, m.transducer?.joiner, m.paraformer?.encoder,
            m.paraformer?.decoder, m.zipformer2Ctc?.model, m.tokens).forEach(::requireModel)
    }

    fun createStream(): OnlineStream = OnlineStream()

    fun isReady(stream: OnlineStream): Boolean = stream.decoded + FRAME <= stream.samples.size

    fun decode(stream: OnlineStream) {
        val f = stream.decoded
        if (rms(stream.samples, f, f + FRAME) >= VOICED_RMS) {
            if (stream.burstStart < 0) stream.burstStart = f
            stream.lastVoiced = f + FRAME
            stream.heardSpeech = true
        } else if (stream.burstStart >= 0 && f + FRAME - stream.lastVoiced >= 5 * FRAME) {
            stream.tokens += pitchToken(stream.samples, stream.burstStart, stream.lastVoiced, stream.sampleRate)
            stream.burstStart = -1
        }
        stream.decoded = f + FRAME
    }

    fun getResult(stream: OnlineStream): OnlineRecognizerResult {
        val open = if (stream.burstStart >= 0) {
            listOf(pitchToken(stream.samples, stream.burstStart, stream.lastVoiced, stream.sampleRate))
        } else {
            emptyList()
        }
        return OnlineRecognizerResult((stream.tokens + open).joinToString(" "))
    }

    /** True when one of the three endpoint rules holds for the current utterance. */
    fun isEndpoint(stream: OnlineStream): Boolean {
        if (!config.enableEndpoint) return false
        val rate = stream.sampleRate.toFloat()
        val trailing = (stream.decoded - maxOf(stream.lastVoiced, stream.utteranceStart)) / rate
        val length = (stream.decoded - stream.utteranceStart) / rate
        val e = config.endpointConfig
        return listOf(e.rule1, e.rule2, e.rule3).any { rule ->
            (!rule.mustContainNonSilence || stream.heardSpeech) &&
                trailing >= rule.minTrailingSilence && length >= rule.minUtteranceLength
        }
    }

    fun reset(stream: OnlineStream) {
        stream.tokens.clear()
        stream.burstStart = -1
        stream.lastVoiced = -1
        stream.heardSpeech = false
        stream.utteranceStart = stream.decoded
    }

    /**
     * The body is empty in this stub, unlike the library, whose release frees the native
     * recognizer.
     */
    fun release() {}
}

class SileroVadModelConfig(
    val model: String = "",
    val threshold: Float = 0.5f,
    val minSilenceDuration: Float = 0.25f,
    val minSpeechDuration: Float = 0.25f,
    val windowSize: Int = 512,
    val maxSpeechDuration: Float = 5f,
)

class TenVadModelConfig(
    val model: String = "",
    val threshold: Float = 0.5f,
    val minSilenceDuration: Float = 0.25f,
    val minSpeechDuration: Float = 0.25f,
    val windowSize: Int = 256,
    val maxSpeechDuration: Float = 5f,
)

class VadModelConfig(
    val sileroVadModelConfig: SileroVadModelConfig = SileroVadModelConfig(),
    val tenVadModelConfig: TenVadModelConfig = TenVadModelConfig(),
    val sampleRate: Int = 16000,
    val numThreads: Int = 1,
    val provider: String = "cpu",
)

/** A finished speech span: its first sample's index in all the audio given, and its samples. */
class SpeechSegment(val start: Int, val samples: FloatArray)

/**
 * Window by window (the configured model's window size), a window is speech when its speech probability
 * (here 20 times its RMS, at most 1) reaches the threshold. A span ends after minSilenceDuration of silence, is cut at maxSpeechDuration and is kept when it
 * holds at least minSpeechDuration of speech.
 */
class Vad(assetManager: AssetManager? = null, config: VadModelConfig) {
    private val ten = config.tenVadModelConfig.model.isNotEmpty()
    private val silero = config.sileroVadModelConfig
    private val window = if (ten) config.tenVadModelConfig.windowSize else silero.windowSize
    private val threshold = if (ten) config.tenVadModelConfig.threshold else silero.threshold
    private val minSilence = ((if (ten) config.tenVadModelConfig.minSilenceDuration else silero.minSilenceDuration) * config.sampleRate).toInt()
    private val minSpeech = ((if (ten) config.tenVadModelConfig.minSpeechDuration else silero.minSpeechDuration) * config.sampleRate).toInt()
    private val maxSpeech = ((if (ten) config.tenVadModelConfig.maxSpeechDuration else silero.maxSpeechDuration) * config.sampleRate).toInt()
    private var pending = FloatArray(0)
    private var consumed = 0
    private var span: FloatArray? = null
    private var spanStart = 0
    private var spanSpeech = 0
    private var silence = 0
    private val segments = ArrayDeque<SpeechSegment>()

    /**
     * The asset manager is ignored here too: the chosen model path must be a file on disk, while
     * the library reads it from the app's assets when an asset manager is passed.
     */
    init {
        requireModel(if (ten) config.tenVadModelConfig.model else silero.model)
    }

    fun acceptWaveform(samples: FloatArray) {
        pending += samples
        var at = 0
        while (at + window <= pending.size) {
            val w = pending.copyOfRange(at, at + window)
            if (minOf(1f, 20 * rms(w, 0, w.size)) >= threshold) {
                if (span == null) {
                    span = FloatArray(0)
                    spanStart = consumed
                    spanSpeech = 0
                }
                span = span!! + w
                spanSpeech += window
                silence = 0
                if (span!!.size >= maxSpeech) finish()
            } else if (span != null) {
                span = span!! + w
                silence += window
                if (silence >= minSilence) finish()
            }
            at += window
            consumed += window
        }
        pending = pending.copyOfRange(at, pending.size)
    }

    private fun finish() {
        val s = span ?: return
        if (spanSpeech >= minSpeech) segments.addLast(SpeechSegment(spanStart, s.copyOf(s.size - silence)))
        span = null
        silence = 0
    }

    fun isSpeechDetected(): Boolean = span != null

    fun flush() = finish()

    fun empty(): Boolean = segments.isEmpty()

    fun front(): SpeechSegment = segments.first()

    fun pop() {
        segments.removeFirst()
    }

    /**
     * The body is empty in this stub, while the library's release frees the native voice detector.
     */
    fun release() {}
}
