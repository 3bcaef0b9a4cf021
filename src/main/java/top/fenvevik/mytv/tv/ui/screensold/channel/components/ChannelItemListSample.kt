/*
 * Composable preview value that renders ChannelItemList over the example channel list with 20 dp
 * padding.
 */
package top.fenvevik.mytv.tv.ui.screensold.channel.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import top.fenvevik.mytv.core.data.entities.channel.ChannelList
import top.fenvevik.mytv.core.data.entities.epg.EpgList

internal val ChannelItemListSample = @Composable {
    // The first example channel is passed as selected, and the EPG list is built from that same
    // list, with showEpg turned on.
    ChannelItemList(
        modifier = Modifier.padding(20.dp),
        channelList = { ChannelList.EXAMPLE },
        channel = { ChannelList.EXAMPLE.first() },
        epgList = { EpgList.example(ChannelList.EXAMPLE) },
        showEpg = { true },
    )
}
