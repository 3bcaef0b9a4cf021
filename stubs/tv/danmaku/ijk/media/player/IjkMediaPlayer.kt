// Stand-in for the IJK player fork's IjkMediaPlayer (its native code can't load here): plays a data source through
// the stand-in core (stubs/standin/StandInPlayback.kt), which decodes nothing, and reports prepared, video size,
// info, error and completion to its listeners on the main thread, with its position, length and tracks.
package tv.danmaku.ijk.media.player

import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import standin.MediaProbe
import standin.StandInMedia
import standin.StandInPlayback
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo

class IjkMediaPlayer : IMediaPlayer {
    /** Decoded audio frames of the fork; the stand-in decodes nothing, so it never calls it. */
    fun interface OnNativeAudioFrameListener {
        fun onNativeAudioFrame(data: ByteArray, timestamp: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var preparedListener: IMediaPlayer.OnPreparedListener? = null
    private var videoSizeListener: IMediaPlayer.OnVideoSizeChangedListener? = null
    private var errorListener: IMediaPlayer.OnErrorListener? = null
    private var infoListener: IMediaPlayer.OnInfoListener? = null
    private var completionListener: IMediaPlayer.OnCompletionListener? = null
    private var audioFrameListener: OnNativeAudioFrameListener? = null
    private var dataSource: String? = null
    private var headers: Map<String, String> = emptyMap()
    private var rendering = false
    private var surface: Any? = null

    private val playback: StandInPlayback = StandInPlayback(object : StandInPlayback.Listener {
        override fun onPrepared(media: StandInMedia) {
            // Always reports a 1:1 sample aspect ratio, unlike the library, which passes the
            // stream's own.
            if (getVideoWidth() > 0) videoSizeListener?.onVideoSizeChanged(this@IjkMediaPlayer, getVideoWidth(), getVideoHeight(), 1, 1)
            preparedListener?.onPrepared(this@IjkMediaPlayer)
        }

        override fun onError(error: Exception) {
            // Every failure gives the same what/extra pair whatever its cause, unlike the library,
            // which reports the actual error codes.
            errorListener?.onError(this@IjkMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO)
        }

        override fun onTime(timeMs: Long) {
        }

        override fun onEnd() {
            completionListener?.onCompletion(this@IjkMediaPlayer)
        }
    })

    fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener?) {
        preparedListener = listener
    }

    fun setOnVideoSizeChangedListener(listener: IMediaPlayer.OnVideoSizeChangedListener?) {
        videoSizeListener = listener
    }

    fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener?) {
        errorListener = listener
    }

    fun setOnInfoListener(listener: IMediaPlayer.OnInfoListener?) {
        infoListener = listener
    }

    fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener?) {
        completionListener = listener
    }

    fun setOnNativeAudioFrameListener(listener: OnNativeAudioFrameListener?) {
        audioFrameListener = listener
    }

    fun setDataSource(path: String, headers: Map<String, String>?) {
        check(dataSource == null) { "data source already set" }
        dataSource = path
        this.headers = headers.orEmpty()
    }

    fun prepareAsync() {
        playback.open(checkNotNull(dataSource) { "no data source" }, headers)
    }

    /**
     * Only stores the holder and draws nothing to it, unlike the library, which renders video onto
     * its surface.
     */
    fun setDisplay(holder: SurfaceHolder?) {
        surface = holder
    }

    fun setSurface(surface: Surface?) {
        this.surface = surface
    }

    fun start() {
        playback.start()
        if (playback.isPlaying && !rendering && getVideoWidth() > 0) {
            rendering = true
            // Posted as soon as start() runs, once until reset(), not after the first frame is
            // drawn as in the library.
            handler.post { infoListener?.onInfo(this, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0) }
        }
    }

    fun pause() = playback.pause()

    /**
     * Only pauses, so a later start() resumes, unlike the library's stop, which ends playback.
     */
    fun stop() = playback.pause()

    /** Back to the idle state: a new data source may be set. */
    fun reset() {
        playback.stop()
        dataSource = null
        rendering = false
    }

    fun release() {
        reset()
        preparedListener = null
        videoSizeListener = null
        errorListener = null
        infoListener = null
        completionListener = null
        audioFrameListener = null
    }

    fun isPlaying(): Boolean = playback.isPlaying

    fun seekTo(msec: Long) = playback.seekTo(msec)

    fun getCurrentPosition(): Long = playback.positionMs

    fun getDuration(): Long = playback.lengthMs

    fun getVideoWidth(): Int = playback.track(MediaProbe.VIDEO)?.width ?: 0

    fun getVideoHeight(): Int = playback.track(MediaProbe.VIDEO)?.height ?: 0

    fun setSpeed(speed: Float) {
        playback.rate = speed
    }

    fun getSpeed(defaultSpeed: Float): Float = if (playback.media == null) defaultSpeed else playback.rate

    fun getTrackInfo(): Array<IjkTrackInfo> = playback.media?.tracks.orEmpty().map { track ->
        IjkTrackInfo(track.type + 1, track.language, track.name, mapOf(
            IjkTrackInfo.KEY_WIDTH to track.width, IjkTrackInfo.KEY_HEIGHT to track.height, IjkTrackInfo.KEY_FRAME_RATE to track.frameRate,
            IjkTrackInfo.KEY_BITRATE to track.bitrate, IjkTrackInfo.KEY_CHANNELS to track.channels, IjkTrackInfo.KEY_CODEC to track.codecs,
        ))
    }.toTypedArray()

    /** The index in getTrackInfo() of the selected track of a MEDIA_TRACK_TYPE_*, or -1. */
    fun getSelectedTrack(trackType: Int): Int = playback.selected[trackType - 1]

    fun selectTrack(index: Int) {
        val track = playback.media?.tracks?.getOrNull(index) ?: return
        playback.selected[track.type] = index
        if (track.type == MediaProbe.VIDEO) videoSizeListener?.onVideoSizeChanged(this, getVideoWidth(), getVideoHeight(), 1, 1)
    }

    fun deselectTrack(index: Int) {
        val track = playback.media?.tracks?.getOrNull(index) ?: return
        if (playback.selected[track.type] == index) playback.selected[track.type] = -1
    }
}
