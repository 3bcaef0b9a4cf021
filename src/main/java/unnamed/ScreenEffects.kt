package unnamed

import androidx.compose.runtime.Composable

/** The side effect a screen runs while it is shown; the settings screens that call it have none. */
object ScreenEffects {
    @JvmStatic
    @Composable
    fun ScreenEffect(key: Any? = null) {
    }
}
