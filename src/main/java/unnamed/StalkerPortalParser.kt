/*
 * Turns a portal JSON response into a flat list of ChannelInfo entries on the IO dispatcher. It
 * first builds a genre-id-to-title map from groupName.js. It then walks channel.js.data, gives
 * each channel a group title through that map and emits one entry per command that carries a URL.
 * A missing groupName or channel section yields an empty map or list rather than an error. A
 * section of the wrong JSON type throws.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class StalkerPortalParser : PortalParser {

    private val logger = Logger.withTag("StalkerPortalJsonParser")

    override suspend fun loadChannels(content: String): List<ChannelInfo> {
        return withContext(Dispatchers.IO) {
            val root = AppGlobals.json.parseToJsonElement(content).jsonObject
            val groupNameObj = root["groupName"]?.jsonObject
            val channelFetchObj = root["channel"]?.jsonObject

            // Build group-name map: groupName.js is an array like
            // [{id: "<genre id>", title: "<group title>"}, ...].
            val channelGroupNameMap = mutableMapOf<String, String>()
            val groupsArr = groupNameObj?.get("js")?.jsonArray
            if (groupsArr != null) {
                run {
                    var i = 0
                    while (i < groupsArr.size) {
                        val group = groupsArr[i].jsonObject
                        // A group without an id is stored under the empty key, and a repeated id
                        // keeps the title seen last.
                        val id = group["id"]?.jsonPrimitive?.contentOrNull ?: ""
                        val title =
                            group["title"]?.jsonPrimitive?.contentOrNull ?: ""
                        // Groups with an empty title are left out, so their channels fall back to
                        // the channel name below.
                        if (title.length > 0) {
                            channelGroupNameMap[id] = title
                        }
                        i++
                    }
                }
            }

            val channels = mutableListOf<ChannelInfo>()
            val jsObj = channelFetchObj?.get("js")?.jsonObject
            val dataArr = jsObj?.get("data")?.jsonArray
            if (dataArr != null) {
                var i = 0
                while (i < dataArr.size) {
                    val channel = dataArr[i].jsonObject
                    val name = channel["name"]?.jsonPrimitive?.contentOrNull ?: ""
                    val cmds = channel["cmds"]?.jsonArray
                    val logo = channel["logo"]?.jsonPrimitive?.contentOrNull ?: ""
                    val xmltvId = channel["xmltv_id"]?.jsonPrimitive?.contentOrNull ?: ""
                    val tvGenreId = channel["tv_genre_id"]?.jsonPrimitive?.contentOrNull ?: ""
                    // An unknown or missing genre id makes the channel's own name its group title.
                    val group = channelGroupNameMap[tvGenreId] ?: name
                    // tvgName falls back to the name when xmltv_id is blank. url stays empty until
                    // a command supplies one.
                    var channelInfo =
                        ChannelInfo(
                            title = group,
                            name = name,
                            tvgName = if (xmltvId.isBlank()) name else xmltvId,
                            tvgId = xmltvId,
                            url = "",
                            logo = logo,
                            type = ChannelInfo.Type.StalkerPortal,
                        )
                    // Every command with a URL adds its own entry; an id taken from a
                    // command stays on the entries added after it.
                    cmds?.let { cmdList ->
                        var j = 0
                        while (j < cmdList.size) {
                            val cmd = cmdList[j].jsonObject
                            var url = cmd["url"]?.jsonPrimitive?.contentOrNull
                            val id = cmd["id"]?.jsonPrimitive?.contentOrNull
                            if (id != null) {
                                channelInfo = channelInfo.copy(id = id)
                            }
                            if (url != null) {
                                // Strips a case-insensitive ffmpeg prefix and the surrounding
                                // spaces, so "FFMPEG  abc " becomes "abc". Other URLs are kept as
                                // given.
                                val match = ffmpegPattern.find(url)
                                if (match != null) {
                                    url = match.groupValues[1].trim()
                                }
                                channelInfo = channelInfo.copy(url = url)
                                // A channel without cmds, or whose commands lack a url, adds no
                                // entry. Several URL commands add several entries that share a
                                // name and group.
                                channels.add(channelInfo)
                            }
                            j++
                        }
                    }
                    i++
                }
            }
            channels
        }
    }

    /**
     * Returns false for every name and content.
     */
    override fun canParse(name: String, content: String): Boolean = false

    companion object {
        /**
         * Group 1 captures everything after the prefix and any whitespace. Only a prefix at the
         * very start of the string matches.
         */
        private val ffmpegPattern =
            Regex("""(?i)^ffmpeg\s*(.*)""")
    }
}
