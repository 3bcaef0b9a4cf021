package unnamed

import kotlinx.serialization.Serializable

/**
 * An IPTV source (subscription) as the user enters it: a playlist URL (http(s), file, content or
 * asset; M3U or a "name,url" text list), an Xtream server (url, username, password, output type)
 * or a Stalker portal (url, mac). Also called Subscription, ChannelSource and PlaylistSource.
 */
@Serializable
data class PageFlow(
    val name: String = "",
    val url: String = "",
    val sourceType: Int = TYPE_PLAYLIST,
    val mac: String? = null,
    val username: String? = null,
    val password: String? = null,
    val type: String? = null,
    val extra: String? = null,
    /** Script run on the fetched text before it is parsed (the iptv_sources transformJs column); see JsEngine. */
    val transformJs: String? = null,
) {
    /** Stable for one kind and URL; the cache files and saved channels refer to it. */
    val id: String get() = "$sourceType-" + Integer.toHexString(url.hashCode())

    fun url(): String = url

    fun mac(): String? = mac

    fun username(): String? = username

    fun password(): String? = password

    fun type(): String? = type

    /** Name of this source's cache file with the given extension: "json" (parsed), "txt" (raw). */
    fun fileName(ext: String): String = "iptv_source_$id.$ext"

    fun cacheFileName(ext: String): String = fileName(ext)

    companion object {
        const val TYPE_PLAYLIST = 0
        const val TYPE_XTREAM = 1
        const val TYPE_STALKER = 2

        /** Compose stability of the class: 0, stable. */
        const val STABILITY = 0

        val empty = PageFlow()

        val default: PageFlow get() = empty
    }
}

typealias Subscription = PageFlow
typealias ChannelSource = PageFlow
typealias PlaylistSource = PageFlow
