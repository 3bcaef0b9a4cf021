/*
 * Feeds generated 16 kHz PCM (tones over silence) straight into the pipelines that
 * ConnectCoroutine builds, bypassing any player. It checks the final lines' text and timing in
 * three modes: offline with VAD, offline in two-second buffers, and streaming with endpoint
 * detection. connect downloads the model and starts the pipeline. chunks slices the PCM into 100
 * ms AudioChunks. run collects pipeline.events while feeding, and stops once enough final events
 * have arrived.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AsrReleaseServer

/** Generated PCM (tones over silence) through the pipelines that ConnectCoroutine builds. */
@RunWith(RobolectricTestRunner::class)
class AsrPipelineTest {
    private val releases = AsrReleaseServer()
    /**
     * Each pipeline and its SocketClient run here. tearDown cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @Before
    fun setUp() {
        installAsrRuntime(releases)
    }

    @After
    fun tearDown() {
        scope.cancel()
        releases.close()
    }

    /**
     * The model is downloaded before ConnectCoroutine, and the pipeline is started before it is
     * returned, so callers can feed it at once.
     */
    private fun connect(modelId: String, fifo: Boolean): RecognizerSetup = runBlocking {
        val model = AsrModelCatalog.findById(modelId)!!
        AsrModelManager.downloadModel(model)
        ConnectCoroutine(model, SocketClient(scope) {}, fifo).invoke(scope)!!.also { it.pipeline.start() }
    }

    /** 16 kHz mono 16-bit PCM in 100 ms chunks: tones (start s, end s, Hz) over silence. */
    private fun chunks(seconds: Double, vararg tones: Triple<Double, Double, Int>): List<AudioChunk> {
        // For 4.0 s, this is 64 000 samples in 128 000 bytes.
        val samples = (seconds * 16000).toInt()
        val pcm = ByteArray(samples * 2)
        for (i in 0 until samples) {
            val v = (tone(i / 16000.0, tones) * 32767).toInt()
            pcm[2 * i] = v.toByte()
            pcm[2 * i + 1] = (v shr 8).toByte()
        }
        // Integer division drops a trailing partial chunk. For 4.0 s, this gives 40 chunks stamped
        // 0 to 3 900 000 µs.
        return (0 until samples / 1600).map { c ->
            AudioChunk(pcm.copyOfRange(c * 3200, c * 3200 + 3200), 16000, 1, c * 100_000L)
        }
    }

    /** Feeds the chunks (paced when [pace]) and returns the events until [count] final ones came. */
    private fun run(setup: RecognizerSetup, chunks: List<AudioChunk>, count: Int, pace: Boolean): List<SubtitleEvent> =
        runBlocking {
            val events = ArrayList<SubtitleEvent>()
            // UNDISPATCHED starts the collection on this thread up to its first suspension, so the
            // collector is already attached when the first chunk is fed.
            val job = launch(start = CoroutineStart.UNDISPATCHED) { setup.pipeline.events.collect { events += it } }
            if (pace) delay(200)
            for (chunk in chunks) {
                setup.pipeline.feed(chunk)
                if (pace) delay(5)
            }
            // Only final events are counted, but partial ones stay in the returned list. After 10
            // s, withTimeout throws TimeoutCancellationException and fails the test.
            withTimeout(10_000) { while (events.count { it.isFinal } < count) delay(20) }
            // The collector is cancelled before the pipeline stops.
            job.cancel()
            setup.pipeline.stop()
            events
        }

    @Test
    fun offlineWithVadGivesEachSpeechSegmentAtItsTime() {
        val setup = connect("sense-voice-int8-2025", fifo = true)
        assertTrue(setup.vadActive)
        // With VAD on, connect also fetches the VAD model from releases.
        assertTrue(releases.requests.contains("/k2-fsa/sherpa-onnx/releases/download/asr-models/silero_vad.onnx"))

        val events = run(setup, chunks(4.0, Triple(0.5, 1.3, 300), Triple(2.0, 2.6, 500)), 2, pace = false)

        assertEquals(listOf("300hz", "500hz"), events.map { it.text })
        // Starts are the tone starts, 0.5 s and 2.0 s. Ends are checked within 60 ms of the tone
        // ends.
        assertEquals(listOf(500_000L, 2_000_000L), events.map { it.startPtsUs })
        assertEquals(1_300_000.0, events[0].endPtsUs.toDouble(), 60_000.0)
        assertEquals(2_600_000.0, events[1].endPtsUs.toDouble(), 60_000.0)
        // A token's time is in seconds from the stream start, here the 500 Hz tone at 2.0 s.
        assertEquals(2.0, events[1].tokens.single().time.toDouble(), 0.05)
    }

    @Test
    fun offlineWithoutVadRecognizesTwoSecondBuffers() {
        AppSettings.vadEnabled = false
        val setup = connect("sense-voice-int8-2025", fifo = false)
        assertFalse(setup.vadActive)

        val events = run(setup, chunks(4.0, Triple(0.5, 1.3, 300), Triple(2.5, 3.0, 500)), 2, pace = true)

        assertEquals(listOf("300hz", "500hz"), events.map { it.text })
        // Each event spans its buffer, 0–2 s and 2–4 s, while the token times 0.5 s and 2.5 s are
        // the tone starts within those buffers.
        assertEquals(listOf(0L, 2_000_000L), events.map { it.startPtsUs })
        assertEquals(listOf(2_000_000L, 4_000_000L), events.map { it.endPtsUs })
        assertEquals(listOf(0.5, 2.5), events.map { it.tokens.single().time.toDouble() })
    }

    @Test
    fun streamingGivesPartialTextThenAFinalLineAtTheEndpoint() {
        // With a 500 ms timeout, 1.3 + 0.5 = 1.8 s is reached at the end of the chunk stamped 1.7
        // s, and 2.6 + 0.5 = 3.1 s at the end of the chunk stamped 3.0 s.
        AppSettings.asrSilenceTimeoutMs = 500
        val setup = connect("streaming-zipformer-small-ctc-zh-int8", fifo = false)
        assertTrue(setup.streaming)

        val events = run(setup, chunks(4.0, Triple(0.5, 1.3, 300), Triple(2.0, 2.6, 500)), 2, pace = true)

        val finals = events.filter { it.isFinal }
        assertEquals(listOf("300hz", "500hz"), finals.map { it.text })
        assertEquals(listOf(500_000L, 2_000_000L), finals.map { it.startPtsUs })
        // The endpoint: 0.5 s of silence after each tone, found in the chunk that holds it.
        assertEquals(listOf(1_700_000L, 3_000_000L), finals.map { it.endPtsUs })
        // The first event is a partial that already carries the first tone's text and start.
        assertTrue(events.first().run { !isFinal && text == "300hz" && startPtsUs == 500_000L })
    }
}
