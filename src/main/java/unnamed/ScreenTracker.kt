package unnamed

import androidx.compose.runtime.Composable

/** The screen hook under the name the channel screens call: the guide's ScreenTracker (EpgGuideComponents.kt). */
object ScreenTracker {
    @JvmStatic
    @Composable
    fun track(name: String) = ScreenTracker(name)
}
