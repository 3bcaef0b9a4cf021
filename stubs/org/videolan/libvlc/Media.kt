// Stand-in for libVLC's Media (its native runtime can't load here): a media location with its options; its tracks
// are filled in once the stand-in player has probed it (stubs/standin/StandInPlayback.kt).
package org.videolan.libvlc

import android.net.Uri

class Media(val libVLC: LibVLC, private val uri: Uri) {
    open class Track(val type: Int, val id: Int, val codec: String?, val language: String?, val bitrate: Int, val description: String?) {
        object Type {
            const val Video = 0
            const val Audio = 1
            const val Text = 2
        }
    }

    class VideoTrack(id: Int, codec: String?, bitrate: Int, description: String?, val width: Int, val height: Int, val frameRateNum: Int, val frameRateDen: Int) :
        Track(Type.Video, id, codec, null, bitrate, description)

    class AudioTrack(id: Int, codec: String?, language: String?, description: String?, val channels: Int) :
        Track(Type.Audio, id, codec, language, 0, description)

    class SubtitleTrack(id: Int, language: String?, description: String?) : Track(Type.Text, id, null, language, 0, description)

    private val options = mutableListOf<String>()
    internal var tracks: List<Track> = emptyList()

    fun getUri(): Uri = uri

    /** Options such as ":http-user-agent=NAME" and ":http-referrer=URL". */
    fun addOption(option: String) {
        options += option
    }

    internal fun option(name: String): String? = options.lastOrNull { it.startsWith(":$name=") }?.substringAfter('=')

    fun getTrackCount(): Int = tracks.size

    fun getTrack(index: Int): Track = tracks[index]

    fun release() {
    }
}
