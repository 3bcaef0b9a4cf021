/*
 * Opens the channels and favourites screens through their routes in a ScreenTree. A MockWebServer
 * serves an M3U source whose x-tvg-url points at an XMLTV EPG with one programme for the current
 * hour. The tests find nodes through Compose semantics: their own text plus their descendants'
 * text, and a Selected property or OnLongClick action. They check the listed texts, the selection
 * (including the confirm dialog for "_<number>" names), favourites saved in AppSettings, and
 * navigation to Routes.PLAYER.
 */
package unnamed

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.fenvevik.mytv.core.data.entities.channel.ChannelFavorite
import top.fenvevik.mytv.tv.Routes
import top.fenvevik.mytv.tv.ScreenTree

/** The channels and favourites screens through their routes, over a source and its EPG served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class ChannelScreensTest {
    private val server = MockWebServer()
    private val hour = 3_600_000L
    /**
     * The current time is rounded down to the hour, so a time of 10:37 becomes 10:00, and the
     * programme below spans the current hour.
     */
    private val now = System.currentTimeMillis() / hour * hour

    private val cctv1 = Channel(name = "CCTV1", group = "央视", epgId = "cctv1")
    private val hunan = Channel(name = "湖南卫视", group = "卫视")

    @Before
    fun serve() {
        val xmltv = """
            <tv><channel id="cctv1"><display-name>CCTV1</display-name></channel>
            <programme start="${xmltvTime(now)}" stop="${xmltvTime(now + hour)}" channel="cctv1"><title>新闻联播</title></programme></tv>
        """.trimIndent()
        // CCTV1_2 has the "_2" suffix that triggers the confirm dialog. Only CCTV1 carries a
        // tvg-id, so only it gets programmes.
        val m3u = "#EXTM3U x-tvg-url=\"${server.url("/epg.xml")}\"\n" +
            "#EXTINF:-1 tvg-id=\"cctv1\" group-title=\"央视\",CCTV1\n${server.url("/s/1")}\n" +
            "#EXTINF:-1 group-title=\"央视\",CCTV1_2\n${server.url("/s/1b")}\n" +
            "#EXTINF:-1 group-title=\"卫视\",湖南卫视\n${server.url("/s/2")}\n"
        // The stream URLs get 404; only the list and the EPG are served.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/list.m3u" -> MockResponse().setBody(m3u)
                "/epg.xml" -> MockResponse().setBody(xmltv)
                else -> MockResponse().setResponseCode(404)
            }
        }
        AppSettings.entries = IptvSourceList(listOf(PageFlow(name = "home", url = server.url("/list.m3u").toString())))
    }

    @After
    fun stop() = server.shutdown()


    /**
     * Collects the node's own Text values, then every descendant's, depth first.
     */
    private fun SemanticsNode.allTexts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.allTexts() }

    /** The innermost node that holds [text] and has [property] or [action] set. */
    private fun ScreenTree.nodeWith(text: String, has: (SemanticsNode) -> Boolean) =
        nodes().last { has(it) && text in it.allTexts() }

    private fun ScreenTree.isSelected(text: String) =
        nodeWith(text) { SemanticsProperties.Selected in it.config }.config[SemanticsProperties.Selected]

    private fun ScreenTree.awaitSelected(text: String) = awaitThat { isSelected(text) }

    private fun ScreenTree.longClick(text: String) {
        // The action is invoked directly, then the screen idles so the result is composed before
        // the next check.
        nodeWith(text) { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /**
     * Returns null while the nav controller has no current destination.
     */
    private fun ScreenTree.route() = activity.navController!!.currentDestination?.route

    @Test
    fun channelsListTheSourceShowTheWatchedChannelAndSwitchFavouriteAndPlay() {
        AppSettings.isSuffixDialogEnabled = true
        // sortOrder holds the watched channel, here CCTV1, and favourites start empty.
        AppSettings.sortOrder = cctv1
        AppSettings.saveChannels(SavedChannelList())
        val screen = ScreenTree(Routes.CHANNELS)
        // The view model loads the list, its EPG, then the list again: the screen keeps the channel it picked
        // until the index moves, so the clicks wait until the list has settled.
        var since = System.currentTimeMillis()
        val texts = screen.awaitThat {
            // The timer restarts whenever either text is missing, so the wait ends only after both
            // have stayed on screen for 2 s in a row.
            if ("湖南卫视" !in it || "央视 · 节目单" !in it) since = System.currentTimeMillis()
            System.currentTimeMillis() - since > 2_000
        }
        assertEquals(listOf("频道列表", "CCTV1", "CCTV1_2", "湖南卫视", "CCTV1", "央视 · 节目单", "播放", "收藏"), texts)

        // A plain name switches at once; a name ending in "_<number>" asks first, under its base name.
        screen.click("湖南卫视")
        screen.awaitSelected("湖南卫视")
        screen.click("CCTV1_2")
        // The click alone does not select the channel; selection waits for 确定 in the dialog.
        assertFalse(screen.isSelected("CCTV1_2"))
        screen.clickInDialog("确定")
        screen.awaitSelected("CCTV1_2")

        screen.click("收藏")
        // The favourite is saved as CCTV1, the base name of the selected CCTV1_2.
        assertEquals(listOf("CCTV1"), AppSettings.channels().map { it.name })
        // Playing makes the channel the one watched and opens the player.
        screen.click("播放")
        assertEquals(Routes.PLAYER, screen.route())
        screen.close()
    }

    @Test
    fun favouritesShowTheirGroupsAndProgrammesSelectAndLongPress() {
        // An empty Channel means nothing is being watched.
        AppSettings.sortOrder = Channel()
        AppSettings.saveChannels(
            SavedChannelList(listOf(ChannelFavorite(groupName = "央视", channel = cctv1), ChannelFavorite(groupName = "卫视", channel = hunan))),
        )
        // The dashboard's favourites module opens the screen.
        val screen = ScreenTree()
        screen.click("我的收藏")
        assertEquals(Routes.FAVORITES, screen.route())
        val texts = screen.awaitThat { "新闻联播" in it }
        // 湖南卫视 has no epgId, so it shows 暂无节目信息 instead of a programme.
        assertEquals(listOf("我的收藏", "全部收藏", "央视", "卫视", "CCTV1", "新闻联播", "湖南卫视", "暂无节目信息"), texts)

        screen.click("卫视")
        // With the 卫视 group picked, the entry right after the group name is its only channel, and
        // CCTV1 is gone.
        assertEquals(listOf("湖南卫视"), screen.texts().dropWhile { it != "卫视" }.drop(1).take(1))
        assertFalse("CCTV1" in screen.texts())
        // A long press takes the channel out of the saved ones.
        screen.longClick("湖南卫视")
        assertEquals(listOf("CCTV1"), AppSettings.channels().map { it.name })
        // With 卫视 emptied, the group disappears and 央视 is shown without its channel.
        assertEquals(listOf("我的收藏", "全部收藏", "央视"), screen.texts())
        screen.click("全部收藏")
        screen.click("CCTV1")
        // Clicking a favourite makes it the watched channel.
        assertEquals("CCTV1", AppSettings.sortOrder.name)
        assertEquals(Routes.PLAYER, screen.route())

        // The screen is reopened so that the last favourite can be removed.
        screen.activity.navController!!.navigate(Routes.FAVORITES)
        screen.idle()
        screen.longClick("CCTV1")
        // Once no favourites are left, the empty-state text is shown.
        assertTrue("暂无收藏" in screen.texts())
        screen.close()
    }
}
