package unnamed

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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GeminiLiveServer

/** The catalog's cloud model: Gemini Live as the recognizer that ConnectCoroutine builds, against its stand-in. */
@RunWith(RobolectricTestRunner::class)
class GeminiLiveTest {
    private val server = GeminiLiveServer("live-key")
    private val scope = CoroutineScope(Dispatchers.Default)
    private val model = AsrModelCatalog.findById("gemini-live-translate")!!

    @Before
    fun setUp() {
        AppSettings.liveEndpoint = server.url
        AppSettings.liveLanguage = "zh"
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    private fun connect(): RecognizerSetup? = runBlocking { ConnectCoroutine(model, SocketClient(scope) {}, false).invoke(scope) }

    /** A 100 ms chunk of 16 kHz mono 16-bit PCM: a tone of [hz], or silence for 0. */
    private fun chunk(index: Int, hz: Int): AudioChunk {
        val pcm = ByteArray(3200)
        for (i in 0 until 1600) {
            val v = if (hz == 0) 0 else (0.3 * sin(2 * PI * hz * (index * 1600 + i) / 16000.0) * 32767).toInt()
            pcm[2 * i] = v.toByte()
            pcm[2 * i + 1] = (v shr 8).toByte()
        }
        return AudioChunk(pcm, 16000, 1, index * 100_000L)
    }

    @Test
    fun audioComesBackAsPairedSourceAndTranslatedSentences() {
        AppSettings.liveApiKey = "live-key"
        val setup = connect()!!
        setup.pipeline.start()
        val finals = runBlocking {
            val events = ArrayList<SubtitleEvent>()
            val job = launch(start = CoroutineStart.UNDISPATCHED) { setup.pipeline.events.collect { if (it.isFinal) events += it } }
            delay(200)
            // 0.6 s of 440 Hz, 0.4 s quiet, 0.4 s of 880 Hz, then quiet until both sentences came back.
            val tones = List(6) { 440 } + List(4) { 0 } + List(4) { 880 }
            var index = 0
            withTimeout(10_000) {
                while (events.size < 2) {
                    setup.pipeline.feed(chunk(index, tones.getOrElse(index) { 0 }))
                    index++
                    delay(20)
                }
            }
            job.cancel()
            events
        }
        setup.pipeline.stop()
        assertEquals(listOf("hz440 hz440 hz440." to "zh-Hans: hz440 hz440 hz440.", "hz880 hz880." to "zh-Hans: hz880 hz880."),
            finals.map { it.text to it.translatedText })
    }

    @Test
    fun aWrongKeyGivesNoRecognizer() {
        AppSettings.liveApiKey = "other-key"
        assertNull(connect())
    }
}
