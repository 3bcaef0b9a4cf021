// Stand-in for the IJK player fork's track description (its native code can't load here): one stream of the media
// as the stand-in IjkMediaPlayer probed it, with its format values by key.
package tv.danmaku.ijk.media.player.misc

class IjkTrackInfo(private val trackType: Int, private val language: String?, private val title: String, private val format: Map<String, Any?>) {
    fun getTrackType(): Int = trackType

    fun getLanguage(): String? = language

    fun getTitle(): String = title

    fun getInteger(key: String): Int? = format[key] as? Int

    fun getFloat(key: String): Float? = format[key] as? Float

    fun getString(key: String): String? = format[key] as? String

    companion object {
        const val MEDIA_TRACK_TYPE_VIDEO = 1
        const val MEDIA_TRACK_TYPE_AUDIO = 2
        const val MEDIA_TRACK_TYPE_TIMEDTEXT = 3
        const val KEY_WIDTH = "width"
        const val KEY_HEIGHT = "height"
        const val KEY_FRAME_RATE = "fps"
        const val KEY_BITRATE = "bitrate"
        const val KEY_CHANNELS = "channels"
        const val KEY_CODEC = "codec_name"
    }
}
