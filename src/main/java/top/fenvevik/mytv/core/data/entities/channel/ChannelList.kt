/*
 * Delegates List to value, so a channel list serializes as one object and reads as a plain list;
 * the companion supplies demo channels and flattens groups.
 */
package top.fenvevik.mytv.core.data.entities.channel

import kotlinx.serialization.Serializable

@Serializable
data class ChannelList(
    val value: List<Channel> = emptyList(),
) : List<Channel> by value {
    companion object {
        /**
         * Ten channels, CCTV-1 to CCTV-10, with index 0..9 and their own URLs; group and logo come
         * from Channel.EXAMPLE.
         */
        val EXAMPLE = ChannelList(
            List(10) { i ->
                Channel.EXAMPLE.copy(
                    name = "CCTV-${i + 1}",
                    groupTitle = "CCTV${i + 1}",
                    epgId = "CCTV${i + 1}",
                    epgName = "CCTV${i + 1}",
                    index = i,
                    streams = ChannelLineList(listOf(ChannelLine(url = "http://example.com/cctv${i + 1}.m3u8"))),
                )
            },
        )

        /** Every channel of every group, in list order. */
        fun allChannels(groups: ChannelGroupList): ChannelList = ChannelList(groups.flatMap { it.channels })
    }
}
