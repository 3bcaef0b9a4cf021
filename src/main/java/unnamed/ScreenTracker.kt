package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** The screen hook: each screen reports its name when it shows, and the log tells which screens were open when. */
object ScreenTracker {
    private val logger = Logger.forTag("ScreenTracker")

    @JvmStatic
    @Composable
    fun track(name: String) {
        LaunchedEffect(name) { logger.i("screen $name") }
    }
}
