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
        assertEquals(listOf("5秒", "10秒", "15秒", "20秒", "25秒", "30秒", "从不"), screen.texts().drop(1))
        assertTrue(screen.showsIcon("从不"))
        screen.click("10秒")
        assertEquals(10_000L, AppSettings.uiScreenAutoCloseDelay)
        assertTrue(screen.showsIcon("10秒"))
        assertFalse(screen.showsIcon("从不"))
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertEquals(Routes.HOME, screen.activity.navController!!.currentDestination!!.route)
    }
}
