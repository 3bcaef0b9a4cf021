/*
 * Opens the EPG settings route with stored values set beforehand, checks the texts shown in order,
 * and checks that clicking each switch row flips its stored flag.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.fenvevik.mytv.tv.Routes
import top.fenvevik.mytv.tv.ScreenTree

/** The EPG settings through their route: the rows show the stored values, the switches store theirs. */
@RunWith(RobolectricTestRunner::class)
class SettingsEpgTest {
    @Test
    fun epgSettings() {
        AppSettings.uiLanguage = ""
        AppSettings.isEpgEnabled = true
        AppSettings.epgFromIptvSource = true
        AppSettings.epgMergeSources = false
        AppSettings.epgHour = 6
        // Its second argument is the name the source row is expected to show.
        AppSettings.sortKey = Repository("http://127.0.0.1/epg.xml", "示例节目单")
        val screen = ScreenTree(Routes.SETTINGS_EPG).settled()
        // epgHour 6 appears twice, in the refresh description and as 6:00.
        assertEquals(
            listOf("节目单", "节目单启用", "首次加载时可能会较为缓慢", "使用直播源节目单", "使用直播源中 x-tvg-url 指定的节目单",
                "合并多个节目单", "加载全部节目单来源并合并", "节目单来源", "示例节目单", "节目单刷新时间", "每天 6 点后刷新节目单", "6:00"),
            screen.texts(),
        )
        // Each click flips the stored value: true to false here, false to true for merging.
        screen.click("节目单启用")
        assertFalse(AppSettings.isEpgEnabled)
        screen.click("合并多个节目单")
        assertTrue(AppSettings.epgMergeSources)
        screen.click("使用直播源节目单")
        assertFalse(AppSettings.epgFromIptvSource)
        screen.close()
    }
}
