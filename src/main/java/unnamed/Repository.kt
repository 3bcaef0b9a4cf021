package unnamed

import kotlinx.serialization.Serializable

/**
 * An EPG source: an XMLTV file (plain or gzip) at [url].
 */
@Serializable
data class Repository(
    val url: String = "",
    val name: String = "",
) {
    val label: String get() = name

    fun name(): String = name

    /** Name of this source's cache file with the given extension: "xml" (raw), "json" (parsed). */
    fun fileName(ext: String): String = "epg_source_" + Integer.toHexString(url.hashCode()) + ".$ext"

    fun cacheFile(ext: String): String = fileName(ext)
}

typealias EpgSource = Repository
