/*
 * Checks that AppSettings members read their preference keys and fall back to defaults. The mode
 * starts Off, and the DNS server is null until VIDEO_PLAYER_DNS is set. The timer and favorites
 * read back what was assigned, and an unparseable APP_STATE_TIMER value gives TimerSettings(null).
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    @Test
    fun membersKeepTheirValuesUnderTheirKeysAndFallBackToTheirDefaults() {
        assertEquals(AppSettings.Mode.Off, AppSettings.mode)
        assertEquals(null, AppSettings.customDnsServer())
        SharedPrefs.INSTANCE.putString("VIDEO_PLAYER_DNS", "127.0.0.1")
        assertEquals("127.0.0.1", AppSettings.customDnsServer())

        AppSettings.timer = AppSettings.TimerSettings(60_000L)
        AppSettings.favorites = setOf("a")
        assertEquals(AppSettings.TimerSettings(60_000L), AppSettings.timer)
        assertEquals(setOf("a"), AppSettings.favorites)

        SharedPrefs.INSTANCE.putString("APP_STATE_TIMER", "{broken")
        assertEquals(AppSettings.TimerSettings(null), AppSettings.timer)
    }
}
