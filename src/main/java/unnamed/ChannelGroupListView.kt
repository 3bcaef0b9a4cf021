/*
 * Shows groups as a horizontal lazy row of ClickableSurface tabs. The current group is read once
 * and compared with each group by equality. The matching tab gets an accent-tinted container and
 * the selected semantics flag, while the focus styling comes from the surface tokens.
 */
@file:JvmName("ChannelGroupListView")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The groups of [channelGroupListProvider] as a row of tabs, the one of [currentChannelGroupProvider] marked;
 * selecting one hands it to [onChannelGroupSelected].
 */
@Composable
@JvmName("groupList")
fun ChannelGroupList(
    modifier: Modifier = Modifier,
    channelGroupListProvider: () -> ChannelGroupList = { ChannelGroupList() },
    currentChannelGroupProvider: () -> ChannelGroup = { ChannelGroup() },
    onChannelGroupSelected: (ChannelGroup) -> Unit = {},
) {
    val tokens = LocalSurfaceTokens.current
    val theme = LocalThemeHolder.current
    val current = currentChannelGroupProvider()
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), contentPadding = PaddingValues(horizontal = 48.dp)) {
        items(channelGroupListProvider()) { group ->
            val selected = group == current
            // Selection shows only in the resting colour and the semantics; once focused, every
            // tab uses the same focused colours.
            ClickableSurface(
                Modifier.height(40.dp).semantics { this.selected = selected },
                onClick = { onChannelGroupSelected(group) },
                shape = tokens.shapes.button,
                containerColor = if (selected) theme.colors.accent.copy(alpha = 0.3f) else tokens.colors.button,
                focusedContainerColor = tokens.focused.containerColor,
                contentColor = theme.colors.content,
                focusedContentColor = tokens.focused.contentColor,
            ) {
                Text(group.name)
            }
        }
    }
}
