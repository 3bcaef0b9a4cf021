package unnamed

import android.util.Xml
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import org.xmlpull.v1.XmlPullParser

/**
 * The EPG of one source (also called EpgSource): its XMLTV file, fetched by EpgXmlRepository, parsed into an
 * EpgList and kept in the source's "json" cache file, which answers cache-only loads and stands in when a download
 * fails.
 */
class EpgRepository(private val source: Repository) : FileCache(source.fileName("json")) {

    /** The list of the last download, or null when there is none. */
    suspend fun loadCached(): EpgList? =
        readText()?.takeIf { it.isNotBlank() }?.let { AppGlobals.json.decodeFromString(EpgList.serializer(), it) }

    /** Downloads and parses the XMLTV file; with [filter], only the channels that [names] names are kept. */
    suspend fun download(filter: Boolean, names: Set<String>): EpgList {
        val text = getOrUpdateString({ _, _ -> true }) {
            val epgList = EpgXmlRepository(source).fetchXml().use { parse(it) }
            AppGlobals.json.encodeToString(EpgList.serializer(), if (filter) EpgList.filterByNames(epgList, names) else epgList)
        }
        return AppGlobals.json.decodeFromString(EpgList.serializer(), text.orEmpty())
    }

    companion object {
        /**
         * The EPG of [source] for the channels that [names] names: from the cache alone when [cacheOnly], else
         * downloaded. A failed download throws (with no cache to stand in), for EpgViewModel to try again.
         */
        suspend fun load(source: Repository, names: Set<String>, cacheOnly: Boolean): EpgViewModel.EpgLoadResult {
            val epgSource = EpgRepository(source)
            val epgList = if (cacheOnly) {
                epgSource.loadCached() ?: EpgList()
            } else {
                epgSource.download(true, names)
            }
            return EpgViewModel.EpgLoadResult(EpgList.filterByNames(epgList, names), true)
        }

        /**
         * XMLTV as an EpgList: one Epg per channel id (`<channel id>` with its `<display-name>`s, or a
         * `<programme channel>` that names it), its programmes (`start` / `stop` "yyyyMMddHHmmss [+zzzz]", first
         * `<title>` and `<desc>`) in time order. Programmes without a readable time are skipped.
         */
        fun parse(input: InputStream): EpgList {
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            val displayNames = LinkedHashMap<String, MutableList<String>>()
            val programmes = LinkedHashMap<String, MutableList<EpgProgramme>>()
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "channel") {
                    val names = displayNames.getOrPut(parser.getAttributeValue(null, "id").orEmpty().trim()) { mutableListOf() }
                    readTexts(parser) { tag, text -> if (tag == "display-name" && text.isNotEmpty()) names += text }
                } else if (event == XmlPullParser.START_TAG && parser.name == "programme") {
                    val id = parser.getAttributeValue(null, "channel").orEmpty().trim()
                    val start = parseTime(parser.getAttributeValue(null, "start"))
                    val stop = parseTime(parser.getAttributeValue(null, "stop"))
                    var title: String? = null
                    var description: String? = null
                    readTexts(parser) { tag, text ->
                        if (tag == "title" && title == null) title = text
                        if (tag == "desc" && description == null) description = text
                    }
                    if (start != null && stop != null) {
                        programmes.getOrPut(id) { mutableListOf() } += EpgProgramme(start, stop, title.orEmpty(), description)
                    }
                }
                event = parser.next()
            }
            return EpgList((displayNames.keys + programmes.keys).map { id ->
                Epg(id, displayNames[id].orEmpty(), programmes[id].orEmpty().sortedBy { it.startAt })
            })
        }

        /** Hands each text-only child element of the current element to [onText], up to its end tag. */
        private fun readTexts(parser: XmlPullParser, onText: (String, String) -> Unit) {
            val depth = parser.depth
            var event = parser.next()
            while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.depth == depth)) {
                if (event == XmlPullParser.START_TAG && parser.depth == depth + 1) {
                    val tag = parser.name
                    if (tag == "title" || tag == "desc" || tag == "display-name") onText(tag, parser.nextText().trim())
                }
                event = parser.next()
            }
        }

        /** "20240101203000 +0800" (or without the offset, local time) in epoch milliseconds; null when unreadable. */
        private fun parseTime(value: String?): Long? {
            val text = value?.trim() ?: return null
            if (text.length < 14) return null
            val offset = text.substring(14).trim()
            return runCatching {
                if (offset.isEmpty()) {
                    SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(text.substring(0, 14))!!.time
                } else {
                    SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).parse(text.substring(0, 14) + " " + offset)!!.time
                }
            }.getOrNull()
        }
    }
}
