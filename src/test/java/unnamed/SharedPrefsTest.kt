/*
 * Exercises SharedPrefs.INSTANCE over its ProviderPreferences backend: each typed put and get,
 * removal and clearing, the change listener, and a write made straight to the preference file.
 * Change reports are read only after the main looper is idled, so reports posted there are
 * delivered first.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The preference store as the app starts it: MyTVApplication has run SharedPrefs.INSTANCE.init. */
@RunWith(RobolectricTestRunner::class)
class SharedPrefsTest {
    private val prefs = SharedPrefs.INSTANCE

    @Test
    fun everyTypeIsStoredInTheFileThroughTheProviderAndEachChangeReachesTheListener() {
        assertTrue(SharedPrefs.backend is ProviderPreferences)
        val changed = mutableListOf<String?>()
        // The listener gets the key as its argument; the test records it as a String?.
        prefs.setChangeListener { key -> changed += key as String? }
        prefs.putString("s", "ab")
        prefs.putStringSet("set", setOf("a", "bc"))
        prefs.putInt("i", 3)
        prefs.putLong("l", 4L)
        prefs.putFloat("f", 5f)
        prefs.putBoolean("b", true)
        shadowOf(Looper.getMainLooper()).idle()
        // One report per write, in write order.
        assertEquals(listOf("s", "set", "i", "l", "f", "b"), changed)

        // all reads the stored file, which keeps each value with its own type, the set included.
        val file = prefs.getPreferences(RuntimeEnvironment.getApplication()).all
        assertEquals(mapOf("s" to "ab", "set" to setOf("a", "bc"), "i" to 3, "l" to 4L, "f" to 5f, "b" to true), file)
        assertEquals("ab", prefs.safeGetString("s", ""))
        assertEquals(setOf("a", "bc"), prefs.safeGetStringSet("set", emptySet<String>()))
        assertEquals(3, prefs.safeGetInt("i", 0))
        assertEquals(4L, prefs.safeGetLong("l", 0L))
        assertEquals(5f, prefs.safeGetFloat("f", 0f))
        assertTrue(prefs.safeGetBoolean("b", false))

        prefs.remove("s")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.contains("s"))
        assertEquals("s", changed.last())
        prefs.clearAll()
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing reports a null key.
        assertEquals(null, changed.last())
        assertTrue(prefs.getPreferences(RuntimeEnvironment.getApplication()).all.isEmpty())
    }

    @Test
    fun aValueOfAnotherTypeReadsAsTheDefaultAndIsDropped() {
        prefs.putString("n", "text")
        // Reading a stored String as an Int returns the default 7, and the entry is removed, as
        // contains shows.
        assertEquals(7, prefs.safeGetInt("n", 7))
        assertFalse(prefs.contains("n"))
    }

    @Test
    fun aWriteToTheFileItselfIsSeenAfterItsChangeIsReported() {
        assertEquals("", prefs.safeGetString("d", ""))
        // DirectPreferences writes to the same preference file, bypassing INSTANCE.
        val direct = DirectPreferences(prefs.getPreferences(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication())
        direct.putString("d", "x")
        shadowOf(Looper.getMainLooper()).idle()
        // INSTANCE returns the new value once the change report has been delivered.
        assertEquals("x", prefs.safeGetString("d", ""))
    }
}
