/*
 * A channel's streams, serializable as one value yet usable as any List.
 */
package top.fenvevik.mytv.core.data.entities.channel

import kotlinx.serialization.Serializable

@Serializable
data class ChannelLineList(
    val value: List<ChannelLine> = emptyList(),
) : List<ChannelLine> by value
