package top.fenvevik.mytv.core.data.entities.channel

import kotlinx.serialization.Serializable

/**
 * A parsed source: its channel groups in source order.
 */
@Serializable
data class ChannelGroupList(
    val value: List<ChannelGroup> = emptyList(),
) : List<ChannelGroup> by value {

    /** Renumbers the channels in list order, so [Channel.index] is each one's position overall. */
    fun normalized(): ChannelGroupList {
        var index = 0
        return ChannelGroupList(map { group ->
            group.copy(channels = ChannelList(group.channels.map { it.copy(index = index++) }))
        })
    }

    companion object {
        val EXAMPLE = ChannelGroupList(
            List(5) { g ->
                ChannelGroup(
                    name = "频道分组${g + 1}",
                    channels = ChannelList(ChannelList.EXAMPLE.map { it.copy(group = "频道分组${g + 1}") }),
                )
            },
        ).normalized()

        val sample: ChannelGroupList get() = EXAMPLE

        val ChannelGroupList.channelList: ChannelList
            @JvmName("channelListOf") get() = ChannelList.allChannels(this)

        fun getChannelList(groups: ChannelGroupList): ChannelList = groups.channelList

        /** The first channel of the first group, or null when there is none. */
        fun firstChannel(groups: ChannelGroupList): Channel? = groups.firstOrNull()?.channels?.firstOrNull()
    }
}
