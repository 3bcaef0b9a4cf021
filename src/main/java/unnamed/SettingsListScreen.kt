package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
