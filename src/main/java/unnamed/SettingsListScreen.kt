package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

/**
 * A settings page: AppScreen with [header] above one list; [content] fills the list and gets the focus requester of
 * the row that takes the focus when the page opens. The back key runs [onBackPressed].
 */
@Composable
fun SettingsListScreen(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    onBackPressed: () -> Unit,
    content: (LazyListScope, FocusRequester) -> Unit,
) {
    val firstRow = remember { FocusRequester() }
    AppScreen(modifier, header = header, canBack = true, onBackPressed = onBackPressed) {
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 48.dp)) { content(this, firstRow) }
    }
    LaunchedEffect(Unit) { runCatching { firstRow.requestFocus() } }
}

/** The app's button. */
@Composable
fun AppButton(modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    Button(onClick, modifier, content = content)

/**
 * A settings row: [name] over [desc], [valueContent] at its end; a click runs [onClick], then [checkIcon] (the row's
 * second action, for the states the first one leaves alone).
 */
@Composable
fun ListItems(
    modifier: Modifier = Modifier,
    name: String,
    desc: String,
    valueContent: @Composable () -> Unit,
    checkIcon: () -> Unit,
    onClick: () -> Unit,
) = SelectableListItem(
    selected = false,
    headlineContent = { Text(name) },
    modifier = modifier.handleKeyEvents(onSelect = { onClick(); checkIcon() }),
    supportingContent = { Text(desc) },
    trailingContent = valueContent,
)
