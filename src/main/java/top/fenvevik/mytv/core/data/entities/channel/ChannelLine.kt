package top.fenvevik.mytv.core.data.entities.channel

import kotlinx.serialization.Serializable

/**
 * One playable stream of a channel: the URL and the request headers the source gave for it.
 */
@Serializable
data class ChannelLine(
    val url: String = "",
    val name: String? = null,
    val hybridType: HybridType = HybridType.None,
    val catchupSource: String? = null,
    val userAgent: String? = null,
    val referrer: String? = null,
) {
    /** Streams are told apart by their URL: two lines with one URL are the same stream. */
    fun streamId(): String = url

    enum class HybridType {
        None,
        WebView,
    }
}
