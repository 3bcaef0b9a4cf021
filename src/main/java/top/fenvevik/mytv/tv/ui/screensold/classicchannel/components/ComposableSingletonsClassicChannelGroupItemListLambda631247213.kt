/*
 * Shows ClassicChannelGroupItemList with fixed example data, handed over as lambdas so the list
 * reads each value when it needs it.
 */
package top.fenvevik.mytv.tv.ui.screensold.classicchannel.components

import androidx.compose.runtime.Composable
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList

internal val classicChannelGroupItemListLambda631247213: @Composable () -> Unit = {
    ClassicChannelGroupItemList(
        getGroupList = {
            ChannelGroupList.EXAMPLE
        },
        getCurrentGroup = {
            ChannelGroupList.EXAMPLE.first()
        },
    )
}
