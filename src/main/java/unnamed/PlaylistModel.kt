package unnamed

import java.net.URI
import java.util.Locale

/** What MasterPlaylistParser.parse gives: a master playlist, not a master playlist, or a failure. */
sealed class ParseResult {
    data class ParseSuccess(val value: PlaylistModel) : ParseResult()

    object ParseEmpty : ParseResult()

    data class ParseFailure(val value: SelectionFailure) : ParseResult()
}

/** A stream choice that failed; isFailure false marks a result that is no failure. */
open class SelectionFailure(val message: String, val isFailure: Boolean = true) {
    override fun toString(): String = javaClass.simpleName + "(" + message + ")"
}

/** A master playlist that uses a feature this player does not support (keys). */
class ErrorSource(message: String) : SelectionFailure(message)

/** A master playlist that breaks the format. */
class ErrorMessage(message: String) : SelectionFailure(message)

data class PlaylistModel(
    @get:JvmName("baseUrl") val baseUrl: String,
    @get:JvmName("variants") val variants: List<VariantInfo>,
    @get:JvmName("renditions") val renditions: List<RenditionInfo>,
    @get:JvmName("independentSegments") val independentSegments: Boolean,
)

/** EXT-X-STREAM-INF and its URI. */
data class VariantInfo(
    @get:JvmName("uri") val uri: String,
    @get:JvmName("bandwidth") val bandwidth: Long,
    @get:JvmName("averageBandwidth") val averageBandwidth: Long?,
    @get:JvmName("codecs") val codecs: List<String>,
    @get:JvmName("resolution") val resolution: Pair<Int, Int>?,
    @get:JvmName("audioGroupId") val audioGroupId: String?,
)

/** EXT-X-MEDIA of TYPE=AUDIO. */
data class RenditionInfo(
    @get:JvmName("groupId") val groupId: String,
    @get:JvmName("name") val name: String,
    @get:JvmName("language") val language: String?,
    @get:JvmName("uri") val uri: String?,
    val isDefault: Boolean,
    val isAutoSelect: Boolean,
    @get:JvmName("forced") val forced: Boolean,
    @get:JvmName("channels") val channels: Int?,
    @get:JvmName("characteristics") val characteristics: List<String>,
) {
    /** The session generation the player reported this rendition for (HlsPlaylistSession.applyRendition). */
    var generation: Generation? = null

    val audioGroupId: String
        get() = groupId
}

/**
 * One spelling for a URL, so that two ways of writing the same address compare equal: scheme and
 * host in lower case, no default port, dot segments and the fragment removed.
 */
object UrlNormalizer {
    fun normalize(url: String?): String? {
        url ?: return null
        val text = url.trim()
        return try {
            val uri = URI(text).normalize()
            if (uri.isOpaque || uri.scheme == null || uri.host == null) return text
            val scheme = uri.scheme.lowercase(Locale.ROOT)
            val defaultPort = (scheme == "http" && uri.port == 80) || (scheme == "https" && uri.port == 443)
            val port = if (uri.port < 0 || defaultPort) "" else ":" + uri.port
            val userInfo = uri.rawUserInfo?.let { "$it@" }.orEmpty()
            scheme + "://" + userInfo + uri.host.lowercase(Locale.ROOT) + port + uri.rawPath.orEmpty() +
                uri.rawQuery?.let { "?$it" }.orEmpty()
        } catch (_: Exception) {
            text
        }
    }
}
