/*
 * Runs ChannelListUseCase over a two-group source and checks its steps: duplicate channels merged
 * into one with web streams added by sort mode, hidden groups and name patterns applied, and
 * display names taken from the EPG. The steps are checked through load and separately through
 * deduplicateChannels and resolveChannelNames. Each test sets the AppSettings it depends on.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine.HybridType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelListUseCaseTest {
    private fun channel(name: String, title: String, vararg urls: String, epgId: String = "") =
        Channel(name = name, groupTitle = title, epgId = epgId, streams = ChannelStreams(urls.map { ChannelLine(url = it) }))

    private val data = PageData(
        listOf(
            ChannelGroup(
                "央视",
                ChannelList(
                    listOf(
                        channel("CCTV-1", "CCTV1", "http://a/1", epgId = "CCTV1"),
                        channel("CCTV1 HD", "CCTV1", "http://b/1", "http://a/1"),
                        channel("测试台", "T", "http://t"),
                    ),
                ),
            ),
            ChannelGroup("购物", ChannelList(listOf(channel("Shop", "S", "http://s")))),
        ),
    )

    private val epg = EpgList(listOf(Epg(epgId = "CCTV1", displayNames = listOf("CCTV-1 综合"))))

    @Test
    fun loadMergesAddsWebStreamsHidesAndNamesChannels() {
        AppSettings.mergeDuplicates = true
        AppSettings.channelSortMode = AppSettings.SortMode.IPTV_FIRST
        AppSettings.hidden = setOf("购物")
        AppSettings.hiddenNamePatterns = listOf("^测试")

        val result = runBlocking { ChannelListUseCase.load(data, epg) }

        // Only 央视 is left, and it holds a single channel: 测试台 is hidden by "^测试", and CCTV1 HD is
        // merged into CCTV-1.
        val merged = result.single().channels.single()
        assertEquals("CCTV-1", merged.name)
        assertEquals("CCTV-1 综合", merged.displayName)
        assertEquals(
            listOf("http://a/1", "http://b/1", "https://tv.cctv.com/live/cctv1/"),
            merged.lineList.map { it.url },
        )
        // Each source line is named after the channel it came from, and the added web line has no
        // name.
        assertEquals(listOf("CCTV-1", "CCTV1 HD", null), merged.lineList.map { it.name })
        assertEquals(HybridType.WebView, merged.lineList.last().hybridType)
    }

    @Test
    fun sortModeOrdersOrLeavesOutTheWebStreams() {
        AppSettings.channelSortMode = AppSettings.SortMode.HYBRID_FIRST
        val first = runBlocking { ChannelListUseCase.deduplicateChannels(data) }[0].channels[0]
        // The web line comes first under HYBRID_FIRST. Only CCTV-1's own line follows it, so no
        // CCTV1 HD line is merged here.
        assertEquals(listOf("https://tv.cctv.com/live/cctv1/", "http://a/1"), first.lineList.map { it.url })

        AppSettings.channelSortMode = AppSettings.SortMode.DISABLE
        assertEquals(data, runBlocking { ChannelListUseCase.deduplicateChannels(data) })
    }

    @Test
    fun displayNamesComeFromTheEpgOnlyWhenItNamesChannels() {
        // An Epg with no display names leaves the data equal.
        assertEquals(data, runBlocking { ChannelListUseCase.resolveChannelNames(data, EpgList(listOf(Epg("CCTV1")))) })

        val named = runBlocking { ChannelListUseCase.resolveChannelNames(data, epg) }[0].channels
        // Only the channel whose epgId is CCTV1 takes the EPG name; the others keep their own
        // name.
        assertEquals(listOf("CCTV-1 综合", "CCTV1 HD", "测试台"), named.map { it.displayName })
        // The input is unchanged: the named channels come back as new objects.
        assertNull(data[0].channels[1].displayName)
    }
}
