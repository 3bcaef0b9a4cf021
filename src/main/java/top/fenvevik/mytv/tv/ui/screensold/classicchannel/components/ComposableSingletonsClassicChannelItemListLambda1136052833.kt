/*
 * Shows ClassicChannelItemList in a Row aligned to start and top, fed with example channels, EPG
 * data built from those same channels, and EPG switched on.
 */
package top.fenvevik.mytv.tv.ui.screensold.classicchannel.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import top.fenvevik.mytv.core.data.entities.channel.ChannelList
import top.fenvevik.mytv.core.data.entities.epg.EpgList

internal val classicChannelItemListLambda1136052833: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // getChannelGrouped is left out here, so the list's own default applies, unlike the
        // sibling composable that sets it to true.
        ClassicChannelItemList(
            getChannelList = {
                ChannelList.EXAMPLE
            },
            getCurrentChannel = {
                ChannelList.EXAMPLE.first()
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
