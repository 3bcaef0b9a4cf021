/*
 * Runs MainActivity at 1280×720 dp, replaces its content with VideoPlayer and drives it through
 * semantics actions and key events. Meanwhile a MockWebServer serves the playlists and a page
 * naming the master one. Tests wait by polling: waitFor idles the main looper and lays out the
 * Compose view until its condition holds or 5 s of wall time pass. The VideoPlayerState is
 * captured from inside the composition, and playing() waits until two audio tracks are reported
 * before a test acts on the controller.
 */
package unnamed

import android.os.Looper
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine
import top.fenvevik.mytv.tv.MainActivity

/** The player composable with its controls, playing an HLS stream served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class VideoPlayerTest {
    private val server = MockWebServer().apply {
        // Answering by path lets each playlist be fetched any number of times and in any order.
        // /page returns JSON whose url is the master playlist on this same server, and other paths
        // get 404.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/tv/master.m3u8" -> MockResponse().setBody(PlayerControllerTest.MASTER)
                "/tv/1080.m3u8" -> MockResponse().setBody(PlayerControllerTest.MEDIA)
                "/page" -> MockResponse().setBody("""{"url":"${request.requestUrl!!.resolve("/tv/master.m3u8")}"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }
    private val started = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = started.get()
    private lateinit var state: VideoPlayerState

    /** Ends the activity and runs what its end leaves due, so that no frame of this test is pending in the next one. */
    @After
    fun stop() {
        started.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /** Runs what is due on the main looper, then measures and lays out (the lazy track row composes its items there). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        (composeView().getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
    }

    private fun composeView() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    private fun show(hybridType: ChannelLine.HybridType = ChannelLine.HybridType.None) {
        // The also block assigns state during composition, so waitFor on isInitialized detects the
        // first composition.
        activity.setContent { AppTheme { VideoPlayer(rememberVideoPlayerState({ hybridType }).also { state = it }, interactive = true) } }
        waitFor { ::state.isInitialized }
    }

    private fun playing(): PlayerController {
        show()
        state.prepare(ChannelLine(server.url("/tv/master.m3u8").toString(), "News"))
        waitFor { state.controller.getSettings().audioTracks.size == 2 }
        return state.controller
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * The ComposeView's first child is the Compose root, which implements ViewRootForTest. The
     * unmerged tree keeps a Text node inside a clickable row as its own node, so it can be
     * matched.
     */
    private fun nodes(): List<SemanticsNode> = (composeView().getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()

    /**
     * Collects SurfaceViews depth-first; a view that is neither a SurfaceView nor a ViewGroup adds
     * none.
     */
    private fun View.surfaces(): List<SurfaceView> =
        if (this is SurfaceView) listOf(this) else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).surfaces() } }.orEmpty()

    private fun key(code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    @Test
    fun theSeekRowAppliesFiveSecondsOnAfterItsDelay() {
        val controller = playing()
        // The slider is the node offering SetProgress, and focusing it sends the D-pad presses
        // below to it.
        val slider = nodes().first { SemanticsActions.SetProgress in it.config }
        slider.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle()
        val before = controller.getPosition()
        val pressed = System.currentTimeMillis()
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        idle()
        // Two presses leave the position unchanged at first, because the seek waits out a delay.
        assertEquals(before, controller.getPosition())
        waitFor { controller.getPosition() != before }
        assertTrue(System.currentTimeMillis() - pressed >= 450)
        // At least 450 ms after the presses, the position moves by two steps of 5000 ms, 10 000 ms
        // in all, with 500 ms of slack for playback going on.
        assertTrue(controller.getPosition() in before + 10_000..before + 10_500)
    }

    @Test
    fun theAudioTrackRowSelectsTheTrackClicked() {
        val controller = playing()
        waitFor { nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Deutsch" } == true } }
        // The node to click is the clickable one with the Deutsch text in its subtree, not the
        // text node itself.
        val deutsch = nodes().first { node ->
            SemanticsActions.OnClick in node.config && node.all().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Deutsch" } == true }
        }
        deutsch.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { controller.getSettings().audio?.language == "de" }
        // The choice is also remembered in the track memory, under the master playlist URL.
        assertEquals("de", TrackSelectionMemoryStore.INSTANCE.findEntry(server.url("/tv/master.m3u8").toString())!!.audio.language)
    }

    @Test
    fun theVideoTakesTheDisplayModeSet() {
        AppSettings.videoPlayerDisplayMode = DisplayMode.FOUR_THREE
        show()
        idle()
        val video = composeView().surfaces().single()
        // The only SurfaceView must be 4:3, with width over height within 0.02.
        assertEquals(4f / 3f, video.width.toFloat() / video.height, 0.02f)
    }

    @Test
    fun aWebPageLinePlaysTheVideoThePageNames() {
        show(ChannelLine.HybridType.WebView)
        state.prepare(ChannelLine(server.url("/page").toString(), "Web"))
        waitFor { state.controller.getSettings().audioTracks.size == 2 }
        // With the WebView hybrid type, the line's URL is a page. The sniffer reports the master
        // URL the page named, and the two audio tracks show the player loaded it.
        assertEquals(server.url("/tv/master.m3u8").toString(), state.webSniffer.currentVideoUrl())
    }
}
