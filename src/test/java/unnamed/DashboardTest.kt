package unnamed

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
import top.fenvevik.mytv.core.data.entities.channel.ChannelFavorite
import top.fenvevik.mytv.tv.ScreenTree

/** The dashboard, the app's start, over a source and its EPG served on 127.0.0.1 and two saved channels. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class DashboardTest {
    private val server = MockWebServer()
    private val hour = 3_600_000L
    // The programme now lasts two hours, so that it is still on when the hour turns while the test runs.
    private val now = System.currentTimeMillis() / hour * hour

    @After
    fun stop() = server.shutdown()


    @Test
    fun homeShowsTheClockTheModulesAndTheSavedChannelsWithTheirProgrammes() {
        val xmltv = """
            <tv><channel id="cctv1"><display-name>CCTV1</display-name></channel>
            <programme start="${xmltvTime(now)}" stop="${xmltvTime(now + 2 * hour)}" channel="cctv1"><title>新闻联播</title></programme>
            <programme start="${xmltvTime(now + 2 * hour)}" stop="${xmltvTime(now + 3 * hour)}" channel="cctv1"><title>天气预报</title></programme></tv>
        """.trimIndent()
        val m3u = "#EXTM3U x-tvg-url=\"${server.url("/epg.xml")}\"\n" +
            "#EXTINF:-1 tvg-id=\"cctv1\" group-title=\"央视\",CCTV1\nhttp://s/1\n" +
            "#EXTINF:-1 group-title=\"卫视\",湖南卫视\nhttp://s/2\n"
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/list.m3u" -> MockResponse().setBody(m3u)
                "/epg.xml" -> MockResponse().setBody(xmltv)
                else -> MockResponse().setResponseCode(404)
            }
        }
        AppSettings.entries = IptvSourceList(listOf(PageFlow(name = "home", url = server.url("/list.m3u").toString())))
        AppSettings.saveChannels(
            SavedChannelList(
                listOf(
                    ChannelFavorite(groupName = "央视", channel = Channel(name = "CCTV1", group = "央视", epgId = "cctv1")),
                    ChannelFavorite(groupName = "卫视", channel = Channel(name = "湖南卫视", group = "卫视")),
                ),
            ),
        )

        val screen = ScreenTree()
        // The first saved channel with its programme now and next, once the EPG is in.
        val texts = screen.awaitThat { "正在播放：新闻联播　稍后播放：天气预报" in it }
        assertTrue(texts.any { Regex("""\d\d/\d\d \S+ \d\d:\d\d:\d\d""").matches(it) })
        assertEquals(
            listOf("功能", "频道设置", "备份与恢复", "节目单", "通用设置", "检查更新", "我的收藏", "主题", "关于", "工具中心"),
            texts.dropWhile { it != "功能" }.filter { it != "BETA" },
        )
        // The carousel moves on to the next saved channel by itself; it has no programme.
        screen.awaitThat { "湖南卫视" in it && "暂无节目信息" in it }
        screen.close()
    }
}
