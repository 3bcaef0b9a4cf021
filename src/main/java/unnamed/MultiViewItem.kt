@file:JvmName("MultiViewItemKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.fenvevik.mytv.tv.R

/**
 * One cell of the multi-view grid: the first line of [channelProvider]'s channel playing through the app's player,
 * the cell's number, the channel's name and the programme on now (from [epgListProvider]). Selecting the cell opens
 * its actions: add a channel or put another in its place (picked from [channelGroupListProvider]'s channels), remove
 * it, enlarge it ([onSelect]) or restore the grid ([onClearSelection]), move it a place back or forth ([onSwap] with
 * the other index), save the grid as the current scheme ([onSave]) or under a new name ([onSaveAs]), and the scheme
 * list ([onOpenSchemes]).
 */
@Composable
@JvmName("multiViewItem")
fun MultiViewItem(
    modifier: Modifier = Modifier,
    channelGroupListProvider: () -> ChannelGroupList,
    epgListProvider: () -> EpgList,
    channelProvider: () -> Channel,
    indexProvider: () -> Int,
    countProvider: () -> Int,
    selectedIndexProvider: () -> Int?,
    onAdd: (Channel) -> Unit,
    onRemove: (Channel) -> Unit,
    onReplace: (Channel) -> Unit,
    onSelect: () -> Unit,
    onClearSelection: () -> Unit,
    onSwap: (Int) -> Unit,
    onSave: () -> Unit,
    onSaveAs: () -> Unit,
    onOpenSchemes: () -> Unit,
) {
    val channel = channelProvider()
    val index = indexProvider()
    val count = countProvider()
    var actionsVisible by remember { mutableStateOf(false) }
    // The channel picker is open while it holds what the picked channel goes to: onAdd or onReplace.
    var onPicked by remember { mutableStateOf<((Channel) -> Unit)?>(null) }
    val line = channel.lineList.firstOrNull()
    val playerState = rememberVideoPlayerState()
    LaunchedEffect(line) { line?.let(playerState::prepare) }
    val programme = EpgList.findEntryInfo(epgListProvider(), channel, AppSettings.epgLookupEnabled)?.current
    val interactions = remember { MutableInteractionSource() }
    val focused by interactions.collectIsFocusedAsState()

    Box(
        modifier
            .fillMaxSize()
            .border(2.dp, if (focused) MaterialTheme.colorScheme.primary else Color.Transparent)
            .clickable(interactions, null) { actionsVisible = true },
    ) {
        if (line != null) VideoPlayer(playerState, interactive = false, lineProvider = { line })
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(8.dp)) {
            Text("${index + 1}  ${channel.displayName ?: channel.name}", color = Color.White, maxLines = 1)
            if (programme != null) Text(programme.title, color = Color.White, maxLines = 1, style = MaterialTheme.typography.bodySmall)
        }
    }

    val actions = buildList<Pair<Int, () -> Unit>> {
        add(R.string.multi_view_add_channel to { onPicked = onAdd })
        add(R.string.multi_view_replace_channel to { onPicked = onReplace })
        add(R.string.multi_view_remove_channel to { onRemove(channel) })
        if (count > 1) {
            if (selectedIndexProvider() == index) add(R.string.multi_view_restore to onClearSelection)
            else add(R.string.multi_view_enlarge to onSelect)
        }
        if (index > 0) add(R.string.multi_view_move_left to { onSwap(index - 1) })
        if (index < count - 1) add(R.string.multi_view_move_right to { onSwap(index + 1) })
        add(R.string.multi_view_save to onSave)
        add(R.string.multi_view_save_as to onSaveAs)
        add(R.string.multi_view_schemes to onOpenSchemes)
    }
    ModalSheet(visibleProvider = { actionsVisible }, onDismissRequest = { actionsVisible = false }) {
        Drawer(
            Modifier.padding(8.dp), onDismissRequest = { actionsVisible = false }, position = DrawerPosition.Center,
            width = childPadding(7).dp, header = { Text(channel.displayName ?: channel.name) },
        ) {
            // Two columns, as the scheme actions: the actions fit a small cell.
            LazyVerticalGrid(GridCells.Fixed(2), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(actions.size) { i ->
                    val (label, action) = actions[i]
                    SettingsListItem(
                        if (i == 0) Modifier.focusOnLaunched() else Modifier, stringResource(label),
                        onSelect = { actionsVisible = false; action() },
                    )
                }
            }
        }
    }

    ModalSheet(visibleProvider = { onPicked != null }, onDismissRequest = { onPicked = null }) {
        val channels = ChannelList.allChannels(channelGroupListProvider())
        Drawer(Modifier.padding(8.dp), onDismissRequest = { onPicked = null }, position = DrawerPosition.Center, width = childPadding(5).dp) {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(channels.size) { i ->
                    val picked = channels[i]
                    SettingsListItem(
                        if (i == 0) Modifier.focusOnLaunched() else Modifier, picked.displayName ?: picked.name,
                        onSelect = { onPicked?.invoke(picked); onPicked = null },
                    )
                }
            }
        }
    }
}
