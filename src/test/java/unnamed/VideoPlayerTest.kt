package unnamed

import android.os.Looper
import android.view.KeyEvent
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
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine
import top.fenvevik.mytv.tv.MainActivity

/** The player composable with its controls, playing an HLS stream served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/tv/master.m3u8" -> MockResponse().setBody(PlayerControllerTest.MASTER)
                "/tv/1080.m3u8" -> MockResponse().setBody(PlayerControllerTest.MEDIA)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private lateinit var state: VideoPlayerState

    @After
    fun stopServer() = server.shutdown()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    private fun playing(): PlayerController {
        activity.setContent { AppTheme { VideoPlayer(rememberVideoPlayerState().also { state = it }, interactive = true) } }
        waitFor { ::state.isInitialized }
        state.prepare(ChannelLine(server.url("/tv/master.m3u8").toString(), "News"))
        waitFor { state.controller.getSettings().audioTracks.size == 2 }
        return state.controller
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun nodes(): List<SemanticsNode> {
        val compose = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        return (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
    }

    private fun key(code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    @Test
    fun theSeekRowAppliesFiveSecondsOnAfterItsDelay() {
        val controller = playing()
        val slider = nodes().first { SemanticsActions.SetProgress in it.config }
        slider.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle()
        val before = controller.getPosition()
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        idle()
        assertEquals(before, controller.getPosition())
        val pressed = System.currentTimeMillis()
        waitFor { controller.getPosition() != before }
        assertTrue(System.currentTimeMillis() - pressed >= 450)
        assertTrue(controller.getPosition() in before + 10_000..before + 10_500)
    }

    @Test
    fun theAudioTrackRowSelectsTheTrackClicked() {
        val controller = playing()
        Thread.sleep(500); idle()
        println("DBG tracks=" + controller.getSettings().audioTracks.map { it.name + it.isSelected }); println("DBG " + nodes().map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() + "@" + it.boundsInRoot })
        waitFor { nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Deutsch" } == true } }
        val deutsch = nodes().first { node ->
            SemanticsActions.OnClick in node.config && node.all().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Deutsch" } == true }
        }
        deutsch.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { controller.getSettings().audio?.language == "de" }
        assertEquals("de", TrackSelectionMemoryStore.INSTANCE.findEntry(server.url("/tv/master.m3u8").toString())!!.audio.language)
    }
}
