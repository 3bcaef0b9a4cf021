/*
 * Shows the example channel list with grouping switched on, inside a Row aligned to start and top,
 * with EPG data enabled.
 */
package top.fenvevik.mytv.tv.ui.screensold.classicchannel.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import top.fenvevik.mytv.core.data.entities.channel.ChannelList
import top.fenvevik.mytv.core.data.entities.epg.EpgList

internal val classicChannelItemListLambdaMinus1993156409: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ClassicChannelItemList(
            getChannelList = {
                ChannelList.EXAMPLE
            },
            getCurrentChannel = {
                ChannelList.EXAMPLE.first()
            },
            getChannelGrouped = {
                true
            },
            getEpgList = {
                EpgList.example(ChannelList.EXAMPLE)
            },
            getEpgEnabled = {
                true
            },
        )
    }
}
