/*
 * Opens each settings route in its own ScreenTree and checks the options listed, which one is
 * marked with an icon, the value stored in AppSettings after a click and, for some screens, where
 * navigation goes next. The marks are read both before and after the click, so a test shows the
 * mark moving from the stored value to the picked one. Every test closes its screen at the end.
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

/** Each settings screen through its route: its options, one picked by its click action, the value saved and marked. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @Test
    fun autoCloseDelay() {
        val screen = ScreenTree(Routes.SETTINGS_AUTO_CLOSE)
        // drop(1) skips the first text, which comes before the options.
        assertEquals(listOf("5秒", "10秒", "15秒", "20秒", "25秒", "30秒", "从不"), screen.texts().drop(1))
        // Before any click the mark sits on 从不.
        assertTrue(screen.showsIcon("从不"))
        screen.click("10秒")
        // The delay is stored in milliseconds: 10秒 becomes 10_000.
        assertEquals(10_000L, AppSettings.uiScreenAutoCloseDelay)
        assertTrue(screen.showsIcon("10秒"))
        assertFalse(screen.showsIcon("从不"))
        // Back, then idle, so the navigation finishes before the route is read.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertEquals(Routes.HOME, screen.activity.navController!!.currentDestination!!.route)
        screen.close()
    }

    @Test
    fun uiFontScale() {
        val screen = ScreenTree(Routes.SETTINGS_FONT_SCALE)
        // Sixteen steps of 0.1 from 0.5 to 2, with whole numbers written without a decimal.
        assertEquals(listOf("×0.5", "×0.6", "×0.7", "×0.8", "×0.9", "×1", "×1.1", "×1.2", "×1.3", "×1.4", "×1.5", "×1.6", "×1.7", "×1.8", "×1.9", "×2"), screen.texts().drop(1))
        assertTrue(screen.showsIcon("×1"))
        screen.click("×1.5")
        // Stored as a Float, 1.5f.
        assertEquals(1.5f, AppSettings.uiFontScaleRatio)
        assertTrue(screen.showsIcon("×1.5"))
        assertFalse(screen.showsIcon("×1"))
        screen.close()
    }

    @Test
    fun playerBufferTime() {
        val screen = ScreenTree(Routes.SETTINGS_BUFFER_TIME)
        // One option per second up to 10, then 15 to 30 in fives, 45 and one minute: 17 options.
        assertEquals((0..10).map { "${it}秒" } + listOf("15秒", "20秒", "25秒", "30秒", "45秒", "1分钟"), screen.texts().drop(1))
        assertTrue(screen.showsIcon("0秒"))
        screen.click("45秒")
        // 45秒 is stored as 45_000 ms.
        assertEquals(45_000L, AppSettings.videoPlayerBufferTime)
        assertTrue(screen.showsIcon("45秒"))
        assertFalse(screen.showsIcon("0秒"))
        screen.close()
    }

    @Test
    fun frameRateFallback() {
        val screen = ScreenTree(Routes.SETTINGS_FRAME_RATE_FALLBACK)
        // Each option shows two texts, so the even indices after the first text are the labels.
        assertEquals(listOf("跟随系统", "50 Hz", "59.94 Hz", "60 Hz"), screen.texts().drop(1).filterIndexed { i, _ -> i % 2 == 0 })
        assertTrue(screen.showsIcon("跟随系统"))
        screen.click("60 Hz")
        assertEquals(AppSettings.FrameRate.HZ_60, AppSettings.videoPlayerFrameRateFallback)
        assertTrue(screen.showsIcon("60 Hz"))
        assertFalse(screen.showsIcon("跟随系统"))
        screen.close()
    }

    @Test
    fun uiLanguage() {
        val screen = ScreenTree(Routes.SETTINGS_LANGUAGE)
        assertEquals(listOf("🇨🇳 中文", "🇬🇧 English", "🕌 عربي"), screen.texts().drop(1))
        screen.click("🇬🇧 English")
        assertEquals("en", AppSettings.uiLanguage)
        // AppLanguage.wrap gives a context whose first locale is the stored language.
        assertEquals("en", AppLanguage.wrap(screen.activity.application).resources.configuration.locales[0].language)
        // Picking a language returns to HOME without a back press.
        assertEquals(Routes.HOME, screen.activity.navController!!.currentDestination!!.route)
        screen.close()
    }

    @Test
    fun videoDisplayMode() {
        val screen = ScreenTree(Routes.SETTINGS_DISPLAY_MODE)
        assertEquals(listOf("原始", "填充", "裁剪", "4:3", "16:9", "2.35:1"), screen.texts().drop(1))
        assertTrue(screen.showsIcon("原始"))
        screen.click("16:9")
        assertEquals(DisplayMode.SIXTEEN_NINE, AppSettings.videoPlayerDisplayMode)
        assertTrue(screen.showsIcon("16:9"))
        assertFalse(screen.showsIcon("原始"))
        screen.close()
    }

    @Test
    fun subtitleStyle() {
        val screen = ScreenTree(Routes.SETTINGS_SUBTITLE)
        // The first six texts: the title, two switch rows with their descriptions, and the colour
        // heading.
        assertEquals(listOf("字幕样式", "使用系统字幕样式", "按系统辅助功能中的字幕设置显示", "使用内嵌样式", "保留字幕文件自带的颜色与字体", "文字颜色"), screen.texts().take(6))
        screen.click("使用系统字幕样式")
        assertFalse(AppSettings.subtitleStyle.useSystemStyle)
        // The first colour row follows the two switch rows: white, black, grey, dark grey, light grey, red, ...
        val red = 2 + 5
        assertFalse(screen.showsIcon(screen.clickables()[red]))
        screen.click(screen.clickables()[red])
        assertEquals(android.graphics.Color.RED, AppSettings.subtitleStyle.captionStyle.foregroundColor)
        // Picking a colour does not turn the system style back on.
        assertFalse(AppSettings.subtitleStyle.useSystemStyle)
        assertTrue(screen.showsIcon(screen.clickables()[red]))
        // Index 2, the first colour, is not marked.
        assertFalse(screen.showsIcon(screen.clickables()[2]))
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertEquals(Routes.HOME, screen.activity.navController!!.currentDestination!!.route)
        screen.close()
    }
}
