package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of a parsed playlist: a stream URL with the channel and group it belongs to
 * ([title] is the group title). The loader groups entries into channels and lines.
 */
@Serializable
data class ChannelInfo(
    val title: String = "",
    val name: String = "",
    val tvgName: String = "",
    val tvgId: String = "",
    val url: String = "",
    val logo: String = "",
    val type: Type = Type.Playlist,
    val id: String? = null,
    val userAgent: String? = null,
    val referrer: String? = null,
    val catchupSource: String? = null,
) {
    enum class Type {
        Playlist,
        StalkerPortal,
    }
}
