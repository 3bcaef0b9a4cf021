/*
 * Lays out channels in a lazy grid of five fixed columns, each cell a ClickableSurface card styled
 * from LocalSurfaceTokens and LocalThemeHolder. Each card reports focus, click and long press with
 * its own channel. A LaunchedEffect keyed on the grid state watches whether the first visible item
 * is index 0 and forwards each change to updateTopBarVisibility. The file also holds the
 * favourites screen's fixed composables.
 */
@file:JvmName("ChannelGridView")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import top.fenvevik.mytv.core.data.entities.epg.EpgList
import top.fenvevik.mytv.tv.R

/**
 * The channels of [channelListProvider] as a grid of cards: each its name and, with [showEpgProgramme], the programme
 * on now from [epgListProvider]. Selecting a card hands its channel to [onChannelSelected], a long press to
 * [onChannelLongSelected], the focus to [onChannelFocused]. The top bar shows while the first row is in view
 * ([updateTopBarVisibility]).
 */
@Composable
@JvmName("channelGrid")
fun ChannelGrid(
    modifier: Modifier = Modifier,
    channelListProvider: () -> ChannelList = { ChannelList() },
    onChannelSelected: (Channel) -> Unit = {},
    onChannelLongSelected: (Channel) -> Unit = {},
    epgListProvider: () -> EpgList = { EpgList() },
    showEpgProgramme: Boolean = true,
    updateTopBarVisibility: (Boolean) -> Unit = {},
    state: LazyGridState = rememberLazyGridState(),
    onChannelFocused: (Channel) -> Unit = {},
) {
    // Shapes, the card colour, the focused colours and the focused scale come from the surface
    // tokens; the resting content colour comes from the theme.
    val tokens = LocalSurfaceTokens.current
    val theme = LocalThemeHolder.current
    // Keyed on state, so a new LazyGridState restarts the collection. snapshotFlow emits the
    // current value first and then only on changes, so scrolling further down does not call back
    // again until the first row returns.
    LaunchedEffect(state) {
        snapshotFlow { state.firstVisibleItemIndex == 0 }.collect { updateTopBarVisibility(it) }
    }
    // Five columns whatever the width, with 48 dp side padding and 12 dp gaps.
    LazyVerticalGrid(
        GridCells.Fixed(5),
        modifier,
        state,
        contentPadding = PaddingValues(horizontal = 48.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The provider is called in the grid's content lambda, and each card captures its own
        // channel for its callbacks.
        items(channelListProvider()) { channel ->
            ClickableSurface(
                Modifier.height(72.dp).onFocusChanged { if (it.isFocused) onChannelFocused(channel) },
                onClick = { onChannelSelected(channel) },
                onLongClick = { onChannelLongSelected(channel) },
                shape = tokens.shapes.card,
                focusedShape = tokens.shapes.cardFocused,
                containerColor = tokens.colors.card,
                focusedContainerColor = tokens.focused.containerColor,
                contentColor = theme.colors.content,
                focusedContentColor = tokens.focused.contentColor,
                focusedScale = tokens.focused.scale,
            ) {
                Column {
                    Text(channel.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    if (showEpgProgramme) {
                        // The programme on now for this channel. With no entry or no current
                        // programme, the card shows the no-programme string.
                        val programme = EpgList.findEntryInfo(epgListProvider(), channel, true)?.current
                        Text(
                            programme?.title ?: stringResource(R.string.epg_no_programme),
                            maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}

/** The favourites screen's fixed parts: its top bar start (none) and what it shows without favourites. */
object FavoritesScreenSingletons {
    /**
     * Nothing is drawn above the favourites.
     */
    val topContent: @Composable () -> Unit = {}

    val emptyContent: @Composable BoxScope.() -> Unit = {
        Text(stringResource(R.string.favorites_empty), Modifier.padding(horizontal = 48.dp, vertical = 24.dp), style = MaterialTheme.typography.titleMedium)
    }
}
