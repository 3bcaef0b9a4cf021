/*
 * Runs the Gemini Live translating recognizer against a local GeminiLiveServer built with one key.
 * setUp points AppSettings' endpoint and language at that server before each test, and each test
 * sets the API key itself. connect() builds a RecognizerSetup through ConnectCoroutine on a shared
 * scope, which tearDown cancels before closing the server. One test feeds generated tone chunks
 * and checks the paired sentences; the others cover a rejected key, reconnecting a closed client,
 * and a close that lands while a separate MockWebServer holds the WebSocket handshake open.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GeminiLiveServer

/** The catalog's cloud model: Gemini Live as the recognizer that ConnectCoroutine builds, against its stand-in. */
@RunWith(RobolectricTestRunner::class)
class GeminiLiveTest {
    /**
     * The key this server accepts; a test that sets AppSettings.liveApiKey to anything else gets
     * no recognizer.
     */
    private val server = GeminiLiveServer("live-key")
    /**
     * Shared by SocketClient and the async connect below; tearDown cancels it so no socket work
     * outlives a test.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * The !! fails construction of the test class if the catalog has no entry with this id.
     */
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

    /**
     * runBlocking waits for the whole connect; the result is null when the server refuses the key,
     * as aWrongKeyGivesNoRecognizer checks.
     */
    private fun connect(): RecognizerSetup? = runBlocking { ConnectCoroutine(model, SocketClient(scope) {}, false).invoke(scope) }

    /** A 100 ms chunk of 16 kHz mono 16-bit PCM: a tone of [hz], or silence for 0. */
    private fun chunk(index: Int, hz: Int): AudioChunk {
        // 1600 samples of 2 bytes each make 3200 bytes, and 1600 samples at 16 kHz last 100 ms.
        val pcm = ByteArray(3200)
        for (i in 0 until 1600) {
            // The phase uses the absolute sample number index * 1600 + i, so consecutive chunks of
            // one tone join without a jump; the peak is 0.3 of full scale, about 9830.
            val v = if (hz == 0) 0 else (0.3 * sin(2 * PI * hz * (index * 1600 + i) / 16000.0) * 32767).toInt()
            // Little-endian 16-bit: the low byte goes first, then the high byte from v shr 8.
            pcm[2 * i] = v.toByte()
            pcm[2 * i + 1] = (v shr 8).toByte()
        }
        // Timestamps are in microseconds, 100 000 per chunk, so chunk 3 starts at 300 000.
        return AudioChunk(pcm, 16000, 1, index * 100_000L)
    }

    @Test
    fun audioComesBackAsPairedSourceAndTranslatedSentences() {
        AppSettings.liveApiKey = "live-key"
        val setup = connect()!!
        setup.pipeline.start()
        val finals = runBlocking {
            val events = ArrayList<SubtitleEvent>()
            // UNDISPATCHED runs the collector up to its first suspension at once, so it is
            // subscribed before the first chunk is fed and no final event is missed.
            val job = launch(start = CoroutineStart.UNDISPATCHED) { setup.pipeline.events.collect { if (it.isFinal) events += it } }
            delay(200)
            // 0.6 s of 440 Hz, 0.4 s quiet, 0.4 s of 880 Hz, then quiet until both sentences came back.
            val tones = List(6) { 440 } + List(4) { 0 } + List(4) { 880 }
            // After the 14 listed chunks getOrElse yields 0, so silence keeps flowing until both
            // sentences have been finalised.
            var index = 0
            // If two final events have not arrived within 10 s, withTimeout throws and the test
            // fails.
            withTimeout(10_000) {
                while (events.size < 2) {
                    setup.pipeline.feed(chunk(index, tones.getOrElse(index) { 0 }))
                    index++
                    delay(20)
                }
            }
            // The collector never ends by itself, and runBlocking would wait for this child
            // forever without the cancel.
            job.cancel()
            events
        }
        setup.pipeline.stop()
        // Three hz440 words for 0.6 s of tone and two hz880 words for 0.4 s; each translation
        // carries the zh-Hans prefix that follows from liveLanguage "zh".
        assertEquals(listOf("hz440 hz440 hz440." to "zh-Hans: hz440 hz440 hz440.", "hz880 hz880." to "zh-Hans: hz880 hz880."),
            finals.map { it.text to it.translatedText })
    }

    @Test
    fun aWrongKeyGivesNoRecognizer() {
        AppSettings.liveApiKey = "other-key"
        assertNull(connect())
    }

    @Test
    fun aClosedClientConnectsAgain() {
        // Built directly rather than through the catalog, with the same server and key.
        val client = GeminiLiveTranslateClient(server.url, "live-key", "live", "zh", {}, {})
        assertTrue(runBlocking { client.connect() })
        client.close()
        // The same instance connects again after close.
        assertTrue(runBlocking { client.connect() })
        client.close()
    }

    @Test
    fun closeWhileTheHandshakeIsPendingLeavesNoConnection() {
        // asked opens once the server has the upgrade request; answer lets the server reply, and
        // it is only opened after close().
        val asked = CountDownLatch(1)
        val answer = CountDownLatch(1)
        // What the server's end of the socket sees first: the setup message, or the connection gone.
        val seen = LinkedBlockingQueue<String>()
        val upgrade = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { seen += "message" }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { seen += "gone" }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { seen += "gone" }
        })
        // A separate server, so that its dispatcher can hold the handshake; use() shuts it down at
        // the end.
        MockWebServer().use { held ->
            held.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    asked.countDown()
                    // Blocks the server's dispatch thread for up to 10 s, keeping the client's
                    // handshake pending.
                    answer.await(10, TimeUnit.SECONDS)
                    return upgrade
                }
            }
            val client = GeminiLiveTranslateClient(held.url("/live").toString(), "live-key", "live", "zh", {}, {})
            // connect() runs on the shared scope, so the test thread is free to call close() while
            // it is pending.
            val connected = scope.async { client.connect() }
            // Makes sure close() comes after the request reached the server, that is, in the
            // middle of the handshake.
            assertTrue(asked.await(10, TimeUnit.SECONDS))
            client.close()
            answer.countDown()
            assertFalse(runBlocking { connected.await() })
            // The first thing the server's end sees is the connection going away, not a setup
            // message; poll returns null after 10 s and then fails the assertion.
            assertEquals("gone", seen.poll(10, TimeUnit.SECONDS))
        }
    }
}
