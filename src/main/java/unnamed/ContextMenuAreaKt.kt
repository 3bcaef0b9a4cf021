/*
 * Shows a context menu around content, either through the text menu host or, when the flag is off,
 * through a ContextMenuArea whose items are recomputed on each open gesture. The gesture launches
 * a coroutine that refreshes the clipboard state. It then stores a fresh snapshot of copy, paste,
 * cut, select-all and autofill availability in remembered state, which the menu builder reads.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

@Composable
fun CommonContextMenuArea(
    state: SelectionState,
    content: @Composable () -> Unit,
) {
    if (ContextMenuFlags.useNewContextMenu) {
        TextContextMenuHost(state.menuDataProvider, content)
    } else {
        val menuState = remember { ContextMenuState() }
        val coroutineScope = rememberCoroutineScope()
        val menuItems = remember { mutableStateOf(MenuItemsState.None) }
        val onDismiss: () -> Unit = remember { { menuState.close() } }
        val menuBuilder = contextMenuBuilder(state, menuState, menuItems)
        val enabled = state.enabled
        // Refreshes the available menu items when the menu is about to open.
        val onOpenGesture: () -> Unit =
            remember(coroutineScope, state) {
                {
                    // UNDISPATCHED starts the refresh at once on the current thread, up to its
                    // first suspension, instead of waiting for a dispatch.
                    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        updateMenuItems(menuItems, state)
                    }
                }
            }
        ContextMenuArea(
            menuState,
            onDismiss,
            menuBuilder,
            enabled = enabled,
            onOpenGesture = onOpenGesture,
            content = content,
        )
    }
}

internal suspend fun fetchMenuItems(state: SelectionState): MenuItemsState {
    state.refreshClipboard()
    return MenuItemsState(state.canCopy, state.canPaste, state.canCut, state.canSelectAll, state.canAutofill)
}
