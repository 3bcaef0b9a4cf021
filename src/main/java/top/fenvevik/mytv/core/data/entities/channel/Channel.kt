package top.fenvevik.mytv.core.data.entities.channel

import kotlinx.serialization.Serializable

/**
 * One channel of a parsed source. [name] is the name the source gives; [groupTitle] is the
 * standard title that channels of one programme share (tvg-name, or the name itself), used to merge
 * duplicates and to look up extra streams; [group] is the name of the group it was listed under;
 * [index] is its position in the whole list; [displayName] is set from the EPG by the channel-list
 * rules.
 */
@Serializable
data class Channel(
    val name: String = "",
    val groupTitle: String = "",
    val group: String = "",
    val epgId: String = "",
    val epgName: String = "",
    val logo: String? = null,
    val index: Int = 0,
    val streams: ChannelLineList = ChannelLineList(),
    val displayName: String? = null,
) {
    val lineList: ChannelLineList get() = streams

    /** Channels are told apart by source group and name (favourites and history match on it). */
    val id: String get() = "$group/$name"

    val tvgId: String get() = epgId

    val tvgName: String get() = epgName

    /** The logo as the channel screens take it: the logo URL, or null. */
    fun getIcon(): String? = logo

    fun channelName(): String = name

    fun groupTitle(): String = groupTitle

    fun streams(): ChannelLineList = streams

    fun fallbackName(): String = name

    /** The same channel at another position (copy(index = ...), for the Java callers). */
    fun withIndex(index: Int): Channel = copy(index = index)

    companion object {
        val EXAMPLE = Channel(
            name = "CCTV-1 综合",
            groupTitle = "CCTV1",
            group = "央视频道",
            epgId = "CCTV1",
            epgName = "CCTV1",
            logo = "https://example.com/logo/cctv1.png",
            streams = ChannelLineList(listOf(ChannelLine(url = "http://example.com/cctv1.m3u8"))),
        )

        val default = Channel()

        /** Stands for "no channel yet": it has no position in any list. */
        val placeholder = Channel(index = -1)

        fun empty(): Channel = Channel()
    }
}
