/*
 * Turns the bytes of one media segment into a stream of PCM chunks in two stages. First, extract
 * picks the first extractor whose sniff accepts the bytes and runs it to the end. AudioOutput
 * routes the first audio track into an AudioTrack and every other track into Discard, so whole
 * samples and their timestamps are gathered in memory. Then decode feeds those samples in order
 * into a MediaCodec built from the track's format and drains the decoded buffers. Each non-empty
 * buffer goes to onChunk with its timestamp mapped by onTargetReached, and the codec is released
 * on every way out of the loop.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import androidx.media3.common.C
import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.util.MediaFormatUtil
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.TsExtractor
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Decodes the first audio track of one HLS segment (MPEG-TS, fMP4 after its init section, or packed
 * ADTS) to 16-bit PCM: Media3's extractors split it into samples and the platform's MediaCodec decodes
 * them. Each chunk is placed at onTargetReached(its source timestamp).
 */
object AudioDecoder {
    /**
     * How long, in microseconds, each input or output dequeue waits. On a timeout the loop goes
     * round again, so the cancellation check runs often.
     */
    private const val TIMEOUT_US = 10_000L

    /**
     * Throws UnsupportedStreamException when the segment has no audio track or no format.
     * Otherwise it returns once the codec emits its end-of-stream buffer. onChunk suspends, so a
     * slow consumer holds back decoding.
     */
    suspend fun decode(
        input: ByteArray,
        initSegment: ByteArray?,
        onTargetReached: (Long) -> Long,
        onChunk: suspend (AudioChunk) -> Unit,
    ) {
        // The init section is put in front only when the data does not start with byte 0x47. Data
        // starting with 0x47 is read on its own, even when an init section is given.
        val data = if (initSegment != null && input.firstOrNull()?.toInt()?.and(0xFF) != 0x47) initSegment + input else input
        val track = extract(data) ?: throw UnsupportedStreamException("no audio track in segment")
        val format = track.format ?: throw UnsupportedStreamException("no audio format in segment")
        // The decoder is created before the try, so if creation throws there is no codec to
        // release.
        val codec = MediaCodec.createDecoderByType(format.sampleMimeType!!)
        try {
            codec.configure(MediaFormatUtil.createMediaFormatFromFormat(format), null, null, 0)
            codec.start()
            // The container's rate and channel count are used until an output-format change below
            // overrides them for the chunks that follow.
            var sampleRate = format.sampleRate
            var channelCount = format.channelCount
            val info = MediaCodec.BufferInfo()
            // next indexes track.samples. Once it passes the end, an empty buffer flagged
            // end-of-stream is queued and no more input is taken.
            var next = 0
            var inputEnded = false
            while (true) {
                // Checked on each pass, so cancelling the coroutine ends the loop and the finally
                // block still releases the codec.
                currentCoroutineContext().ensureActive()
                if (!inputEnded) {
                    val index = codec.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val sample = track.samples.getOrNull(next++)
                        if (sample == null) {
                            codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputEnded = true
                        } else {
                            // sample.first is the timestamp in microseconds and sample.second the
                            // encoded bytes. The buffer is cleared before the copy.
                            codec.getInputBuffer(index)!!.apply { clear() }.put(sample.second)
                            codec.queueInputBuffer(index, 0, sample.second.size, sample.first, 0)
                        }
                    }
                }
                // Output is drained on every pass, even while input is still going in. Other
                // negative results, such as a timeout, fall through and the loop repeats.
                val index = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    val output = codec.outputFormat
                    if (output.containsKey(MediaFormat.KEY_SAMPLE_RATE)) sampleRate = output.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    if (output.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) channelCount = output.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                } else if (index >= 0) {
                    val pcm = ByteArray(info.size)
                    // The bytes are copied out before releaseOutputBuffer, because the buffer
                    // belongs to the codec again after that call.
                    codec.getOutputBuffer(index)!!.apply { position(info.offset) }.get(pcm)
                    val endOfStream = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    val ptsUs = info.presentationTimeUs
                    codec.releaseOutputBuffer(index, false)
                    // Empty buffers, such as a bare end-of-stream one, give no chunk. The
                    // decoder's timestamp goes through onTargetReached before it becomes the
                    // chunk's ptsUs: if that function added 5_000_000, a buffer at 40_000 µs would
                    // become a chunk at 5_040_000.
                    if (pcm.isNotEmpty()) onChunk(AudioChunk(pcm, sampleRate, channelCount, onTargetReached(ptsUs)))
                    if (endOfStream) return
                }
            }
        } finally {
            codec.release()
        }
    }

    /** The first audio track's format and samples (timestamp, bytes), or null when the data holds none. */
    private fun extract(data: ByteArray): AudioTrack? {
        // Each candidate sniffs a fresh input over the whole data, and the first that accepts is
        // used, so TS is tried before fMP4 and ADTS. When none accepts, the result is null, which
        // decode turns into an exception.
        val extractor = listOf(TsExtractor(), FragmentedMp4Extractor(), AdtsExtractor()).firstOrNull { it.sniff(inputOf(data)) } ?: return null
        val output = AudioOutput()
        extractor.init(output)
        var input = inputOf(data)
        val position = PositionHolder()
        while (true) {
            // read is called until end of input, and any other result just loops. On a seek
            // request the input is rebuilt at the position asked for.
            when (extractor.read(input, position)) {
                Extractor.RESULT_END_OF_INPUT -> break
                // An extractor reading the duration at the end asks to go there and back.
                Extractor.RESULT_SEEK -> input = inputOf(data, position.position)
            }
        }
        // output.audio is null when no audio track was announced.
        extractor.release()
        return output.audio
    }

    /**
     * Builds an input over data that starts at from. The source is opened at that position,
     * DefaultExtractorInput is given the same position, and the full array length is the stream
     * length.
     */
    private fun inputOf(data: ByteArray, from: Long = 0): ExtractorInput {
        val source = ByteArrayDataSource(data)
        source.open(DataSpec.Builder().setUri("data:").setPosition(from).build())
        return DefaultExtractorInput(source, from, data.size.toLong())
    }

    /**
     * Collects one track's samples whole. sampleData appends bytes to pending, and sampleMetadata
     * cuts each finished sample off it.
     */
    private class AudioTrack : TrackOutput {
        var format: Format? = null
        val samples = ArrayList<Pair<Long, ByteArray>>()
        private val pending = ByteArrayOutputStream()

        override fun format(format: Format) {
            this.format = format
        }

        /**
         * Reads up to length bytes and returns the count actually read, so the extractor can ask
         * again for the rest.
         */
        override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int): Int {
            val buffer = ByteArray(length)
            val read = input.read(buffer, 0, length)
            if (read == C.RESULT_END_OF_INPUT) {
                if (allowEndOfInput) return C.RESULT_END_OF_INPUT
                throw java.io.EOFException()
            }
            pending.write(buffer, 0, read)
            return read
        }

        override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) {
            val buffer = ByteArray(length)
            data.readBytes(buffer, 0, length)
            pending.write(buffer)
        }

        /**
         * offset counts bytes already written after this sample's end; they stay in pending for
         * the next sample. Example: with 1000 pending bytes, size 600 and offset 100, end is 900.
         * The sample is bytes 300 to 899, the first 300 are dropped, and pending keeps the last
         * 100.
         */
        override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {
            val bytes = pending.toByteArray()
            val end = bytes.size - offset
            samples += timeUs to bytes.copyOfRange(end - size, end)
            pending.reset()
            pending.write(bytes, end, offset)
        }
    }

    /** Keeps the first audio track; other tracks are read past. */
    private class AudioOutput : ExtractorOutput {
        /**
         * Only the first audio track announced is kept.
         */
        var audio: AudioTrack? = null

        override fun track(id: Int, type: Int): TrackOutput =
            if (type == C.TRACK_TYPE_AUDIO && audio == null) AudioTrack().also { audio = it } else Discard()

        override fun endTracks() = Unit

        override fun seekMap(seekMap: SeekMap) = Unit
    }

    /**
     * Reads and throws away the data of tracks other than the kept audio one, so the extractor can
     * carry on past them.
     */
    private class Discard : TrackOutput {
        override fun format(format: Format) = Unit

        override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int): Int =
            input.read(ByteArray(length), 0, length).let { if (it == C.RESULT_END_OF_INPUT && !allowEndOfInput) throw java.io.EOFException() else it }

        override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) = data.skipBytes(length)

        override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) = Unit
    }
}
