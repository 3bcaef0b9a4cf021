package unnamed

import android.content.Context

/** The engine a player decodes with; create() gives its player. */
enum class DecoderType {
    VLC,
    IJK;

    fun create(context: Context): VideoSniffer = when (this) {
        VLC -> VlcVideoSniffer(context)
        IJK -> IjkVideoSniffer()
    }
}
