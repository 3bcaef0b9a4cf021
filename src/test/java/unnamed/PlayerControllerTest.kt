/*
 * Tests PlayerController over the VLC and IJK engines, each created from DecoderType. They run
 * against a MockWebServer whose dispatcher serves a master playlist with two audio renditions and
 * two video variants, plus one 30 second media playlist. Each controller goes through initialize,
 * setSurface, open and play in that order. Progress is awaited by polling with waitFor, which can
 * also move the main looper's clock. The tests cover reported tracks and duration, seeking, an
 * audio choice kept for the next open of the same URL, events dropped for a replaced media,
 * release listeners and the error text of an unreadable URL.
 */
package unnamed

import android.os.Looper
import android.view.SurfaceView
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** PlayerController over each engine's player, playing an HLS stream served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class PlayerControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Every other path gets a 404, including en.m3u8, de.m3u8, 720.m3u8 and the .ts
            // segments.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/tv/master.m3u8" -> MockResponse().setBody(MASTER)
                "/tv/1080.m3u8" -> MockResponse().setBody(MEDIA)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @After
    fun stopServer() = server.shutdown()

    private fun mainLooper() = shadowOf(Looper.getMainLooper())

    /**
     * Polls every 10 ms for up to 5 seconds of wall time. A non-zero step also advances the main
     * looper's clock on each round, so work posted with a delay can run.
     */
    private fun waitFor(step: Duration = Duration.ZERO, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            mainLooper().idleFor(step)
        }
    }

    private fun openController(type: DecoderType, path: String = "/tv/master.m3u8"): PlayerController {
        // The BodyProvider returns a fixed 1280x720 size. The 1920/1080 ratio asserted later
        // matches the master's first variant, not this size.
        val controller = PlayerController(type.create(context), BodyProvider { VideoSize(1280, 720) })
        controller.initialize()
        controller.setSurface(SurfaceView(context))
        // The tv-test user agent is checked on the first recorded request. The last argument is 0
        // here, while the IJK failure test passes 1 000 to allow reopening.
        controller.open(FrameRequest(server.url(path).toString(), userAgent = "tv-test"), false, 0L)
        controller.play()
        return controller
    }

    private fun playsWithItsStatesFollowing(type: DecoderType) {
        val controller = openController(type)
        assertTrue(controller.isLoading)
        // 30 000 ms is the sum of MEDIA's three 10 s EXTINF entries, and the two audio tracks
        // match the two EXT-X-MEDIA lines.
        waitFor { controller.getDuration() == 30_000L && controller.getSettings().audioTracks.size == 2 }
        assertEquals(1920f / 1080f, controller.getAspectRatio(), 0.001f)
        assertEquals(type, controller.getDecoderType())
        assertEquals(listOf("1920x1080", "1280x720"), controller.getSettings().videoTracks.map { it.name })
        assertEquals(listOf("en", "de"), controller.getSettings().audioTracks.map { it.language })
        // English is selected because its EXT-X-MEDIA line carries DEFAULT=YES.
        assertEquals("en", controller.getSettings().audio?.language)
        assertEquals("tv-test", server.takeRequest().getHeader("User-Agent"))

        // Two seconds of looper time move the position to about 2 000 ms; the assertion allows 500
        // ms either way.
        mainLooper().idleFor(Duration.ofSeconds(2))
        assertTrue(controller.getPosition() in 1_500L..2_500L)
        controller.seekTo(20_000L)
        assertTrue(controller.isSeeking)
        // The seek finishes within 600 ms of looper time, and the position is then at or past the
        // 20 000 ms target.
        mainLooper().idleFor(Duration.ofMillis(600))
        assertFalse(controller.isSeeking)
        assertTrue(controller.getPosition() >= 20_000L)
        controller.release()
    }

    @Test
    fun vlcPlayerReportsLengthSizeTracksAndPosition() = playsWithItsStatesFollowing(DecoderType.VLC)

    @Test
    fun ijkPlayerReportsLengthSizeTracksAndPosition() = playsWithItsStatesFollowing(DecoderType.IJK)

    @Test
    fun rememberedAudioTrackIsSelectedAgainOnTheNextOpenOfTheUrl() {
        val first = openController(DecoderType.VLC)
        waitFor { first.getSettings().audioTracks.size == 2 }
        first.setAudioTrack(first.getSettings().audioTracks.single { it.language == "de" })
        waitFor { first.getSettings().audio?.language == "de" }
        first.release()

        val second = openController(DecoderType.IJK)
        // The second controller uses IJK on the same URL yet selects de, so the choice is kept
        // beyond the first controller's release. The track is not marked default, so it was picked
        // by selection, not by the playlist.
        waitFor { second.getSettings().audio?.language == "de" }
        assertFalse(second.getSettings().audioTracks.single { it.language == "de" }.isDefault!!)
    }

    @Test
    fun vlcEventsOfTheMediaOpenedBeforeAreDropped() {
        val controller = openController(DecoderType.VLC)
        waitFor { controller.getDuration() == 30_000L }
        var stops = 0
        controller.addStopListener(BodyProvider { stops++ })
        // Opens another URL on the same controller; a stop event from the first media must not
        // reach the listener added just before.
        controller.open(FrameRequest(server.url("/tv/1080.m3u8").toString()), false, 0L)
        waitFor { controller.getDuration() == 30_000L }
        // Draining the looper delivers any queued events before the stops are counted.
        mainLooper().idle()
        assertEquals(0, stops)
    }

    @Test
    fun releaseListenersAreCalledOnRelease() {
        val controller = openController(DecoderType.VLC)
        var releases = 0
        controller.addReleaseListener(BodyProvider { releases++ })
        controller.release()
        assertEquals(1, releases)
    }

    @Test
    fun aMediaThatCannotBeReadReportsAnErrorText() {
        val texts = mutableListOf<String>()
        val controller = PlayerController(DecoderType.VLC.create(context), BodyProvider { VideoSize(1280, 720) })
        controller.initialize()
        controller.addTextListener { texts += it as String }
        // There is no setSurface or play call, so the error text comes from open alone, and it
        // names the failed path.
        controller.open(FrameRequest(server.url("/tv/missing.m3u8").toString()), false, 0L)
        waitFor { texts.isNotEmpty() }
        assertTrue(texts.single().contains("/tv/missing.m3u8"))
    }

    @Test
    fun anIjkMediaThatFailsIsOpenedAgainOnlyWithinTheStartGuardThenReportsTheError() {
        val texts = mutableListOf<String>()
        val controller = PlayerController(DecoderType.IJK.create(context), BodyProvider { VideoSize(1280, 720) })
        controller.initialize()
        controller.addTextListener { texts += it as String }
        // With 1 000 ms as the last argument, the failing open is retried while looper time moves
        // 100 ms per poll. A request count above 1 shows the retries, and a single error text
        // follows them.
        controller.open(FrameRequest(server.url("/tv/missing.m3u8").toString()), false, 1_000L)
        waitFor(Duration.ofMillis(100)) { texts.isNotEmpty() }
        assertTrue(server.requestCount > 1)
        assertTrue(texts.single().contains("/tv/missing.m3u8"))
        controller.release()
    }

    companion object {
        val MASTER = """
            #EXTM3U
            #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aac",NAME="English",LANGUAGE="en",DEFAULT=YES,CHANNELS="2",URI="en.m3u8"
            #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aac",NAME="Deutsch",LANGUAGE="de",CHANNELS="6",URI="de.m3u8"
            #EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1920x1080,FRAME-RATE=25.000,CODECS="avc1.640028,mp4a.40.2",AUDIO="aac"
            1080.m3u8
            #EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,FRAME-RATE=25.000,CODECS="avc1.64001f,mp4a.40.2",AUDIO="aac"
            720.m3u8
        """.trimIndent()
        /**
         * Three 10 second segments closed by EXT-X-ENDLIST make a finished 30 second playlist.
         */
        val MEDIA = """
            #EXTM3U
            #EXT-X-TARGETDURATION:10
            #EXTINF:10.0,
            a.ts
            #EXTINF:10.0,
            b.ts
            #EXTINF:10.0,
            c.ts
            #EXT-X-ENDLIST
        """.trimIndent()
    }
}
