/*
 * Stores a freshly fetched menu-item snapshot in state, recomposing whatever reads it.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun updateMenuItems(
    menuItems: MutableState<MenuItemsState>,
    state: SelectionState,
) {
    menuItems.value = fetchMenuItems(state)
}
