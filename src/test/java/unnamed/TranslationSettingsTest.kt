package unnamed

import android.os.Looper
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
        assertEquals("", AppSettings.translatorName)
    }
}

/** The tree once the frames due within a few seconds have run (a test before may have left the frame clock ahead). */
fun ScreenTree.settled() = apply {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    idle()
}
