/*
 * Composable preview value that renders ChannelItemGrid over the example channel list with 20 dp
 * padding and a fixed title.
 */
package top.fenvevik.mytv.tv.ui.screensold.channel.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import top.fenvevik.mytv.core.data.entities.channel.ChannelList
import top.fenvevik.mytv.core.data.entities.epg.EpgList

internal val ChannelItemGridSample = @Composable {
    // The first example channel is passed as current, and the EPG list is built from the same
    // example list, so guide data follows the channels on screen.
    ChannelItemGrid(
        modifier = Modifier.padding(20.dp),
        title = "全部",
        channelList = { ChannelList.EXAMPLE },
        currentChannel = { ChannelList.EXAMPLE.first() },
        epgList = { EpgList.example(ChannelList.EXAMPLE) },
        showEpg = { true },
    )
}
