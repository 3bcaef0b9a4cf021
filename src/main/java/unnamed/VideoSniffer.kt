package unnamed

import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import androidx.annotation.RequiresApi
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The player PlayerController drives: one media at a time on an engine (VlcVideoSniffer, IjkVideoSniffer). The
 * engine reports through the on* callbacks, which PlayerController sets in initialize(); all of them run on the
 * main thread.
 */
abstract class VideoSniffer {
    var onVideoSizeChanged: (Int, Int) -> Unit = { _, _ -> }
    var onTrackSelected: (Track?) -> Unit = {}
    var onRelease: () -> Unit = {}
    var onFullscreenChanged: (Boolean) -> Unit = {}
    var onNoop: () -> Unit = {}
    var onSeekingChanged: (Boolean) -> Unit = {}
    var onPositionChanged: (Long) -> Unit = {}
    var onDurationChanged: (Long) -> Unit = {}
    var onSettingsChanged: (Settings) -> Unit = {}
    var onStop: () -> Unit = {}
    var onPause: () -> Unit = {}
    var onText: (String) -> Unit = {}

    /** Per kind (video, audio, subtitle) the id the engine chose by itself for the current media. */
    private val defaultIds = IntArray(3) { UNSET }

    abstract fun initialize()
    abstract fun open(request: FrameRequest)
    abstract fun play()
    abstract fun pause()

    /** Binds the player to its views again, after a surface was (re)created. */
    abstract fun reset()
    abstract fun release()
    abstract fun seekTo(position: Long)
    abstract fun setPlaybackSpeed(speed: Float)
    abstract fun getSpeed(): Float

    /** A null track turns the kind off. */
    abstract fun setVideoTrack(track: Track.VideoTrack?)
    abstract fun setAudioTrack(track: Track.AudioTrack?)
    abstract fun setSubtitleTrack(track: Track.SubtitleTrack?)
    abstract fun setSurfaceView(view: SurfaceView)

    /** The subtitle layer over the video. */
    abstract fun setSecondarySurfaceView(view: SurfaceView)
    abstract fun setSecondaryTextureView(view: TextureView?)

    /** Draws into a TextureView instead of the SurfaceView. */
    abstract fun clearTextureView(view: TextureView)
    abstract fun setScale(scale: Float)

    /** Opens the current media again. */
    abstract fun refresh()

    /** The SurfaceView the video is drawn on, if it is drawn on one. */
    protected abstract fun videoSurface(): SurfaceView?

    /** Tells the video's surface the media's frame rate (0: none), so that the display may match its refresh rate to it. */
    @RequiresApi(30)
    fun applyFloat(frameRate: Float) {
        videoSurface()?.holder?.surface?.takeIf { it.isValid }?.setFrameRate(frameRate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE)
    }

    /** Forgets the engine's own choices: the next report is of a new media. */
    protected fun resetTracks() = defaultIds.fill(UNSET)

    /**
     * Reports the engine's tracks and the selected id of each kind (-1 for none). The selection of a media's first
     * report with tracks of a kind is the engine's own choice: that track stays the default one.
     */
    protected fun reportTracks(video: List<Track.VideoTrack>, audio: List<Track.AudioTrack>, subtitles: List<Track.SubtitleTrack>, selected: IntArray): Settings {
        listOf(video, audio, subtitles).forEachIndexed { kind, tracks ->
            if (defaultIds[kind] == UNSET && tracks.isNotEmpty()) defaultIds[kind] = selected[kind]
            tracks.forEach {
                it.isSelected = it.id == selected[kind]
                it.isDefault = it.id == defaultIds[kind]
            }
        }
        val settings = Settings(video, audio, subtitles, video.firstOrNull { it.isSelected == true },
            audio.firstOrNull { it.isSelected == true }, subtitles.firstOrNull { it.isSelected == true })
        onSettingsChanged(settings)
        return settings
    }

    /** Tracks as the UI lists them. */
    interface Metadata {
        interface Audio {
            val name: String
            val language: String?
            val channels: Int?
            val isSelected: Boolean?
        }
    }

    /**
     * A track of the media. A track is recognised by the attributes TrackSelectionMemoryStore keeps, so equals
     * compares those alone: a track rebuilt from a stored key equals the engine's track.
     */
    open class Track(val id: Int, val name: String) {
        var isDefault: Boolean? = null
        var isSelected: Boolean? = null

        class Choice(val track: Track)

