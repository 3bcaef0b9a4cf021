/*
 * Drives the app from a saved favourite channel to the player screen, against a local
 * MockWebServer that serves both the playlist and a WAV stream. Setup order matters: the
 * recognition runtime and model are installed, the settings are switched on, and the source and
 * channel are stored before ScreenTree starts the activity. The test then polls the visible texts
 * and the view tree for the stream request, the seek row's time text and a subtitle cue.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.media3.common.text.Cue
import androidx.media3.ui.SubtitleView
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import standin.AsrReleaseServer
import top.fenvevik.mytv.core.data.entities.channel.ChannelFavorite
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine
import top.fenvevik.mytv.core.data.entities.channel.ChannelLineList
import top.fenvevik.mytv.tv.Routes
import top.fenvevik.mytv.tv.ScreenTree

/**
 * The player screen, opened by the dashboard's play button: it plays the saved channel's stream served on 127.0.0.1
 * with its seek row, and shows the line recognized from it (a WAV of tones, the stand-in recognizer) as a subtitle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class PlayerScreenTest {
    private val server = MockWebServer()
    private val releases = AsrReleaseServer()
    /**
     * Concurrent because the dispatcher records paths on server threads while awaitThat reads them
     * on the test thread.
     */
    private val requested = java.util.concurrent.ConcurrentLinkedQueue<String>()

    @After
    fun stop() {
        server.shutdown()
        releases.close()
    }

    /**
     * Depth-first walk of the view tree collecting every SubtitleView; a view that is neither a
     * SubtitleView nor a ViewGroup contributes an empty list.
     */
    private fun View.subtitleViews(): List<SubtitleView> = if (this is SubtitleView) listOf(this)
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).subtitleViews() } }.orEmpty()

    @Test
    fun dashboardPlayOpensThePlayerWhichPlaysTheChannelAndShowsItsRecognizedLines() {
        installAsrRuntime(releases)
        // Blocks until the model download finishes, before the settings below select that model
        // id.
        runBlocking { AsrModelManager.downloadModel(AsrModelCatalog.findById("sense-voice-int8-2025")!!) }
        AppSettings.asrEnabled = true
        AppSettings.asrModelId = "sense-voice-int8-2025"
        AppSettings.vadEnabled = false
        // The stream: a 300 Hz tone from 1.0 to 1.8 s.
        val body = wavOfTones(Triple(1.0, 1.8, 300))
        val url = server.url("/live.wav").toString()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requested += request.path.orEmpty()
                // The playlist holds one channel whose URL points back at /live.wav; any other
                // path gets 404.
                return when (request.path) {
                    "/list.m3u" -> MockResponse().setBody("#EXTM3U\n#EXTINF:-1 group-title=\"央视\",CCTV1\n$url\n")
                    "/live.wav" -> MockResponse().setBody(Buffer().write(body)).setHeader("Content-Type", "audio/wav")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        AppSettings.entries = IptvSourceList(listOf(PageFlow(name = "home", url = server.url("/list.m3u").toString())))
        val channel = Channel(name = "CCTV1", group = "央视", streams = ChannelLineList(listOf(ChannelLine(url))))
        // The favourite carries the same stream URL as the playlist entry.
        AppSettings.saveChannels(SavedChannelList(listOf(ChannelFavorite(groupName = "央视", channel = channel))))

        val screen = ScreenTree()
        screen.awaitThat { "CCTV1" in it }
        // The carousel's play button, the first clickable of the dashboard.
        screen.click(screen.clickables().first())
        assertEquals(Routes.PLAYER, screen.activity.navController!!.currentDestination?.route)
        // Waits for both the stream request and a position and duration text in the hh:mm:ss /
        // hh:mm:ss form of the seek row.
        screen.awaitThat { texts -> "/live.wav" in requested && texts.any { Regex("""\d\d:\d\d:\d\d / \d\d:\d\d:\d\d""").matches(it) } }
        screen.awaitThat {
            // The cues are read from the view's private field by reflection; 300hz is the line
            // expected from recognizing the 300 Hz tone.
            screen.activity.window.decorView.subtitleViews().any { view ->
                ReflectionHelpers.getField<List<Cue>?>(view, "cues").orEmpty().any { it.text.toString() == "300hz" }
            }
        }
        screen.close()
    }
}
