/*
 * Checks under Robolectric that the application is MyTVApplication, that exactly one activity
 * answers the launcher intent and that activity is MainActivity, and that the screen ScreenTree
 * starts shows the app's name.
 */
package top.fenvevik.mytv.tv

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherStartsMainActivityWithItsComposeContent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyTVApplication)
        val launch = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single()
        assertEquals(MainActivity::class.java.name, launch.activityInfo!!.name)

        val screen = ScreenTree()
        assertTrue(screen.texts().contains(app.getString(R.string.app_name)))
        screen.close()
    }
}
