/*
 * Opens the translation settings screens by route in a ScreenTree and lets them settle. It then
 * checks their texts in order and the AppSettings values that clicks write. Each test first resets
 * the UI language, so the labels asserted are the default ones.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.fenvevik.mytv.tv.Routes
import top.fenvevik.mytv.tv.ScreenTree

/** The translation engine picker and the translator settings through their routes. */
@RunWith(RobolectricTestRunner::class)
class TranslationSettingsTest {
    @Before
    fun inTheDefaultLanguage() {
        AppSettings.uiLanguage = ""
    }

    @Test
    fun translationEngine() {
        val screen = ScreenTree(Routes.SETTINGS_TRANSLATION_ENGINE).settled()
        assertEquals(listOf("翻译引擎", "不翻译", "腾讯翻译", "百度翻译", "MTranServer"), screen.texts())
        screen.click("百度翻译")
        assertEquals("baidu", AppSettings.translatorName)
        screen.click("不翻译")
        // Choosing no translation stores an empty translatorName.
        assertEquals("", AppSettings.translatorName)
        screen.close()
    }

    @Test
    fun translatorSettings() {
        AppSettings.translatorName = "tencent"
        AppSettings.tencentAppId = "AKID"
        // The SecretId set here and the empty SecretKey are expected to show as set and not set.
        AppSettings.tencentSecret = ""
        AppSettings.liveLanguage = "ja"
        val screen = ScreenTree(Routes.SETTINGS_TRANSLATION).settled()
        assertEquals(
            listOf("字幕翻译", "翻译引擎", "腾讯翻译", "目标语言", "识别出的字幕翻译成的语言", "日本語", "腾讯云 SecretId", "已设置", "腾讯云 SecretKey", "未设置"),
            screen.texts(),
        )
        screen.click("翻译引擎")
        screen.settled()
        assertEquals(Routes.SETTINGS_TRANSLATION_ENGINE, screen.activity.navController!!.currentDestination!!.route)
        screen.click("MTranServer")
        // Back from the engine picker, the settings screen shows the MTranServer fields in place
        // of the Tencent ones.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.settled()
        assertEquals("mtranserver", AppSettings.translatorName)
        assertEquals(listOf("MTranServer", "服务器地址", "访问令牌"), screen.texts().filter { it in listOf("MTranServer", "服务器地址", "访问令牌", "腾讯云 SecretId") })
        screen.close()
    }
}

/** The tree once the frames due within a few seconds have run. */
fun ScreenTree.settled() = apply {
    Snapshot.sendApplyNotifications()
    // After pending snapshot changes are sent to their observers, the main looper's clock is run
    // 10 s ahead, so delayed frames and animations due in that span happen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    idle()
}
