package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.fenvevik.mytv.tv.Routes
import top.fenvevik.mytv.tv.ScreenTree

/**
 * The EPG guide, opened by the dashboard's EPG module, over a source and its EPG served on 127.0.0.1: the live
 * preview plays the channel focused, the programme panel watches and reserves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class EpgGuideTest {
    private val server = MockWebServer()
    private val hour = 3_600_000L
    private val now = System.currentTimeMillis() / hour * hour
    private val played = mutableListOf<String>()

    @After
    fun stop() = server.shutdown()


    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The innermost clickable node that holds [text]: the panel's scrim holds its buttons too. */
    private fun ScreenTree.cell(text: String) = nodes().last { node ->
        SemanticsActions.OnClick in node.config && node.all().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    }

    @Test
    fun guideShowsTheProgrammesPreviewsTheFocusedChannelAndReservesAndWatchesFromTheProgrammePanel() {
        val xmltv = """
            <tv><channel id="cctv1"><display-name>CCTV1</display-name></channel>
            <programme start="${xmltvTime(now)}" stop="${xmltvTime(now + hour)}" channel="cctv1"><title>新闻联播</title></programme>
            <programme start="${xmltvTime(now + hour)}" stop="${xmltvTime(now + 2 * hour)}" channel="cctv1"><title>天气预报</title></programme></tv>
        """.trimIndent()
        val m3u = "#EXTM3U x-tvg-url=\"${server.url("/epg.xml")}\"\n" +
            "#EXTINF:-1 tvg-id=\"cctv1\" group-title=\"央视\",CCTV1\n${server.url("/live/1.m3u8")}\n"
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/list.m3u" -> MockResponse().setBody(m3u)
                "/epg.xml" -> MockResponse().setBody(xmltv)
                "/live/1.m3u8" -> MockResponse().setBody(PlayerControllerTest.MEDIA).also { played += request.path!! }
                else -> MockResponse().setResponseCode(404)
            }
        }
        AppSettings.entries = IptvSourceList(listOf(PageFlow(name = "home", url = server.url("/list.m3u").toString())))

        val screen = ScreenTree()
        screen.click("节目单")
        val texts = screen.awaitThat { "新闻联播" in it }
        assertTrue(texts.toString(), listOf("央视", "001  CCTV1").all { it in texts })

        // The programme focused shows in the hero, and its channel plays in the preview after the focus stays.
        screen.cell("新闻联播").config[SemanticsActions.RequestFocus].action!!.invoke()
        screen.awaitThat { played.isNotEmpty() }
        assertEquals(2, screen.texts().count { it == "新闻联播" })

        // Watching the live programme makes its channel the one watched and opens the player; back returns to the guide.
        screen.click(screen.cell("新闻联播"))
        screen.click(screen.cell("观看"))
        assertEquals("CCTV1", AppSettings.sortOrder.name)
        assertEquals(Routes.PLAYER, screen.activity.navController!!.currentDestination?.route)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.awaitThat { "新闻联播" in it }

        // An upcoming programme (on the day it starts) is reserved; the panel then offers to cancel it.
        screen.click(screen.cell(SimpleDateFormat("MM-dd EEE", Locale.getDefault()).format(now + hour)))
        screen.awaitThat { "天气预报" in it }
        screen.click(screen.cell("天气预报"))
        assertTrue(listOf("预约", "关闭").all { it in screen.texts() })
        screen.click(screen.cell("预约"))
        screen.click(screen.cell("天气预报"))
        assertTrue("取消预约" in screen.texts())
        screen.click(screen.cell("关闭"))
        screen.close()
    }
}
