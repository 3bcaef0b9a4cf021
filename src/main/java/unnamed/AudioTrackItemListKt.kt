package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
public fun AudioTrackItemList(
    tracksModifier: Modifier = Modifier,
    tracks: () -> List<VideoSniffer.Metadata.Audio> = { emptyList() },
    onSelect: (VideoSniffer.Metadata.Audio?) -> Unit = {},
    onScrolled: () -> Unit = {},
) {
    val list = tracks()

    // Start two entries before the selected track so it is not at the edge
    val selectedIndex = list.indexOfFirst { it.isSelected == true } - 1
    // indexOfFirst gives -1 when no track is selected, so the offset yields -2. Any result below
    // one starts at the first item. Example: selected track at list index 5 (row item 6) starts the row at 4.
    val state = rememberLazyListState(if (selectedIndex > 0) selectedIndex else 0)

    LaunchedEffect(state) {
        // snapshotFlow emits the current value on start, so onScrolled runs once at launch and
        // then on every start and stop of a scroll.
        snapshotFlow { state.isScrollInProgress }
            .distinctUntilChanged()
            .collect {
                onScrolled()
            }
    }
    LazyRow(
        modifier = tracksModifier,
        state = state,
        contentPadding = PaddingValues(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        addTrackItems(list, tracksModifier, onSelect)
    }
}

private fun LazyListScope.addTrackItems(
    contentInvoker: List<VideoSniffer.Metadata.Audio>,
    tracksModifier: Modifier,
    onSelect: (VideoSniffer.Metadata.Audio?) -> Unit,
) {
    run {
        // The "off" entry counts as selected when no track is selected
        val noneSelectable = contentInvoker.none { it.isSelected == true }
        // The "Off" entry always sits first, so track i of the list is row item i+1.
        item {
            SelectableListItem(
                selected = noneSelectable,
                headlineContent = { Text("Off") },
                modifier = tracksModifier
                    .ifElse(noneSelectable, Modifier.focusOnLaunched())
                    .handleKeyEvents(onSelect = { onSelect(null) }),
                trailingContent = {
                    RadioButton(
                        selected = noneSelectable,
                        onClick = {},
                    )
                },
            )
        }
        items(contentInvoker) { track ->
            AudioTrackItem(
                track = {
                    track
                },
                onSelect = {
                    onSelect(track)
                },
            )
        }
    }
}
