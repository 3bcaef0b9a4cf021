@file:JvmName("DrawerScaffold")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The screen scaffold (AppScreen) in a drawer: a panel over the start half of the screen, in the theme's surface
 * colour; its [header] gets the Row of the top bar.
 */
@Composable
@JvmName("show")
fun DrawerScaffold(
    modifier: Modifier = Modifier,
    title: String? = null,
    header: (@Composable RowScope.() -> Unit)? = null,
    headerExtra: (@Composable () -> Unit)? = null,
    canBack: Boolean = false,
    enableTopBarHidden: Boolean = false,
    onBackPressed: (() -> Any?)? = null,
    content: @Composable ScreenScope.(updateTopBarVisibility: (Boolean) -> Unit) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        Box(modifier.fillMaxHeight().fillMaxWidth(0.5f).background(LocalThemeHolder.current.colors.surface)) {
            val rowHeader: (@Composable () -> Unit)? = header?.let { { Row(verticalAlignment = Alignment.CenterVertically) { it() } } }
            AppScreen(Modifier, title, rowHeader, headerExtra, canBack, enableTopBarHidden, onBackPressed, content)
        }
    }
}
