/*
 * Composable preview value that stacks four ChannelItem variants of the same example channel and
 * recent EPG, 16 dp apart inside 16 dp padding. Progress is on in all four; only the logo and tag
 * flags change between them.
 */
package top.fenvevik.mytv.tv.ui.screensold.channel.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import top.fenvevik.mytv.core.data.entities.channel.Channel
import top.fenvevik.mytv.core.data.entities.epg.EpgProgrammeRecent

internal val ChannelItemSample = @Composable {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Baseline: no logo flag and no tag flag passed.
        ChannelItem(
            channel = { Channel.EXAMPLE }, epg = { EpgProgrammeRecent.EXAMPLE },
            showProgress = { true },
        )

        // Same as the baseline with showTag turned on.
        ChannelItem(
            channel = { Channel.EXAMPLE }, epg = { EpgProgrammeRecent.EXAMPLE },
            showProgress = { true },
            showTag = { true },
        )

        // Same as the baseline with showLogo turned on.
        ChannelItem(
            channel = { Channel.EXAMPLE },
            showLogo = { true },
            epg = { EpgProgrammeRecent.EXAMPLE },
            showProgress = { true },
        )

        // Both showLogo and showTag turned on.
        ChannelItem(
            channel = { Channel.EXAMPLE },
            showLogo = { true },
            epg = { EpgProgrammeRecent.EXAMPLE },
            showProgress = { true },
            showTag = { true },
        )
    }
}
