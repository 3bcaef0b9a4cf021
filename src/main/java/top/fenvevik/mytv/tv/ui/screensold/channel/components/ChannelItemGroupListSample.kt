/*
 * Composable preview value that renders ChannelItemGroupList over the example group list with 20
 * dp padding.
 */
package top.fenvevik.mytv.tv.ui.screensold.channel.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList
import top.fenvevik.mytv.core.data.entities.epg.EpgList

internal val ChannelItemGroupListSample = @Composable {
    // The selected channel is the first channel of the first group, and the EPG list is built from
    // ChannelGroupList.getChannelList over the same groups, so guide data follows them.
    ChannelItemGroupList(
        modifier = Modifier.padding(20.dp),
        groupList = { ChannelGroupList.EXAMPLE },
        channel = { ChannelGroupList.EXAMPLE.first().channelList.first() },
        epgList = { EpgList.example(ChannelGroupList.getChannelList(ChannelGroupList.EXAMPLE)) },
        showEpg = { true },
    )
}
