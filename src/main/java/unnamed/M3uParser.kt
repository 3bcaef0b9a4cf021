package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * M3U playlists: "#EXTINF:-1 tvg-id=".." tvg-name=".." tvg-logo=".." group-title="..",Name"
 * followed by "#EXTVLCOPT:http-user-agent=.." / "http-referrer=.." options and the stream URL.
 * "#EXTGRP:" sets the group of an entry that has no group-title.
 */
class M3uParser : PortalParser {

    override fun canParse(name: String, content: String): Boolean =
        content.trimStart('\uFEFF', ' ', '\t', '\r', '\n').startsWith("#EXTM3U", ignoreCase = true)

    override suspend fun loadChannels(content: String): List<ChannelInfo> = withContext(Dispatchers.Default) {
        val entries = mutableListOf<ChannelInfo>()
        // The entry being read: set by #EXTINF, completed by the next URL line. A URL with no
        // #EXTINF before it, and an #EXTINF with no URL after it, are skipped.
        var pending: ChannelInfo? = null
        content.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.forEach { line ->
            when {
                line.startsWith("#EXTINF", ignoreCase = true) -> {
                    val info = line.substringAfter(':')
                    // The name follows the first comma outside the quoted attribute values.
                    val comma = nameComma(info)
                    val attrs = attributes(if (comma < 0) info else info.substring(0, comma))
                    val name = if (comma < 0) "" else info.substring(comma + 1).trim()
                    pending = if (name.isEmpty()) null else ChannelInfo(
                        title = attrs["group-title"].orEmpty(),
                        name = name,
                        tvgName = attrs["tvg-name"].orEmpty(),
                        tvgId = attrs["tvg-id"].orEmpty(),
                        logo = attrs["tvg-logo"].orEmpty(),
                        catchupSource = attrs["catchup-source"],
                    )
                }

                line.startsWith("#EXTGRP:", ignoreCase = true) -> pending = pending?.let {
                    if (it.title.isEmpty()) it.copy(title = line.substringAfter(':').trim()) else it
                }

                line.startsWith("#EXTVLCOPT:", ignoreCase = true) -> pending = pending?.let {
                    val (key, value) = line.substringAfter(':').split('=', limit = 2).let { kv ->
                        kv[0].trim().lowercase() to kv.getOrElse(1) { "" }.trim()
                    }
                    when (key) {
                        "http-user-agent" -> it.copy(userAgent = value)
                        "http-referrer", "http-referer" -> it.copy(referrer = value)
                        else -> it
                    }
                }

                line.startsWith("#") -> Unit

                else -> pending?.let {
                    entries.add(it.copy(url = line))
                    pending = null
                }
            }
        }
        entries
    }

    /** The "x-tvg-url" (or "url-tvg") EPG URLs of the "#EXTM3U" header, comma separated. */
    fun epgUrls(content: String): List<String> {
        val header = content.lineSequence().map { it.trim('\uFEFF', ' ', '\t', '\r') }
            .firstOrNull { it.isNotEmpty() } ?: return emptyList()
        if (!header.startsWith("#EXTM3U", ignoreCase = true)) return emptyList()
        val attrs = attributes(header)
        return (attrs["x-tvg-url"] ?: attrs["url-tvg"]).orEmpty()
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    private fun nameComma(info: String): Int {
        var quoted = false
        info.forEachIndexed { i, c ->
            if (c == '"') quoted = !quoted else if (c == ',' && !quoted) return i
        }
        return -1
    }

    private fun attributes(text: String): Map<String, String> =
        attributePattern.findAll(text).associate { it.groupValues[1].lowercase() to it.groupValues[2].trim() }

    companion object {
        private val attributePattern = Regex("""([\w-]+)="([^"]*)"""")
    }
}
