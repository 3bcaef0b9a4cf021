package unnamed

import java.io.File
import kotlin.math.PI
import kotlin.math.sin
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AsrReleaseServer

@RunWith(RobolectricTestRunner::class)
class AsrPipelineTest {
    private val releases = AsrReleaseServer()
    private val scope = CoroutineScope(Dispatchers.Default)
    private lateinit var model: ModelSpec

    @Before
    fun installModel() = runBlocking {
        val entry = AsrModelCatalog.findById("sense-voice-int8-2025")!!
        model = entry.copy(downloadUrl = releases.baseUrl + java.net.URI(entry.downloadUrl).path)
        AsrModelManager.downloadModel(model)
    }

    @After
    fun tearDown() {
        scope.cancel()
        releases.close()
    }

    /** 16 kHz mono 16-bit PCM in 100 ms chunks: tones (start s, end s, Hz) over silence. */
    private fun chunks(seconds: Double, vararg tones: Triple<Double, Double, Int>): List<AudioChunk> {
        val samples = (seconds * 16000).toInt()
        val pcm = ByteArray(samples * 2)
        for (i in 0 until samples) {
            val t = i / 16000.0
            val tone = tones.firstOrNull { t >= it.first && t < it.second } ?: continue
            val v = (0.3 * sin(2 * PI * tone.third * t) * 32767).toInt()
            pcm[2 * i] = v.toByte()
            pcm[2 * i + 1] = (v shr 8).toByte()
        }
        return (0 until samples / 1600).map { c ->
            AudioChunk(pcm.copyOfRange(c * 3200, c * 3200 + 3200), 16000, 1, c * 100_000L)
        }
    }

    private fun collect(pipeline: AsrPipeline, count: Int, feed: suspend () -> Unit): List<SubtitleEvent> = runBlocking {
        val events = ArrayList<SubtitleEvent>()
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            pipeline.events.collect { events += it }
        }
        feed()
        withTimeout(10_000) { while (events.size < count) delay(20) }
        job.cancel()
        events
    }

    @Test
    fun speechSegmentsFoundByVadComeOutAtTheirTimes() {
        File(AppGlobals.filesDir, "asr_models/vad").mkdirs()
        File(AppGlobals.filesDir, "asr_models/vad/silero_vad.onnx").writeText("stand-in VAD model")
        val engine = SherpaOnnxAsrEngine(model).also { it.initialize() }
        val vad = VadDetector(threshold = 0.02f, minSilenceSeconds = 0.35f)
        runBlocking { vad.initVad() }
        val pipeline = AsrPipeline(engine, scope, vad, ProcessingMode.FIFO_BACKPRESSURED)
        pipeline.start()

        val events = collect(pipeline, 2) {
            chunks(4.0, Triple(0.5, 1.3, 300), Triple(2.0, 2.6, 500)).forEach { pipeline.feed(it) }
        }

        assertEquals(listOf("300hz", "500hz"), events.map { it.text })
        assertEquals(listOf(500_000L, 2_000_000L), events.map { it.startPtsUs })
        assertEquals(1_300_000.0, events[0].endPtsUs.toDouble(), 60_000.0)
        assertEquals(2_600_000.0, events[1].endPtsUs.toDouble(), 60_000.0)
        assertEquals(2.0, events[1].tokens.single().time.toDouble(), 0.05)
    }

    @Test
    fun withoutVadTheNewestTwoSecondBufferIsRecognized() {
        val engine = SherpaOnnxAsrEngine(model).also { it.initialize() }
        val pipeline = AsrPipeline(engine, scope, null, ProcessingMode.CHASE_LATEST)
        pipeline.start()

        val events = collect(pipeline, 2) {
            delay(200)
            chunks(4.0, Triple(0.5, 1.3, 300), Triple(2.5, 3.0, 500)).forEach {
                pipeline.feed(it)
                delay(5)
            }
        }
        pipeline.stop()

        assertEquals(listOf("300hz", "500hz"), events.map { it.text })
        assertEquals(listOf(0L, 2_000_000L), events.map { it.startPtsUs })
        assertEquals(listOf(2_000_000L, 4_000_000L), events.map { it.endPtsUs })
        assertEquals(listOf(0.5, 2.5), events.map { it.tokens.single().time.toDouble() })
    }
}
