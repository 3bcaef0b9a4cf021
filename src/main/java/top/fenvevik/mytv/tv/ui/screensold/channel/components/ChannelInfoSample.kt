/*
 * Composable preview value that stacks two ChannelInfo renderings of the same example channel and
 * recent EPG, 16 dp apart and start-aligned, so the two states can be compared.
 */
package top.fenvevik.mytv.tv.ui.screensold.channel.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import top.fenvevik.mytv.core.data.entities.channel.Channel
import top.fenvevik.mytv.core.data.entities.epg.EpgProgramme
import top.fenvevik.mytv.core.data.entities.epg.EpgProgrammeRecent

internal val ChannelInfoSample = @Composable {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // First case: channel number 1 with the showX flag turned on.
        ChannelInfo(
            channel = { Channel.EXAMPLE },
            channelNo = { 1 },
            epg = { EpgProgrammeRecent.EXAMPLE },
            showX = { true },
        )
        // Second case: channel number 0 plus an explicitly passed programme that has only a title
        // set, alongside the same recent EPG.
        ChannelInfo(
            channel = { Channel.EXAMPLE },
            channelNo = { 0 },
            epg = { EpgProgrammeRecent.EXAMPLE },
            programme = {
                EpgProgramme(
                    title = "回放电视节目"
                )
            },
        )
    }
}
