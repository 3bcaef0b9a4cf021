/*
 * Lists channels in a full-width lazy column at most 300 dp tall, each row a SelectableListItem.
 * The current channel is matched by equality and marked both on screen and in semantics. Selection
 * arrives through the onSelect of handleKeyEvents rather than through a click handler.
 */
@file:JvmName("ChannelListView")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The channels of [channelListProvider] as a list, the one of [currentChannelProvider] marked; selecting one hands it
 * to [onChannelSelected].
 */
@Composable
@JvmName("show")
fun ChannelItemList(
    modifier: Modifier = Modifier,
    channelListProvider: () -> ChannelList = { ChannelList() },
    currentChannelProvider: () -> Channel = { Channel() },
    onChannelSelected: (Channel) -> Unit = {},
) {
    // Read once per composition and compared with every row.
    val current = currentChannelProvider()
    // The height is capped, so a longer list scrolls inside it.
    LazyColumn(modifier.fillMaxWidth().heightIn(max = 300.dp)) {
        items(channelListProvider()) { channel ->
            SelectableListItem(
                selected = channel == current,
                headlineContent = { Text(channel.name) },
                modifier = Modifier.semantics { selected = channel == current }
                    .handleKeyEvents(onSelect = { onChannelSelected(channel) }),
            )
        }
    }
}
