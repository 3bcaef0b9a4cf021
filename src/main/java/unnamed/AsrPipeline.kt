/*
 * Turns timed PCM chunks into subtitle events along one of three routes, chosen by which
 * dependencies are set. The routes are a streaming recognizer fed 16 kHz mono floats, a VAD
 * detector whose speech segments go to the engine, or a buffer that cuts two-second blocks for the
 * engine. Chunks enter through feed or offerChunk. In FIFO_BACKPRESSURED mode, feed recognizes
 * each chunk under a mutex before returning. Otherwise chunks go onto a shared flow that
 * ChunkCollector drains, and engine tasks pass through asrChannel. start must run before queued
 * chunks are collected, and a start after stop opens a fresh task channel.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A non-null recognizer takes precedence, because every routing check asks hasTranscriber first;
 * engine and subtitleSource are then unused.
 */
class AsrPipeline(
    private val engine: AsrEngine?,
    private val recognizer: AudioSink?,
    private val scope: CoroutineScope,
    private val subtitleSource: VadDetector?,
    private val mode: ProcessingMode
) {
    constructor(
        engine: AsrEngine,
        scope: CoroutineScope,
        subtitleSource: VadDetector?,
        mode: ProcessingMode
    ) : this(engine, null, scope, subtitleSource, mode)

    /**
     * Streaming setup: CHASE_LATEST makes start launch the chunk collector, while the task
     * consumer stays off because a transcriber is present.
     */
    constructor(
        recognizer: AudioSink,
        scope: CoroutineScope
    ) : this(null, recognizer, scope, null, ProcessingMode.CHASE_LATEST)

    companion object {
        // The result flow has no replay, so once these slots are full, emit suspends and tryEmit
        // drops the event.
        private const val PIPELINE_BUFFER_SIZE = 8
    }

    /**
     * This is a var because stop closes the channel and start replaces it. Unlimited capacity
     * means sending never waits for the consumer.
     */
    private var asrChannel = Channel<AsrTask>(capacity = Channel.UNLIMITED)
    private val pcmBuffer = PcmBuffer()
    /**
     * Counts frames (samples per channel) since the last flush, not microseconds.
     */
    private var accumulatedDuration = 0L
    private var chaseLatestJob: Job? = null
    private var fifoJob: Job? = null
    private val resultChannel = MutableSharedFlow<SubtitleEvent>(extraBufferCapacity = PIPELINE_BUFFER_SIZE)
    /**
     * If a collector lags 64 chunks behind, tryEmit returns false and the chunk is lost; with no
     * collector, chunks are discarded.
     */
    private val audioChannel = MutableSharedFlow<AudioChunk>(extraBufferCapacity = 64)
    val resultFlow: SharedFlow<SubtitleEvent> = resultChannel.asSharedFlow()
    /** The events as the player takes them: final lines translated by the chosen text translator (Translators). */
    val events: Flow<SubtitleEvent> get() = resultFlow.map(Translators::translate)

    /**
     * Set by stop and cleared by start. It is checked after each engine call, so late results are
     * dropped.
     */
    @Volatile
    private var closed = false

    // --- Streaming transcriber state ---
    private var startPtsUs = -1L
    /**
     * An unchanged partial is not re-emitted; this resets to empty after each final result.
     */
    private var lastText = ""
    private var segmentStartUs = -1L
    private var inputSampleRate = 16000
    private var channelCount = 1
    private var encoding = 2

    /**
     * Serializes processChunkLocked with the reset that stop launches, so state is never cleared
     * mid-chunk.
     */
    private val mutex = Mutex()

    fun start() {
        // A closed channel cannot be reopened. The first start keeps the initial channel because
        // closed begins false.
        if (closed) asrChannel = Channel(capacity = Channel.UNLIMITED)
        closed = false

        if (mode != ProcessingMode.FIFO_BACKPRESSURED) {
            fifoJob = scope.launch(Dispatchers.Default) {
                audioChannel.collect(ChunkCollector(this@AsrPipeline))
            }
        }

        if (!hasTranscriber() && mode == ProcessingMode.CHASE_LATEST) {
            chaseLatestJob = scope.launch(Dispatchers.Default) {
                val channel = asrChannel
                for (task in channel) {
                    var latest = task
                    // Keeps only the newest queued task: with A, B and C waiting, A is received,
                    // tryReceive pulls B and C, and only C is recognized.
                    while (true) {
                        val newer = channel.tryReceive().getOrNull() ?: break
                        latest = newer
                    }
                    // false selects tryEmit, so a full result buffer drops the event rather than
                    // stalling this loop.
                    recognizeTask(latest, false)
                }
            }
        }
    }

    fun stop() {
        if (closed) return
        closed = true
        fifoJob?.cancel()
        fifoJob = null

        if (!hasTranscriber()) {
            if (mode == ProcessingMode.FIFO_BACKPRESSURED) {
                // Runs as its own coroutine under the mutex, so it waits for a chunk in progress;
                // the task channel stays open.
                scope.launch(Dispatchers.Default) {
                    mutex.withLock {
                        subtitleSource?.reset()
                        pcmBuffer.reset()
                        accumulatedDuration = 0L
                        startPtsUs = -1L
                    }
                }
                return
            }
            if (hasSubtitleSource()) {
                // Speech still held by the detector is queued before closing, without the
                // 6400-byte floor.
                val tasks = subtitleSource?.flushSegments() ?: emptyList()
                for (seg in tasks) {
                    asrChannel.trySend(AsrTask(seg.pcmData, seg.sampleRate, seg.channelCount, seg.encoding, seg.startPtsUs, seg.endPtsUs))
                }
                subtitleSource?.reset()
            }
            // Closing lets the loop drain what is queued and then exit, rather than being
            // cancelled.
            asrChannel.close()
            chaseLatestJob = null
            pcmBuffer.reset()
            accumulatedDuration = 0L
            startPtsUs = -1L
            return
        }

        recognizer?.release()
    }

    private class PcmBuffer {
        private var buffer = ByteArray(4096)
        private var size = 0

        fun append(data: ByteArray) {
            ensureCapacity(size + data.size)
            System.arraycopy(data, 0, buffer, size, data.size)
            size += data.size
        }

        private fun ensureCapacity(minCapacity: Int) {
            if (minCapacity <= buffer.size) return
            var newCapacity = buffer.size
            // At capacity 4096 holding 3000 bytes, appending 2000 needs 5000, so the array doubles
            // to 8192.
            while (newCapacity < minCapacity) newCapacity *= 2
            buffer = buffer.copyOf(newCapacity)
        }

        fun reset() {
            size = 0
        }

        /**
         * Copies only the filled part, so later appends or reset leave the result untouched.
         */
        fun toByteArray(): ByteArray = buffer.copyOf(size)
    }

    data class AsrTask(
        val audioData: ByteArray,
        val sampleRate: Int,
        val channelCount: Int,
        val encoding: Int,
        val startPtsUs: Long,
        val endPtsUs: Long
    ) {
        /**
         * Hashes the audio by content rather than by array identity.
         */
        override fun hashCode(): Int {
            var result = audioData.contentHashCode()
            result = 31 * result + sampleRate
            result = 31 * result + channelCount
            result = 31 * result + encoding
            result = 31 * result + startPtsUs.hashCode()
            result = 31 * result + endPtsUs.hashCode()
            return result
        }
    }

    /**
     * Clears the buffer state before the suspending submit, so the next block starts fresh.
     */
    private suspend fun flushPcm(submit: suspend (AsrTask) -> Unit) {
        val data = pcmBuffer.toByteArray()
        if (data.isEmpty()) return
        val pts = startPtsUs
        val sr = inputSampleRate
        val ch = channelCount
        val bytesPerSample = 2 * ch
        // Assumes 16-bit samples: 128000 stereo bytes at 16000 Hz give 32000 frames, or 2,000,000
        // µs.
        val totalSamples = data.size / bytesPerSample
        val segDurationUs = if (sr > 0) totalSamples * 1_000_000L / sr else 0L
        // End time is -1 when no start timestamp was recorded.
        val task = AsrTask(data, sr, ch, encoding, pts, if (pts >= 0) pts + segDurationUs else -1L)
        pcmBuffer.reset()
        accumulatedDuration = 0L
        startPtsUs = -1L
        submit(task)
    }

    internal suspend fun submitToAsr(task: AsrTask) {
        val minBytes = 6400
        // Drops tasks under 6400 bytes, which is 200 ms of 16-bit mono at 16 kHz.
        if (task.audioData.size < minBytes) return
        // Returns at once on an open channel but throws once stop has closed it.
        asrChannel.send(task)
    }

    internal suspend fun bufferChunk(chunk: AudioChunk, submit: suspend (AsrTask) -> Unit) {
        // The format comes from the latest chunk, so a flush uses the last chunk's rate and
        // channel count.
        inputSampleRate = chunk.sampleRate
        channelCount = chunk.channelCount
        encoding = 2
        if (startPtsUs < 0) startPtsUs = chunk.ptsUs
        pcmBuffer.append(chunk.data)
        val bytesPerSample = 2 * chunk.channelCount
        // A 3840-byte stereo chunk counts as 960 frames.
        val samples = chunk.data.size.toLong() / bytesPerSample
        accumulatedDuration += samples
        // Two seconds of frames is 96000 at 48 kHz. The block flushes on the first chunk reaching
        // that, so it may run longer.
        val threshold = inputSampleRate * 2000L / 1000L
        if (accumulatedDuration >= threshold) {
            flushPcm(submit)
        }
    }

    /** HlsPlaylistSession's names: offer = offerChunk, send = feed, results = the result flow. */
    fun offer(chunk: AudioChunk) = offerChunk(chunk)

    suspend fun send(chunk: AudioChunk) = feed(chunk)

    fun results(): Flow<SubtitleEvent> = events

    fun offerChunk(chunk: AudioChunk) {
        audioChannel.tryEmit(chunk)
    }

    /**
     * Hands a chunk on the way its mode takes audio: an offline FIFO pipeline recognizes it before
     * returning, the others queue it.
     */
    suspend fun feed(chunk: AudioChunk) {
        if (!hasTranscriber() && mode == ProcessingMode.FIFO_BACKPRESSURED) processChunkLocked(chunk) else offerChunk(chunk)
    }

    suspend fun processChunkLocked(chunk: AudioChunk) {
        // Any other setup throws IllegalStateException.
        check(!hasTranscriber() && mode == ProcessingMode.FIFO_BACKPRESSURED)
        mutex.withLock {
            // Checked after taking the lock: a cancelled caller stops here, and a chunk arriving
            // after stop throws.
            coroutineContext.ensureActive()
            check(!closed)
            if (hasSubtitleSource()) {
                // true selects the suspending emit, so feed waits while subscribers leave the
                // result buffer full.
                submitSegments(chunk) { task -> recognizeTask(task, true) }
            } else {
                bufferChunk(chunk) { task -> recognizeTask(task, true) }
            }
        }
    }

    internal fun hasTranscriber(): Boolean = recognizer != null

    internal fun hasSubtitleSource(): Boolean = subtitleSource != null

    // --- Streaming transcriber methods ---

    private fun resample(input: FloatArray, sourceRate: Int): FloatArray {
        val targetRate = 16000
        if (sourceRate == targetRate) return input
        val ratio = targetRate.toDouble() / sourceRate
        // Linear interpolation: from 48000 Hz the ratio is 1/3, so 4800 samples give 1600, and
        // output i reads input index 3i.
        val outputSize = (input.size * ratio).toInt()
        val output = FloatArray(outputSize)
        for (i in 0 until outputSize) {
            val srcIndex = i / ratio
            val idx = srcIndex.toInt()
            val frac = (srcIndex - idx).toFloat()
            output[i] = if (idx + 1 < input.size) {
                input[idx] * (1f - frac) + input[idx + 1] * frac
            } else {
                // Past the last pair, the final input sample is repeated.
                input[minOf(idx, input.lastIndex)]
            }
        }
        return output
    }

    private fun downmix(input: FloatArray, channels: Int): FloatArray {
        if (channels <= 1) return input
        // The input is interleaved; channels are averaged per frame and a trailing partial frame
        // is dropped.
        val frameCount = input.size / channels
        val output = FloatArray(frameCount)
        for (i in 0 until frameCount) {
            var sum = 0f
            for (c in 0 until channels) {
                sum += input[i * channels + c]
            }
            output[i] = sum / channels
        }
        return output
    }

    private fun pcm16ToFloat(pcm: ByteArray): FloatArray {
        val sampleCount = pcm.size / 2
        val output = FloatArray(sampleCount)
        for (i in 0 until sampleCount) {
            val lo = (pcm[2 * i].toInt() and 0xFF).toShort()
            val hi = pcm[2 * i + 1].toInt().shl(8).toShort()
            // Little-endian signed: the masked low byte plus the sign-carrying high byte make
            // 0x00, 0x80 into -32768, or -1.0. Results stay in [-1, 1), and an odd trailing byte
            // is ignored.
            output[i] = (lo.toInt() or hi.toInt()).toFloat() / 32768.0f
        }
        return output
    }

    internal fun transcribeChunk(chunk: AudioChunk) {
        val rec = recognizer ?: return

        // The recognizer takes 16 kHz mono floats, so each chunk is converted, downmixed, then
        // resampled.
        val rawFloat = pcm16ToFloat(chunk.data)
        val mono = downmix(rawFloat, chunk.channelCount)
        val samples16k = resample(mono, chunk.sampleRate)

        rec.acceptWaveform(samples16k, 16000)

        val result = rec.getResult() ?: return

        val currentPtsUs = chunk.ptsUs

        // The first chunk with non-empty text pins the utterance start, which every later partial
        // and the final event reuse.
        if (segmentStartUs < 0 && result.text.isNotEmpty()) {
            segmentStartUs = currentPtsUs
        }
        val startUs = if (segmentStartUs >= 0) segmentStartUs else currentPtsUs

        if (result.text != lastText || result.isFinal) {
            // tryEmit drops the event when the result buffer is full.
            resultChannel.tryEmit(
                SubtitleEvent(
                    text = result.text,
                    startPtsUs = startUs,
                    endPtsUs = currentPtsUs,
                    isFinal = result.isFinal,
                    translatedText = result.translatedText,
                    tokens = result.tokens
                )
            )
            // Clearing after a final result lets identical text be emitted for the next utterance.
            lastText = if (result.isFinal) "" else result.text
        }

        if (result.isFinal) {
            segmentStartUs = -1L
        }
    }

    // --- VAD/ASR Pipeline methods ---

    internal suspend fun submitSegments(chunk: AudioChunk, submit: suspend (AsrTask) -> Unit) {
        val detector = subtitleSource ?: return
        val segments = detector.detectSegments(chunk)
        for (seg in segments) {
            // Same 6400-byte floor as submitToAsr.
            if (seg.pcmData.size >= 6400) {
                submit(AsrTask(seg.pcmData, seg.sampleRate, seg.channelCount, seg.encoding, seg.startPtsUs, seg.endPtsUs))
            }
        }
    }

    private suspend fun recognizeTask(task: AsrTask, sendResult: Boolean) {
        // Recognition runs on Dispatchers.Default whatever the caller's dispatcher.
        val result = withContext(Dispatchers.Default) {
            engine!!.transcribe(
                task.audioData,
                task.sampleRate,
                task.channelCount,
                task.encoding
            )
        }
        // If the caller was cancelled during recognition, this throws and nothing is emitted.
        coroutineContext.ensureActive()
        if (closed || result == null) return
        // Token timings are shifted by the segment's start position
        val shiftedTokens = result.tokens.map { tt -> tt.offsetBy(task.startPtsUs) }
        val event = SubtitleEvent(
            result.text,
            task.startPtsUs,
            task.endPtsUs,
            true,
            shiftedTokens
        )
        // The locked FIFO path suspends here for backpressure, while the chase-latest path drops
        // events when the buffer is full.
        if (sendResult) {
            resultChannel.emit(event)
        } else {
            if (!closed) resultChannel.tryEmit(event)
        }
    }
}
