// Stand-in for libVLC's MediaPlayer (its native runtime can't load here): plays a Media through the stand-in core
// (stubs/standin/StandInPlayback.kt), which decodes nothing, and reports its state, length, time, tracks and
// video layout as events on the main thread, as libVLC does.
package org.videolan.libvlc

import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import org.videolan.libvlc.interfaces.IVLCVout
import standin.MediaProbe
import standin.StandInMedia
import standin.StandInPlayback

class MediaPlayer(val libVLC: LibVLC) {
    class Event(val type: Int, private val value: Long = 0) {
        fun getTimeChanged(): Long = value
        fun getLengthChanged(): Long = value
        fun getVoutCount(): Int = value.toInt()
        fun getEsChangedType(): Int = value.toInt()

        companion object {
            const val Opening = 0x102
            const val Playing = 0x104
            const val Paused = 0x105
            const val Stopped = 0x106
            const val EndReached = 0x109
            const val EncounteredError = 0x10a
            const val TimeChanged = 0x10b
            const val LengthChanged = 0x111
            const val Vout = 0x112
            const val ESAdded = 0x114
            const val ESSelected = 0x116
        }
    }

    fun interface EventListener {
        fun onEvent(event: Event)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val vout = Vout()
    private var listener: EventListener? = null
    private var media: Media? = null
    private var opening = false
    private var released = false
    private var scale = 0f
    private var aspectRatio: String? = null
    private var videoTrackEnabled = true

    private val playback: StandInPlayback = StandInPlayback(object : StandInPlayback.Listener {
        override fun onPrepared(media: StandInMedia) {
            opening = false
            this@MediaPlayer.media?.tracks = media.tracks.map { track ->
                when (track.type) {
                    MediaProbe.VIDEO -> Media.VideoTrack(track.id, track.codecs, track.bitrate ?: 0, track.name, track.width ?: 0, track.height ?: 0,
                        ((track.frameRate ?: 0f) * 1000).toInt(), 1000)
                    MediaProbe.AUDIO -> Media.AudioTrack(track.id, track.codecs, track.language, track.name, track.channels ?: 0)
                    else -> Media.SubtitleTrack(track.id, track.language, track.name)
                }
            }
            media.tracks.forEach { emit(Event.ESAdded, it.type.toLong()) }
            emit(Event.LengthChanged, media.lengthMs)
            if (getCurrentVideoTrack() != null) {
                emit(Event.Vout, 1)
                vout.layout()
            }
            playback.start()
            emit(Event.Playing)
        }

        override fun onError(error: Exception) {
            opening = false
            emit(Event.EncounteredError)
        }

        override fun onTime(timeMs: Long) = emit(Event.TimeChanged, timeMs)

        override fun onEnd() = emit(Event.EndReached)
    })

    fun getVLCVout(): IVLCVout = vout

    fun setEventListener(listener: EventListener?) {
        this.listener = listener
    }

    fun setMedia(media: Media?) {
        playback.stop()
        opening = false
        this.media = media
    }

    fun getMedia(): Media? = media

    fun play() {
        val media = media ?: return
        if (playback.media != null) {
            playback.start()
            emit(Event.Playing)
        } else if (!opening) {
            opening = true
            emit(Event.Opening)
            val headers = listOfNotNull(media.option("http-user-agent")?.let { "User-Agent" to it }, media.option("http-referrer")?.let { "Referer" to it })
            playback.open(media.getUri().toString(), headers.toMap())
        }
    }

    fun pause() {
        playback.pause()
        emit(Event.Paused)
    }

    fun stop() {
        playback.stop()
        opening = false
        emit(Event.Stopped)
    }

    fun isPlaying(): Boolean = playback.isPlaying

    fun getTime(): Long = playback.positionMs

    fun setTime(time: Long) = playback.seekTo(time)

    fun getLength(): Long = playback.lengthMs

    fun getRate(): Float = playback.rate

    fun setRate(rate: Float) {
        playback.rate = rate
    }

    fun getVideoTrack(): Int = playback.selected[MediaProbe.VIDEO]
    fun getAudioTrack(): Int = playback.selected[MediaProbe.AUDIO]
    fun getSpuTrack(): Int = playback.selected[MediaProbe.TEXT]
    fun setVideoTrack(id: Int): Boolean = select(MediaProbe.VIDEO, id)
    fun setAudioTrack(id: Int): Boolean = select(MediaProbe.AUDIO, id)
    fun setSpuTrack(id: Int): Boolean = select(MediaProbe.TEXT, id)

    fun getCurrentVideoTrack(): Media.VideoTrack? = media?.tracks?.firstOrNull { it.id == getVideoTrack() } as? Media.VideoTrack

    /**
     * The scale is only stored in this stub, and nothing is rendered with it; libVLC applies it to
     * the video it draws.
     */
    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun getScale(): Float = scale

    /**
     * The aspect ratio is only stored here, whereas libVLC applies it to the rendered picture.
     */
    fun setAspectRatio(aspect: String?) {
        aspectRatio = aspect
    }

    fun getAspectRatio(): String? = aspectRatio

    /**
     * Only the flag is stored here, and playback and track selection go on unchanged, unlike
     * libVLC, which turns the video track off or on.
     */
    fun setVideoTrackEnabled(enabled: Boolean) {
        videoTrackEnabled = enabled
    }

    fun isReleased(): Boolean = released

    fun release() {
        playback.stop()
        vout.detachViews()
        listener = null
        released = true
    }

    private fun select(type: Int, id: Int): Boolean {
        if (id != -1 && playback.media?.tracks?.none { it.id == id && it.type == type } != false) return false
        playback.selected[type] = id
        emit(Event.ESSelected, type.toLong())
        if (type == MediaProbe.VIDEO) vout.layout()
        return true
    }

    /** Goes to the listener set when the event happened, as a newer listener belongs to newer media. */
    private fun emit(type: Int, value: Long = 0) {
        val listener = listener ?: return
        handler.post { if (!released) listener.onEvent(Event(type, value)) }
    }

    private inner class Vout : IVLCVout {
        private val callbacks = mutableListOf<IVLCVout.Callback>()
        private var layoutListener: IVLCVout.OnNewVideoLayoutListener? = null
        private var attached = false
        private var videoView: Any? = null
        private var subtitlesView: Any? = null
        var windowWidth = 0
        var windowHeight = 0

        override fun setVideoView(view: SurfaceView?) {
            videoView = view
        }

        override fun setVideoView(view: TextureView?) {
            videoView = view
        }

        override fun setSubtitlesView(view: SurfaceView?) {
            subtitlesView = view
        }

        override fun setSubtitlesView(view: TextureView?) {
            subtitlesView = view
        }

        override fun attachViews(listener: IVLCVout.OnNewVideoLayoutListener?) {
            check(videoView != null) { "no video view" }
            attached = true
            layoutListener = listener
            callbacks.toList().forEach { callback -> handler.post { callback.onSurfacesCreated(this) } }
            layout()
        }

        override fun detachViews() {
            if (!attached) return
            attached = false
            callbacks.toList().forEach { callback -> handler.post { callback.onSurfacesDestroyed(this) } }
        }

        override fun areViewsAttached(): Boolean = attached

        override fun addCallback(callback: IVLCVout.Callback) {
            callbacks += callback
        }

        override fun removeCallback(callback: IVLCVout.Callback) {
            callbacks -= callback
        }

        /**
         * The size is only recorded in this stub. libVLC uses the window size when it lays out and
         * scales the video.
         */
        override fun setWindowSize(width: Int, height: Int) {
            windowWidth = width
            windowHeight = height
        }

        /** Reports the picture size of the selected video track to the layout listener of attached views. */
        fun layout() {
            val track = getCurrentVideoTrack() ?: return
            val listener = layoutListener ?: return
            if (attached && track.width > 0 && track.height > 0) {
                // The sample aspect ratio is always reported as 1:1 and the visible area as the
                // whole picture. libVLC passes the decoded video's own values for both.
                handler.post { listener.onNewVideoLayout(this, track.width, track.height, track.width, track.height, 1, 1) }
            }
        }
    }
}
