package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import top.fenvevik.mytv.tv.R

/** The title header of a screen, for AppScreen's header slot. */
private fun titleHeader(titleId: Int): @Composable () -> Unit = {
    Text(stringResource(titleId), style = MaterialTheme.typography.headlineSmall)
}

/** Header of the auto-close delay screen (AutoCloseScreenKt). */
object ScreenDefaults {
    fun header() = titleHeader(R.string.settings_ui_screen_auto_close_title)
}
