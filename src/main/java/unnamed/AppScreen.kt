package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The screen scaffold of every page: a top bar (header, or the title, with headerExtra at its end) above the content,
 * which gets the scope of its Box and a callback that shows or hides the top bar when [enableTopBarHidden].
 * With [canBack] the back key runs [onBackPressed].
 */
@Composable
fun AppScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    header: (@Composable () -> Unit)? = null,
    headerExtra: (@Composable () -> Unit)? = null,
    canBack: Boolean = false,
    enableTopBarHidden: Boolean = false,
    onBackPressed: (() -> Any?)? = null,
    content: @Composable ScreenScope.(updateTopBarVisibility: (Boolean) -> Unit) -> Unit,
) {
    var topBarVisible by remember { mutableStateOf(true) }
    BackHandler(enabled = canBack && onBackPressed != null) { onBackPressed?.invoke() }
    Column(modifier.fillMaxSize()) {
        if (topBarVisible || !enableTopBarHidden) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                if (header != null) header() else if (title != null) Text(title, style = MaterialTheme.typography.headlineSmall)
                Spacer(Modifier.weight(1f))
                headerExtra?.invoke()
            }
        }
        Box(Modifier.fillMaxSize()) {
            ScreenScope(this).content { topBarVisible = it }
        }
    }
}

/**
 * A screen's title as its header: [title] in [style]; selecting it runs [onAction]. With [focusable] it also takes
 * the remote's focus.
 */
@Composable
fun AppScreenTitle(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = MaterialTheme.typography.headlineSmall,
    focusable: Boolean = false,
    onAction: () -> Any? = {},
) {
    Text(title, modifier.then(if (focusable) Modifier.focusable() else Modifier).handleKeyEvents(onSelect = onAction), style = style)
}

/** The content scope of the kit's Box-based composables. */
class ScreenScope(scope: BoxScope) : BoxScope by scope
