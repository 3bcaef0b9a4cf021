/*
 * Draws the details block as a column of two rows. The first row holds the logo and the channel's
 * name and group line; the second holds the play and favourite buttons. When channelProvider gives
 * null, the name, group line and buttons are all left out, so only the logo shows if there is one.
 * Focus changes anywhere in the column drive the top bar: it is told to show only when nothing
 * inside holds focus.
 */
@file:JvmName("ChannelDetails")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import top.fenvevik.mytv.tv.R

/**
 * The details under the channel list: the logo of the channel in view ([logoProvider]), and the channel of
 * [channelProvider] with its group (unless [compact]) and whether the EPG ([epgNamesProvider]) knows it, with its
 * actions: play ([onChannelSelected]) and favourite ([onChannelFavoriteToggle]). While the details hold the focus the
 * top bar is hidden ([updateTopBarVisibility]).
 */
@Composable
@JvmName("show")
fun ChannelDetails(
    modifier: Modifier = Modifier,
    logoProvider: () -> String? = { null },
    onChannelSelected: (Channel) -> Unit = {},
    onChannelFavoriteToggle: (Channel) -> Unit = {},
    channelGroupProvider: () -> ChannelGroup = { ChannelGroup() },
    compact: Boolean = false,
    updateTopBarVisibility: (Boolean) -> Unit = {},
    channelProvider: () -> Channel? = { null },
    epgNamesProvider: () -> List<String?> = { emptyList() },
) {
    // Read once per composition, so the name, group line and both buttons act on the same channel.
    val channel = channelProvider()
    Column(
        modifier.onFocusChanged { updateTopBarVisibility(!it.hasFocus) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // With no logo URL no image is drawn; the image has no content description.
            logoProvider()?.let { AsyncImage(it, null, Modifier.size(80.dp, 48.dp)) }
            if (channel != null) {
                Column {
                    Text(channel.name, style = MaterialTheme.typography.titleMedium)
                    if (!compact) {
                        val names = epgNamesProvider()
                        // The EPG suffix is added when either the channel's name or its EPG name
                        // is in the list; otherwise the group name stands alone.
                        val epg = if (channel.name in names || channel.epgName in names) " · " + stringResource(R.string.channel_details_epg) else ""
                        Text(channelGroupProvider().name + epg, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        if (channel != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each button captures the channel that was shown when it was composed.
                DetailsButton(stringResource(R.string.channel_details_play)) { onChannelSelected(channel) }
                DetailsButton(stringResource(R.string.channel_details_favorite)) { onChannelFavoriteToggle(channel) }
            }
        }
    }
}

/**
 * Both action buttons are text-only AppButtons.
 */
@Composable
private fun DetailsButton(text: String, onClick: () -> Unit) = AppButton(onClick = onClick) { Text(text) }

/** The channels screen's top bar: its title. */
object ChannelsScreenSingletons {
    /**
     * Kept as a value, so the same lambda object is handed out on each use.
     */
    val topBar: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.channels_title), style = MaterialTheme.typography.headlineSmall)
    }
}
