/*
 * Turns a stream of PCM16 audio chunks into timestamped speech segments with the sherpa-onnx voice
 * activity detector. initVad must succeed first, fetching the Silero or TEN model file when it is
 * absent; until then detectSegments and flushSegments return empty lists. Each chunk is converted
 * to float, downmixed to mono and resampled to 16 kHz before being fed in, and completed segments
 * come back as 16 kHz mono PCM16. Start times come from a queue of chunk timestamps recorded at
 * speech onset, paired in order with drained segments; reset releases the detector and clears that
 * state.
 */
package unnamed

import android.media.AudioFormat
import android.util.Log
import com.k2fsa.sherpa.onnx.SileroVadModelConfig
import com.k2fsa.sherpa.onnx.TenVadModelConfig
import com.k2fsa.sherpa.onnx.Vad
import com.k2fsa.sherpa.onnx.VadModelConfig
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * modelType "ten" in any letter case selects the TEN model and every other value selects Silero;
 * the other four values go unchanged into the selected config.
 */
class VadDetector(
    private val threshold: Float = 0.5f,
    private val minSilenceSeconds: Float = 0.350f,
    private val minSpeechSeconds: Float = 0.250f,
    private val maxSpeechSeconds: Float = 3.0f,
    private val modelType: String = "silero",
) {
    /**
     * Both timestamps are -1 when no queued start time was left to pair with the segment.
     */
    data class SpeechSegment(
        val pcmData: ByteArray,
        val sampleRate: Int,
        val channelCount: Int,
        val encoding: Int,  // AudioFormat.ENCODING_PCM_16BIT
        val startPtsUs: Long,
        val endPtsUs: Long,
    )
    private val tag = "VadDetector"

    private var vad: Vad? = null
    private var initialized = false
    /**
     * Onset timestamps awaiting segments, consumed oldest first, one per drained segment.
     */
    private val startTimestamps = ArrayDeque<Long>()
    private var wasSpeechDetected = false
    /**
     * Consecutive 16 kHz samples fed while speech is detected; a chunk without speech or a forced
     * flush resets it to 0.
     */
    private var speechSampleCount = 0

    /**
     * Runs on the IO dispatcher and returns null when the download throws or leaves no file. A
     * file already at the path is reused, so a download happens only when it is absent.
     */
    suspend fun ensureModelFile(): File? = withContext(Dispatchers.IO) {
        val modelName = if (modelType.equals("ten", ignoreCase = true)) {
            "ten_vad.onnx"
        } else {
            "silero_vad.onnx"
        }
        val modelDir = File(AppGlobals.filesDir, "asr_models/vad")
        val modelFile = File(modelDir, modelName)
        if (modelFile.exists()) return@withContext modelFile

        modelDir.mkdirs()
        val downloadUrl = "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/$modelName"
        val effectiveUrl = applyGithubProxy(downloadUrl)

        try {
            downloadFile(effectiveUrl, modelFile)
            if (modelFile.exists()) modelFile else null
        } catch (e: Exception) {
            Log.e(tag, "Failed to download VAD model ($modelName): ${e.message}", e)
            null
        }
    }

    /**
     * Follows up to five 301, 302 or 307 responses by hand, closing each connection before opening
     * its Location. The body goes to a .part file renamed only when complete, so the model path
     * never holds a partial download; on any failure the .part file is deleted and the exception
     * rethrown.
     */
    private fun downloadFile(url: String, target: File) {
        var connection: HttpURLConnection? = null
        var currentUrl = url
        var redirectCount = 0
        val maxRedirects = 5
        while (redirectCount < maxRedirects) {
            connection = URL(currentUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 120000
            connection.instanceFollowRedirects = true
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
                responseCode == 307) {
                val location = connection.getHeaderField("Location") ?: break
                connection.disconnect()
                currentUrl = location
                redirectCount++
            } else {
                break
            }
        }
        if (connection == null) error("Failed to establish connection")
        val partFile = File(target.path + ".part")
        try {
            connection.inputStream.use { input ->
                FileOutputStream(partFile).use { output ->
                    input.copyTo(output, bufferSize = 8192)
                }
            }
            if (!partFile.renameTo(target)) error("Failed to save ${target.name}")
        } catch (e: Exception) {
            partFile.delete()
            throw e
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Returns true at once when already initialized. VadModelConfig takes both model configs, so
     * the unselected one stays default-constructed; sampleRate 16000 matches the resampling in
     * detectSegments.
     */
    suspend fun initVad(): Boolean {
        if (initialized) return true
        val modelFile = ensureModelFile() ?: run {
            Log.e(tag, "Failed to obtain VAD model")
            return false
        }
        return try {
            val isTen = modelType.equals("ten", ignoreCase = true)
            val sileroConfig = if (isTen) {
                SileroVadModelConfig()  // placeholder, unused
            } else {
                SileroVadModelConfig(
                    model = modelFile.absolutePath,  // absolute path for real file
                    threshold = threshold,
                    minSilenceDuration = minSilenceSeconds,
                    minSpeechDuration = minSpeechSeconds,
                    windowSize = 512,
                    maxSpeechDuration = maxSpeechSeconds,
                )
            }
            val tenConfig = if (isTen) {
                TenVadModelConfig(
                    model = modelFile.absolutePath,  // absolute path for real file
                    threshold = threshold,
                    minSilenceDuration = minSilenceSeconds,
                    minSpeechDuration = minSpeechSeconds,
                    windowSize = 256,
                    maxSpeechDuration = maxSpeechSeconds,
                )
            } else {
                TenVadModelConfig()  // placeholder, unused
            }
            val vadModelConfig = VadModelConfig(
                sileroVadModelConfig = sileroConfig,
                tenVadModelConfig = tenConfig,
                sampleRate = 16000,
                numThreads = 1,
                provider = "cpu",
            )
            // A null asset manager together with the absolute model path loads the model from the
            // file system.
            vad = Vad(
                assetManager = null,
                config = vadModelConfig,
            )
            initialized = true
            Log.i(tag, "VAD initialized: type=$modelType, threshold=$threshold, minSilence=${minSilenceSeconds}s")
            true
        } catch (e: Exception) {
            Log.e(tag, "Failed to init VAD: ${e.message}", e)
            false
        }
    }

    /**
     * Feed a single audio chunk into VAD and return the speech segments it has completed.
     */
    fun detectSegments(chunk: AudioChunk): List<SpeechSegment> {
        if (!initialized) return emptyList()
        val vad = this.vad ?: return emptyList()

        // Convert PCM16 to float array
        val monoFloat = downmixToMono(pcm16ToFloat(chunk.pcmData), chunk.channelCount)
        val floatSamples = resampleTo16k(monoFloat, chunk.sampleRate)

        // Feed to VAD
        vad.acceptWaveform(floatSamples)
        val speechDetected = vad.isSpeechDetected()

        // On a transition from no speech to speech the whole chunk's timestamp is queued, so start
        // times are accurate only to chunk granularity.
        if (!wasSpeechDetected && speechDetected) {
            startTimestamps.addLast(chunk.ptsUs)
        }

        // Force VAD flush if speech has been going on too long,
        // to keep segments under the max duration
        speechSampleCount = if (speechDetected) speechSampleCount + floatSamples.size else 0
        // 35200 samples is 2.2 s at 16 kHz; flushing makes the detector close the open segment so
        // the loop below can drain it.
        if (speechDetected && speechSampleCount >= MAX_SPEECH_SAMPLES) {
            vad.flush()
            speechSampleCount = 0
        }

        wasSpeechDetected = speechDetected
        val segments = mutableListOf<SpeechSegment>()
        while (!vad.empty()) {
            val segment = vad.front()
            val pcmBytes = floatToPcm16(segment.samples)
            // Segments and queued onsets are paired in order; with no onset left, both timestamps
            // become -1.
            val startTimeUs = startTimestamps.removeFirstOrNull() ?: -1L
            // Duration from the sample count at 16 kHz: 8000 samples give 500000 µs.
            val durationUs = segment.samples.size.toLong() * 1_000_000L / 16000L
            val endTimeUs = if (startTimeUs >= 0) startTimeUs + durationUs else -1L

            segments.add(
                SpeechSegment(
                    pcmData = pcmBytes,
                    sampleRate = 16000,
                    channelCount = 1,
                    encoding = AudioFormat.ENCODING_PCM_16BIT,
                    startPtsUs = startTimeUs,
                    endPtsUs = endTimeUs,
                )
            )
            vad.pop()
            // Speech continuing after a forced flush produces no new onset edge, so this segment's
            // end is queued as the next segment's start.
            if (speechDetected && startTimestamps.isEmpty() && endTimeUs >= 0L) {
                startTimestamps.addLast(endTimeUs)
            }
        }
        return segments
    }

    /**
     * Flush any remaining partial segment.
     */
    fun flushSegments(): List<SpeechSegment> {
        if (!initialized) return emptyList()
        val vad = this.vad ?: return emptyList()

        vad.flush()
        val segments = mutableListOf<SpeechSegment>()
        while (!vad.empty()) {
            val segment = vad.front()
            val pcmBytes = floatToPcm16(segment.samples)
            val startTimeUs = startTimestamps.removeFirstOrNull() ?: -1L
            val durationUs = segment.samples.size.toLong() * 1_000_000L / 16000L
            val endTimeUs = if (startTimeUs >= 0) startTimeUs + durationUs else -1L

            segments.add(
                SpeechSegment(
                    pcmData = pcmBytes,
                    sampleRate = 16000,
                    channelCount = 1,
                    encoding = AudioFormat.ENCODING_PCM_16BIT,
                    startPtsUs = startTimeUs,
                    endPtsUs = endTimeUs,
                )
            )
            vad.pop()
        }
        return segments
    }

    /**
     * Releases the native detector, so initVad must run again; clearing the queue keeps old onsets
     * from pairing with new segments.
     */
    fun reset() {
        vad?.release()
        vad = null
        initialized = false
        startTimestamps.clear()
        wasSpeechDetected = false
        speechSampleCount = 0
    }

    // --- Helpers ---

    private fun downmixToMono(samples: FloatArray, channelCount: Int): FloatArray {
        // Samples are interleaved by frame and a trailing partial frame is dropped: 7 stereo
        // samples give 3 mono ones.
        if (channelCount <= 1) return samples
        val monoLength = samples.size / channelCount
        return FloatArray(monoLength) { index ->
            var sum = 0f
            for (channel in 0 until channelCount) {
                sum += samples[index * channelCount + channel]
            }
            sum / channelCount
        }
    }

    private fun pcm16ToFloat(pcmData: ByteArray): FloatArray {
        // An odd trailing byte is ignored.
        val numSamples = pcmData.size / 2
        val samples = FloatArray(numSamples)
        for (i in 0 until numSamples) {
            // Little-endian: the low byte is masked to 0..255 while the high byte keeps its sign,
            // so bytes 0x00 0x80 give -32768, which is -1.0, and 0xFF 0x7F give 32767.
            val low = pcmData[i * 2].toInt() and 0xFF
            val high = pcmData[i * 2 + 1].toInt()
            val int16 = (high shl 8) or low
            samples[i] = int16 / 32768.0f
        }
        return samples
    }

    private fun floatToPcm16(floats: FloatArray): ByteArray {
        val pcmData = ByteArray(floats.size * 2)
        for (i in floats.indices) {
            // Scaling maps 1.0 to 32768, which the clamp turns into 32767; bytes are written low
            // first, matching pcm16ToFloat.
            val value = (floats[i] * 32768f).toInt().coerceIn(-32768, 32767)
            pcmData[i * 2] = (value and 0xFF).toByte()
            pcmData[i * 2 + 1] = ((value shr 8) and 0xFF).toByte()
        }
        return pcmData
    }

    private fun resampleTo16k(samples: FloatArray, sourceRate: Int): FloatArray {
        val targetRate = 16000
        if (sourceRate == targetRate) return samples
        // Linear interpolation between neighbouring source samples. From 48000 Hz the ratio is
        // 1/3, so output i reads position 3i with frac 0 and takes every third sample; from 44100
        // Hz output 1 reads position 2.75625 and blends samples 2 and 3 with weights 0.24375 and
        // 0.75625.
        val ratio = targetRate.toDouble() / sourceRate.toDouble()
        val newLength = (samples.size * ratio).toInt()
        return FloatArray(newLength) { i ->
            val srcPos = i.toDouble() / ratio
            val intPos = srcPos.toInt()
            val frac = (srcPos - intPos).toFloat()
            // Final positions without a right neighbour take the last sample.
            if (intPos + 1 < samples.size) {
                samples[intPos] * (1 - frac) + samples[intPos + 1] * frac
            } else {
                samples[intPos.coerceAtMost(samples.lastIndex)]
            }
        }
    }

    private fun applyGithubProxy(url: String): String {
        // A configured download base URL takes precedence and the URL is handed to
        // AsrModelManager.onDownloadHost. Otherwise only GitHub URLs under a default locale
        // country of CN get the proxy prefix; anything else is returned unchanged.
        if (AppSettings.asrDownloadBaseUrl.isNotBlank()) return AsrModelManager.onDownloadHost(url)
        if (!url.startsWith("https://github.com/") || Locale.getDefault().country != "CN") return url
        Log.i(tag, "Using GitHub proxy for: $url")
        return "https://ghfast.top/$url"
    }

    companion object {
        // Samples at 16 kHz after which an ongoing speech segment is flushed
        private const val MAX_SPEECH_SAMPLES = 35200
    }
}
