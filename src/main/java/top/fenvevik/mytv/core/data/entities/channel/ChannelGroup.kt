/*
 * A named group of channels as a source lists them; channelList, items and channels() all give the
 * same list.
 */
package top.fenvevik.mytv.core.data.entities.channel

import kotlinx.serialization.Serializable

@Serializable
data class ChannelGroup(
    val name: String = "",
    val channels: ChannelList = ChannelList(),
) {
    val channelList: ChannelList get() = channels

    val items: ChannelList get() = channels

    fun groupName(): String = name

    fun channels(): ChannelList = channels
}
