/*
 * Streams audio into a sherpa-onnx online recognizer and hands out partial and final transcripts.
 * initialize must run first: it finds the downloaded model directory, builds a config for one of
 * three model types, and creates the recognizer with a single stream. Before that, and after
 * release, acceptWaveform does nothing and getResult returns null. acceptWaveform feeds samples,
 * decodes whatever frames are ready and latches an endpoint flag. getResult reports text only when
 * it changed or an endpoint fired, and on an endpoint it resets the stream for the next utterance.
 * Locking on this keeps feeding, reading, initialization and release from overlapping.
 */
package unnamed

import android.util.Log
import com.k2fsa.sherpa.onnx.EndpointConfig
import com.k2fsa.sherpa.onnx.EndpointRule
import com.k2fsa.sherpa.onnx.FeatureConfig
import com.k2fsa.sherpa.onnx.OnlineModelConfig
import com.k2fsa.sherpa.onnx.OnlineParaformerModelConfig
import com.k2fsa.sherpa.onnx.OnlineRecognizer
import com.k2fsa.sherpa.onnx.OnlineRecognizerConfig
import com.k2fsa.sherpa.onnx.OnlineStream
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig
import com.k2fsa.sherpa.onnx.OnlineZipformer2CtcModelConfig
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File

/** AudioSink backed by sherpa-onnx OnlineRecognizer for streaming ASR. */
class SherpaStreamingRecognizer(
    private val modelSpec: ModelSpec,
) : AudioSink {
    private val logTag = "SherpaOnnxStreamingASR"

    /**
     * Volatile lets callers read the references without the lock as a quick early exit; the lock
     * is then taken and the references are checked again.
     */
    @Volatile
    private var recognizer: OnlineRecognizer? = null

    @Volatile
    private var stream: OnlineStream? = null

    /**
     * The last partial text handed out, used to suppress repeats; it is cleared after each
     * endpoint and on release.
     */
    private var lastText = ""
    /**
     * Set by acceptWaveform and consumed and cleared only by getResult or release.
     */
    private var endpointDetected = false

    override fun acceptWaveform(
        samples: FloatArray,
        sampleRate: Int,
    ) {
        val r = recognizer ?: return
        val s = stream ?: return
        try {
            synchronized(this) {
                // If release ran between the unlocked reads and taking the lock, the stale
                // references are dropped instead of being fed.
                if (r !== recognizer || s !== stream) return
                s.acceptWaveform(samples, sampleRate)

                // Decodes every frame the buffered audio makes available, so one call may run
                // several decode steps or none.
                while (r.isReady(s)) {
                    r.decode(s)
                }

                // The flag is only ever set here, never cleared, so an endpoint seen in one chunk
                // still reaches the next getResult even if later chunks do not repeat it.
                if (r.isEndpoint(s)) {
                    endpointDetected = true
                }
            }
        } catch (e: Exception) {
            // Failures are logged and that chunk is lost; the caller never sees the exception.
            SentryLogcatAdapter.e(logTag, "acceptWaveform failed: ${e.message}", e)
        }
    }

    override fun getResult(): TranscriptionResult? {
        val r = recognizer ?: return null
        val s = stream ?: return null
        return synchronized(this) {
            if (r !== recognizer || s !== stream) return null
            try {
                val text = r.getResult(s).text.trim()
                val isEndpoint = endpointDetected
                // Only return when text changed or endpoint fired
                if (text == lastText && !isEndpoint) return null
                // For example, partials "hel", "hel", "hello" produce results for "hel" and
                // "hello" only. If an endpoint then fires, the next call returns "hello" as final
                // even though the text is unchanged.
                val result = TranscriptionResult(text = text, isFinal = isEndpoint)
                if (isEndpoint) {
                    // Reset starts a fresh utterance on the same stream; a failing reset is
                    // ignored and the partial state is still cleared.
                    try { r.reset(s) } catch (_: Exception) {}
                    lastText = ""
                    endpointDetected = false
                } else {
                    lastText = text
                }
                result
            } catch (e: Exception) {
                SentryLogcatAdapter.e(logTag, "getResult failed: ${e.message}", e)
                null
            }
        }
    }

    /**
     * Picks model files from modelDir by name for the spec's type. It returns null after logging
     * when the type is unknown or a required file is absent. Each lookup takes the first matching
     * file in listFiles order, which is not specified.
     */
    internal fun createConfig(modelDir: File): OnlineRecognizerConfig? {
        val modelConfig =
            when (modelSpec.type) {
                "zipformer2" -> {
                    // 3-file transducer model (encoder-decoder-joiner)
                    val files = modelDir.listFiles() ?: emptyArray()
                    fun find(pattern: String): String? {
                        return files
                            .find {
                                // This is a substring match, so any .onnx name containing the
                                // pattern anywhere qualifies.
                                it.name.contains(
                                    pattern,
                                ) && it.name.endsWith(".onnx")
                            }?.absolutePath
                    }
                    val encoder = find("encoder")
                    val decoder = find("decoder")
                    val joiner = find("joiner")
                    val tokens =
                        files.find { it.name == "tokens.txt" }?.absolutePath
                    if (encoder == null || decoder == null || joiner == null || tokens == null) {
                        Logger.logError(
                            "Streaming zipformer transducer model files not found in ",
                            modelDir.absolutePath,
                        )
                        return null
                    }
                    OnlineModelConfig(
                        transducer =
                            OnlineTransducerModelConfig(
                                encoder = encoder,
                                decoder = decoder,
                                joiner = joiner,
                            ),
                        tokens = tokens,
                        numThreads = 2,
                        provider = "cpu",
                        modelType = "zipformer2",
                    )
                }
                "zipformer2-ctc" -> {
                    val files = modelDir.listFiles() ?: emptyArray()
                    // Prefer int8 quantized model,
                    // fall back to any .onnx file
                    val model =
                        files
                            .find {
                                it.name.endsWith(".int8.onnx")
                            }?.absolutePath
                            ?: files
                                .find { it.name.endsWith(".onnx") }
                                ?.absolutePath
                    val tokens =
                        files.find { it.name == "tokens.txt" }?.absolutePath
                    if (model == null || tokens == null) {
                        Logger.logError(
                            "Streaming zipformer2-ctc model files not found in ",
                            modelDir.absolutePath,
                        )
                        return null
                    }
                    OnlineModelConfig(
                        zipformer2Ctc = OnlineZipformer2CtcModelConfig(model = model),
                        tokens = tokens,
                        numThreads = 2,
                        provider = "cpu",
                    )
                }
                "paraformer" -> {
                    val files = modelDir.listFiles() ?: emptyArray()
                    val encoder =
                        files
                            .find { it.name.contains("encoder") && it.name.endsWith(".onnx") }
                            ?.absolutePath
                    val decoder =
                        files
                            .find { it.name.contains("decoder") && it.name.endsWith(".onnx") }
                            ?.absolutePath
                    val tokens =
                        files.find { it.name == "tokens.txt" }?.absolutePath
                    if (encoder == null || decoder == null || tokens == null) {
                        Logger.logError(
                            "Streaming paraformer model files not found in ",
                            modelDir.absolutePath,
                        )
                        return null
                    }
                    OnlineModelConfig(
                        paraformer =
                            OnlineParaformerModelConfig(
                                encoder = encoder,
                                decoder = decoder,
                            ),
                        tokens = tokens,
                        numThreads = 2,
                        provider = "cpu",
                        modelType = "paraformer",
                    )
                }
                else -> {
                    Logger.logError(
                        "Unsupported streaming model type: ",
                        modelSpec.type,
                    )
                    return null
                }
            }

        // Converts the setting from milliseconds to seconds for rule2; for example, 2500 ms gives
        // 2.5.
        val silenceSec = AppSettings.silenceTimeoutMs() / 1000f
        // Audio must be 16 kHz and is turned into 80-dimensional features. An endpoint fires when
        // any rule holds. Rule1 fires after 1.5 s of trailing silence even if nothing was decoded.
        // Rule2 fires after silenceSec of silence once something was decoded. Rule3 fires when an
        // utterance reaches 15 s.
        return OnlineRecognizerConfig(
            featConfig =
                FeatureConfig(
                    sampleRate = 16000,
                    featureDim = 80,
                ),
            modelConfig = modelConfig,
            endpointConfig =
                EndpointConfig(
                    rule1 =
                        EndpointRule(
                            mustContainNonSilence = false,
                            minTrailingSilence = 1.5f,
                            minUtteranceLength = 0f,
                        ),
                    rule2 =
                        EndpointRule(
                            mustContainNonSilence = true,
                            minTrailingSilence = silenceSec,
                            minUtteranceLength = 0f,
                        ),
                    rule3 =
                        EndpointRule(
                            mustContainNonSilence = false,
                            minTrailingSilence = 0f,
                            minUtteranceLength = 15f,
                        ),
                ),
            enableEndpoint = true,
            decodingMethod = "greedy_search",
        )
    }

    @Synchronized
    fun initialize(): Boolean {
        // Repeated calls after a success do nothing; only release allows a fresh initialization.
        if (recognizer != null) return true
        val modelDir = AsrModelManager.getModelFile(modelSpec)
        if (modelDir == null) {
            SentryLogcatAdapter.e(
                logTag,
                "Model not downloaded: ${modelSpec.name}",
            )
            return false
        }
        return try {
            // A null config makes the !! throw, and the catch below turns that into logging and a
            // false return.
            val config = createConfig(modelDir)
            // With no asset manager, the absolute file paths in the config are loaded from the
            // filesystem.
            val r = OnlineRecognizer(assetManager = null, config = config!!)

            recognizer = r
            // recognizer is published before stream, and acceptWaveform and getResult return early
            // while stream is still null, so they do nothing in that gap.
            stream = r.createStream()
            Log.i(logTag, "Streaming recognizer initialized: ${modelSpec.name}")
            true
        } catch (e: Exception) {
            SentryLogcatAdapter.e(
                logTag,
                "Failed to initialize streaming recognizer: ${e.message}",
                e,
            )
            false
        }
    }

    @Synchronized
    override fun release() {
        try {
            // The stream is released before the recognizer that created it. Exceptions from either
            // release are swallowed, so both fields are still set to null.
            stream?.release()
        } catch (_: Exception) {
        }
        stream = null
        try {
            recognizer?.release()
        } catch (_: Exception) {
        }
        recognizer = null
        // Clears the partial text and endpoint flag so that a later initialize does not start with
        // a stale result.
        lastText = ""
        endpointDetected = false
    }
}
