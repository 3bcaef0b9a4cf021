package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine.HybridType
import top.fenvevik.mytv.tv.R

/**
 * The web-page streams of known channels (res/raw/iptv_hybrid_channels.json: title -> page URLs),
 * played through a WebView: the extra streams the channel-list rules add per sort mode.
 */
object ChannelSourceLookup {
    private val lines: Map<String, List<ChannelLine>> by lazy {
        val text = AppGlobals.context.resources.openRawResource(R.raw.iptv_hybrid_channels).use { it.readBytes().decodeToString() }
        AppGlobals.json.decodeFromString(MapSerializer(String.serializer(), ListSerializer(String.serializer())), text)
            .map { (title, urls) -> key(title) to urls.map { ChannelLine(url = it, hybridType = HybridType.WebView) } }
            .toMap()
    }

    /** Titles match whatever their case, spaces and dashes: "cctv-1" finds "CCTV1". */
    private fun key(title: String) = title.uppercase().filterNot { it == ' ' || it == '-' }

    fun find(title: String): List<ChannelLine> = lines[key(title)].orEmpty()

    /** Reads the table now (Repositories.load, before a source loads); the number of titles. */
    fun load(): Int = lines.size
}
