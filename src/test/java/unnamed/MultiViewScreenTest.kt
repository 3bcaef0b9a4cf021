package unnamed

import android.os.Looper
import java.time.Duration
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import top.fenvevik.mytv.tv.Routes
import top.fenvevik.mytv.tv.ScreenTree

/** The multi-view screen on its route, over a source served on 127.0.0.1 that the app's main view model loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class MultiViewScreenTest {
    private val server = MockWebServer()
    private val requested = java.util.concurrent.ConcurrentLinkedQueue<String>()

    @After
    fun stop() = server.shutdown()

    /** The app started, its source loaded, then the multi-view route opened. */
    private fun openMultiView(): ScreenTree {
        val screen = ScreenTree()
        val deadline = System.currentTimeMillis() + 20_000
        while (EpgViewModel.get()?.uiState?.value !is EpgUiState.Loaded) {
            assertTrue("source not loaded", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        screen.activity.navController!!.navigate(Routes.MULTI_VIEW)
        screen.idle()
        return screen
    }

    private fun SemanticsNode.holds(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.holds(text) }

    /** Runs the long-click action of the node that holds [text] (a scheme row: its actions). */
    private fun ScreenTree.longClick(text: String) {
        nodes().first { SemanticsActions.OnLongClick in it.config && it.holds(text) }.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    private fun serveSource() {
        val m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"央视\",CCTV1\n${server.url("/1.m3u8")}\n" +
            "#EXTINF:-1 group-title=\"卫视\",湖南卫视\n${server.url("/2.m3u8")}\n"
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requested += request.path.orEmpty()
                return if (request.path == "/list.m3u") MockResponse().setBody(m3u) else MockResponse().setResponseCode(404)
            }
        }
        AppSettings.entries = IptvSourceList(listOf(PageFlow(name = "home", url = server.url("/list.m3u").toString())))
        AppSettings.setMultiViewSchemes(AppSettings.ItemsUpdate(emptyList()))
    }

    @Test
    fun cellsShowAChannelIsAddedAndASchemeIsSavedAndLoadedBack() {
        serveSource()
        var screen = openMultiView()
        // The grid starts with the source's first channel; a second one is added through the cell's actions.
        assertTrue(screen.texts().toString(), "1  CCTV1" in screen.texts())
        screen.click("1  CCTV1")
        screen.click("添加频道")
        screen.click("湖南卫视")
        assertTrue(screen.texts().toString(), "2  湖南卫视" in screen.texts())
        // Each cell plays its channel through the app's player.
        val deadline = System.currentTimeMillis() + 10_000
        while ("/2.m3u8" !in requested || "/1.m3u8" !in requested) {
            assertTrue("not played: $requested", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }

        // Saved under a generated name, into AppSettings.
        screen.click("1  CCTV1")
        screen.click("保存")
        assertEquals("方案已保存", ShadowToast.getTextOfLatestToast())
        val scheme = AppSettings.getMultiViewSchemes().single()
        assertTrue(scheme.name.startsWith("方案"))
        assertEquals(listOf("CCTV1", "湖南卫视"), scheme.values.map { it.name })
        screen.close()

        // Opened again, the screen lists the stored scheme; loading it brings both channels back.
        screen = openMultiView()
        assertTrue("2  湖南卫视" !in screen.texts())
        screen.click("1  CCTV1")
        screen.click("方案列表")
        assertTrue(screen.texts().toString(), "2 个频道" in screen.texts())
        screen.click(scheme.name)
        assertTrue(screen.texts().toString(), "2  湖南卫视" in screen.texts())
        screen.close()
    }

    @Test
    fun schemesAreNamedRenamedDeletedAndTheGridReset() {
        serveSource()
        val screen = openMultiView()
        screen.click("1  CCTV1")
        screen.click("添加频道")
        screen.click("湖南卫视")

        // Save as: the name dialog starts from a generated name; the on-screen keyboard clears it and types "TV".
        screen.click("1  CCTV1")
        screen.click("另存为")
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("方案") && it.length > 2 })
        screen.click("清空")
        screen.click("T")
        screen.click("V")
        assertTrue(screen.texts().toString(), "TV" in screen.texts())
        screen.click("确定")
        assertEquals(listOf("TV"), AppSettings.getMultiViewSchemes().map { it.name })

        // Renamed through the scheme's actions (a long click on its row in the scheme list).
        screen.click("1  CCTV1")
        screen.click("方案列表")
        assertTrue(screen.texts().toString(), "2 个频道" in screen.texts())
        screen.longClick("TV")
        screen.click("重命名方案")
        screen.click("1")
        screen.click("确定")
        assertEquals(listOf("TV1"), AppSettings.getMultiViewSchemes().map { it.name })

        // Deleted: gone from the list and from AppSettings.
        screen.longClick("TV1")
        screen.click("删除")
        assertEquals(emptyList<AppSettings.LazyItem>(), AppSettings.getMultiViewSchemes())
        assertTrue(screen.texts().toString(), "暂无保存的方案" in screen.texts())

        // Reset leaves the source's first channel alone in the grid.
        screen.click("重置布局")
        assertTrue(screen.texts().toString(), "1  CCTV1" in screen.texts() && "2  湖南卫视" !in screen.texts())
        screen.close()
    }

    @Test
    fun theGridKeepsNineDistinctChannelsAndOneAtLeastAndSchemesKeepTheTwentyNewest() {
        val context = RuntimeEnvironment.getApplication()
        val channels = mutableStateListOf<Channel>()
        val selectedIndex = mutableStateOf<Int?>(3)
        val fallback = Channel(name = "fallback")
        fun names() = channels.map { it.name }

        // A loaded list loses its repeats and all but its first nine channels; the selection goes.
        MultiViewScreenKt.replaceChannels(channels, fallback, selectedIndex, List(12) { Channel(name = "${it % 10}") })
        assertEquals((0..8).map { "$it" }, names())
        assertEquals(null, selectedIndex.value)
        MultiViewScreenKt.addChannel(channels, context, Channel(name = "9"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("最多同时播放的频道数：9", ShadowToast.getTextOfLatestToast())
        MultiViewScreenKt.swapChannels(0, channels, 8)
        assertEquals(listOf("8", "1"), names().take(2))
        assertEquals("0", names().last())
        // Removing the selected cell drops the selection; the last channel stays.
        selectedIndex.value = 1
        MultiViewScreenKt.removeChannel(channels, context, selectedIndex, Channel(name = "1"))
        assertEquals(null, selectedIndex.value)
        names().forEach { MultiViewScreenKt.removeChannel(channels, context, selectedIndex, Channel(name = it)) }
        assertEquals(listOf("0"), names())
        MultiViewScreenKt.replaceChannels(channels, fallback, selectedIndex, emptyList<Channel>())
        assertEquals(listOf("fallback"), names())

        // Schemes are kept newest first, twenty of them, on screen and in AppSettings alike.
        val schemes = mutableStateListOf<AppSettings.LazyItem>()
        MultiViewScreenKt.updateSchemes(schemes, List(21) { AppSettings.LazyItem("$it", "$it", emptyList(), it.toLong()) })
        assertEquals((20 downTo 1).map { "$it" }, schemes.map { it.id })
        assertEquals(schemes.toList(), AppSettings.getMultiViewSchemes())
    }
}
