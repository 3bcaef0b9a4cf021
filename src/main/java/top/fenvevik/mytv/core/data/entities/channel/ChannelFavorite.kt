package top.fenvevik.mytv.core.data.entities.channel

import kotlinx.serialization.Serializable

/**
 * A saved (favourite) channel, with the source and group it was saved from.
 */
@Serializable
data class ChannelFavorite(
    val sourceId: String = "",
    val groupName: String = "",
    val channel: Channel = Channel(),
) {
    val name: String get() = channel.name
}

@Serializable
data class ChannelFavoriteList(
    val value: List<ChannelFavorite> = emptyList(),
) : List<ChannelFavorite> by value