        class VideoTrack(
            id: Int,
            name: String,
            val width: Int?,
            val height: Int?,
            val codecs: String?,
            val frameRate: Float?,
            val fieldsPerSecond: Float?,
            val scanType: ScanType,
            val bitrate: Int?,
            val mimeType: String?,
            val decoderName: String?,
            val language: String?,
        ) : Track(id, name) {
            enum class ScanType { UNKNOWN, PROGRESSIVE, INTERLACED }

            /** Bits 0, 1, 4, 7 and 10 of [mask] give id, name, codecs, scanType and decoderName their defaults. */
            constructor(
                id: Int?, name: String?, width: Int?, height: Int?, codecs: String?, frameRate: Float?, fieldsPerSecond: Float?,
                scanType: ScanType?, bitrate: Int?, mimeType: String?, decoderName: String?, language: String?, mask: Int, marker: DefaultConstructorMarker?,
            ) : this(
                if (mask and 1 != 0) -1 else id!!, if (mask and 2 != 0) "" else name!!, width, height, if (mask and 16 != 0) null else codecs,
                frameRate, fieldsPerSecond, if (mask and 128 != 0) ScanType.UNKNOWN else scanType!!, bitrate, mimeType,
                if (mask and 1024 != 0) null else decoderName, language,
            )

            private fun key() = listOf(width, height, frameRate, fieldsPerSecond, scanType, bitrate, mimeType, language)
            override fun equals(other: Any?) = other is VideoTrack && key() == other.key()
            override fun hashCode() = key().hashCode()
        }

        class AudioTrack(
            id: Int,
            name: String,
            override val channels: Int?,
            val channelLayout: String?,
            val sampleRate: Int?,
            val bitrate: Int?,
            val mimeType: String?,
            override val language: String?,
            val codecs: String?,
            val decoderName: String?,
        ) : Track(id, name), Metadata.Audio {
            /** Bits 0, 1, 3, 8 and 9 of [mask] give id, name, channelLayout, codecs and decoderName their defaults. */
            constructor(
                id: Int?, name: String?, channels: Int?, channelLayout: String?, sampleRate: Int?, bitrate: Int?, mimeType: String?,
                language: String?, codecs: String?, decoderName: String?, mask: Int, marker: DefaultConstructorMarker?,
            ) : this(
                if (mask and 1 != 0) -1 else id!!, if (mask and 2 != 0) "" else name!!, channels, if (mask and 8 != 0) null else channelLayout,
                sampleRate, bitrate, mimeType, language, if (mask and 256 != 0) null else codecs, if (mask and 512 != 0) null else decoderName,
            )

            private fun key() = listOf(channels, sampleRate, bitrate, mimeType, language)
            override fun equals(other: Any?) = other is AudioTrack && key() == other.key()
            override fun hashCode() = key().hashCode()
        }

        class SubtitleTrack(id: Int, name: String, val bitrate: Int?, val mimeType: String?, val language: String?) : Track(id, name) {
            /** Bits 0 and 1 of [mask] give id and name their defaults. */
            constructor(id: Int?, name: String?, bitrate: Int?, mimeType: String?, language: String?, mask: Int, marker: DefaultConstructorMarker?) :
                this(if (mask and 1 != 0) -1 else id!!, if (mask and 2 != 0) "" else name!!, bitrate, mimeType, language)

            private fun key() = listOf(bitrate, mimeType, language)
            override fun equals(other: Any?) = other is SubtitleTrack && key() == other.key()
            override fun hashCode() = key().hashCode()
        }

        companion object {
            /** The id an engine reports its own decoder under: no platform codec behind the track. */
            @JvmField
            val NONE = Choice(Track(-1, ""))
        }
    }

    private companion object {
        const val UNSET = -2
    }

    /** The tracks an engine reports, and the selected one of each kind. */
    class Settings(
        val videoTracks: List<Track.VideoTrack>,
        val audioTracks: List<Track.AudioTrack>,
        val subtitleTracks: List<Track.SubtitleTrack>,
        val video: Track.VideoTrack?,
        val audio: Track.AudioTrack?,
        val subtitle: Track.SubtitleTrack?,
    ) {
        /** Each of the six bits of [mask] gives its value the default: no tracks, none selected. */
        constructor(
            videoTracks: List<Track.VideoTrack>?, audioTracks: List<Track.AudioTrack>?, subtitleTracks: List<Track.SubtitleTrack>?,
            video: Track.VideoTrack?, audio: Track.AudioTrack?, subtitle: Track.SubtitleTrack?, mask: Int, marker: DefaultConstructorMarker?,
        ) : this(
            if (mask and 1 != 0) emptyList() else videoTracks!!, if (mask and 2 != 0) emptyList() else audioTracks!!,
            if (mask and 4 != 0) emptyList() else subtitleTracks!!, if (mask and 8 != 0) null else video,
            if (mask and 16 != 0) null else audio, if (mask and 32 != 0) null else subtitle,
        )
    }
}
