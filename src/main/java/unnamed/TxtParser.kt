package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Text lists: "Name,url" lines, several URLs of one channel joined by '#'; a "Group,#genre#" line
 * starts a group. Lines without a comma or with no URL are skipped.
 */
class TxtParser : PortalParser {

    override fun canParse(name: String, content: String): Boolean =
        content.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            .firstOrNull()?.contains(',') == true

    override suspend fun loadChannels(content: String): List<ChannelInfo> = withContext(Dispatchers.Default) {
        val entries = mutableListOf<ChannelInfo>()
        var group = ""
        content.lineSequence().map { it.trim('\uFEFF', ' ', '\t', '\r') }.forEach { line ->
            val comma = line.indexOf(',')
            if (comma <= 0) return@forEach
            val name = line.substring(0, comma).trim()
            val value = line.substring(comma + 1).trim()
            if (value.equals("#genre#", ignoreCase = true)) {
                group = name
            } else {
                value.split('#').map { it.trim() }.filter { it.isNotEmpty() }.forEach { url ->
                    entries.add(ChannelInfo(title = group, name = name, url = url))
                }
            }
        }
        entries
    }
}
