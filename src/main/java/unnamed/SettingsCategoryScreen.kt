package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

/**
 * A settings category: the screen scaffold with [header] (and [headerExtra]) over a list of rows, which [content]
 * adds; it hands [content] the focus requester of the first row, which takes the focus once the list is shown.
 * The back key runs [onBackPressed].
 */
@Composable
fun SettingsCategoryScreen(
    modifier: Modifier? = Modifier,
    header: (@Composable () -> Unit)? = null,
    headerExtra: (@Composable () -> Unit)? = null,
    onBackPressed: (() -> Any?)? = null,
    content: LazyListScope.(firstItemFocusRequester: FocusRequester) -> Unit,
) {
    val firstItemFocusRequester = remember { FocusRequester() }
    AppScreen(
        (modifier ?: Modifier).padding(top = 10.dp), header = header, headerExtra = headerExtra, canBack = true,
        onBackPressed = onBackPressed,
    ) {
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 58.dp, end = 58.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            content(firstItemFocusRequester)
        }
    }
    // Until the list has laid out its first row the requester has no target yet; the focus then stays where it is.
    LaunchedEffect(Unit) { runCatching { firstItemFocusRequester.requestFocus() } }
}
