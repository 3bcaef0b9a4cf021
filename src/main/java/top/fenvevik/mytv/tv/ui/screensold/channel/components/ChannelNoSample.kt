/*
 * Composable preview value that renders ChannelNumber with the fixed string "01".
 */
package top.fenvevik.mytv.tv.ui.screensold.channel.components

import androidx.compose.runtime.Composable

internal val ChannelNoSample = @Composable {
    ChannelNumber(
        channelNo = { "01" },
    )
}
