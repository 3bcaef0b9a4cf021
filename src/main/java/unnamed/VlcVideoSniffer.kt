/*
 * Plays media on libVLC behind the VideoSniffer interface and can add speech-recognition
 * subtitles. open() builds a Media with the request's headers, stamps it with a nanoTime load
 * token, and launches halt, load and play blocks on a main-thread scope. The blocks reach private
 * state through the companion's accessors. handlePlayerEvent passes player events to
 * onPlayerEvent, which drops stale ones and turns the rest into the on* callbacks. Track events
 * lead to syncState, which reports tracks through reportTracks.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import androidx.media3.datasource.DefaultHttpDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout

/**
 * The player on libVLC. Each libVLC call runs as one of the coroutine blocks (AttachViewsCoroutine, PlayMediaCoroutine,
 * ...) in [scope]. Every open() takes a new load token; the player's events carry the token of their media, and
 * events of a media that is no longer the active one are dropped.
 */
class VlcVideoSniffer(private val context: Context) : VideoSniffer(), IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {
    private val logTag = "VlcVideoSniffer"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * open() sets this to the newest media's token; onPlayerEvent checks events against
     * activeLoadToken instead.
     */
    private val latestLoadToken = AtomicLong()
    /**
     * release() sets this to 0, so events still arriving for the released media no longer match
     * it.
     */
    private val activeLoadToken = AtomicLong()
    private val layoutListener = VideoLayoutListener(this)
    private var libVLC: LibVLC? = null
    private var player: MediaPlayer? = null
    private var request: FrameRequest? = null
    /**
     * True while a user scale other than 1 is set; hasCustomScale exposes it to the coroutine
     * blocks.
     */
    private var customScale = false
    private var speed = 1f
    private var seeking = false
    /**
     * setVideoView always sets both video fields with at most one non-null, and the subtitle pair
     * below is kept the same way.
     */
    private var videoSurface: SurfaceView? = null
    private var videoTexture: TextureView? = null
    private var subtitleSurface: SurfaceView? = null
    private var subtitleTexture: TextureView? = null

    fun currentPlayer(): MediaPlayer? = player

    override fun initialize() {
        val vlc = LibVLC(context, arrayListOf("--network-caching=1500"))
        libVLC = vlc
        player = MediaPlayer(vlc)
        // attachViews returns without a player, so views set before initialize() are attached only
        // here.
        attachViews()
    }

    override fun open(request: FrameRequest) {
        // Without a player (before initialize or after release) the request is ignored; the
        // previous media's recognition is stopped first.
        val player = player ?: return
        stopRecognition()
        val media = Media(libVLC!!, Uri.parse(request.url))
        request.userAgent?.takeIf { it.isNotBlank() }?.let { media.addOption(":http-user-agent=$it") }
        request.referer?.takeIf { it.isNotBlank() }?.let { media.addOption(":http-referrer=$it") }
        this.request = request
        // Each open() stamps its media with its own token, handed to PlayMediaCoroutine with the
        // media.
        val token = System.nanoTime()
        latestLoadToken.set(token)
        // Clears the engine's default choices so this media's first track report sets them anew.
        resetTracks()
        setSeeking(false)
        onPositionChanged(0L)
        onDurationChanged(0L)
        // Halt, load and play are launched in this order on the one main-thread scope, so the old
        // media stops before the new one is set and played.
        scope.launch(block = HaltPlayerCoroutine(player))
        scope.launch(block = PlayMediaCoroutine(this, token, media))
        scope.launch(block = PlayCoroutine(player))
    }

    override fun play() {
        player?.let { scope.launch(block = PlayCoroutine(it)) }
    }

    override fun pause() {
        scope.launch(block = PausePlaybackCoroutine(player))
    }

    override fun reset() = attachViews()

    override fun release() {
        // Fields are cleared first so later calls return early; the captured player and libVLC are
        // freed on the scope, which is cancelled after that block.
        stopRecognition()
        val player = player
        val vlc = libVLC
        this.player = null
        libVLC = null
        activeLoadToken.set(0L)
        (videoSurface ?: videoTexture)?.removeOnLayoutChangeListener(layoutListener)
        scope.launch {
            ReleasePlayerCoroutine(player, vlc, this@VlcVideoSniffer).invoke(this)
            scope.cancel()
        }
        onRelease()
    }

    /** Plays the current media again from its start. */
    override fun refresh() {
        val player = player ?: return
        // Both blocks go on the same scope in order, so playback stops before play is called
        // again.
        scope.launch { StopPlaybackCoroutine(this@VlcVideoSniffer).invoke(this) }
        scope.launch(block = PlayCoroutine(player))
    }

    override fun seekTo(position: Long) {
        val player = player ?: return
        // libVLC takes milliseconds, the sidecar microseconds: 5000 ms becomes 5,000,000. The next
        // TimeChanged event clears the seeking flag.
        player.setTime(position)
        sidecar?.seekTo(position * 1000)
        setSeeking(true)
    }

    override fun setPlaybackSpeed(speed: Float) {
        this.speed = speed
        player?.setRate(speed)
    }

    override fun getSpeed(): Float = player?.getRate() ?: speed

    override fun setVideoTrack(track: Track.VideoTrack?) {
        player?.setVideoTrack(track?.id ?: -1)
    }

    override fun setAudioTrack(track: Track.AudioTrack?) {
        player?.setAudioTrack(track?.id ?: -1)
    }

    override fun setSubtitleTrack(track: Track.SubtitleTrack?) {
        player?.setSpuTrack(track?.id ?: -1)
    }

    override fun setSurfaceView(view: SurfaceView) = setVideoView(view, null)

    override fun videoSurface() = videoSurface

    override fun clearTextureView(view: TextureView) = setVideoView(null, view)

    override fun setSecondarySurfaceView(view: SurfaceView) {
        subtitleSurface = view
        subtitleTexture = null
        attachViews()
    }

    override fun setSecondaryTextureView(view: TextureView?) {
        subtitleSurface = null
        subtitleTexture = view
        attachViews()
    }

    /** A scale other than 1 is the user's; otherwise libVLC fits the video to the window (scale 0). */
    override fun setScale(scale: Float) {
        customScale = scale != 1f
        player?.setScale(if (customScale) scale else 0f)
    }

    override fun onSurfacesCreated(vlcVout: IVLCVout) {
        val player = player ?: return
        // The video view's current size goes to StartPlaybackCoroutine; with no player or no video
        // view nothing starts.
        val view: View = videoSurface ?: videoTexture ?: return
        scope.launch(block = StartPlaybackCoroutine(player, view.width, view.height, this))
    }

    override fun onSurfacesDestroyed(vlcVout: IVLCVout) {
    }

    override fun onNewVideoLayout(vlcVout: IVLCVout, width: Int, height: Int, visibleWidth: Int, visibleHeight: Int, sarNum: Int, sarDen: Int) {
        // The width is corrected by the sample aspect ratio: 720 visible pixels at 16:11 give
        // 720*16/11 = 1047; with sarDen 0 the visible width is kept.
        onVideoSizeChanged(if (sarDen > 0) visibleWidth * sarNum / sarDen else visibleWidth, visibleHeight)
    }

    private fun setVideoView(surface: SurfaceView?, texture: TextureView?) {
        (videoSurface ?: videoTexture)?.removeOnLayoutChangeListener(layoutListener)
        videoSurface = surface
        videoTexture = texture
        (surface ?: texture)?.addOnLayoutChangeListener(layoutListener)
        attachViews()
    }

    private fun attachViews() {
        // Needs a player and a video view; subtitle views are optional, passed with whether either
        // is set.
        val player = player ?: return
        if (videoSurface == null && videoTexture == null) return
        val useSubtitleView = subtitleSurface != null || subtitleTexture != null
        scope.launch(block = AttachViewsCoroutine(player, useSubtitleView, subtitleSurface, subtitleTexture, videoSurface, videoTexture, this))
    }

    private fun setSeeking(value: Boolean) {
        if (seeking != value) {
            seeking = value
            onSeekingChanged(value)
        }
    }

    private fun onPlayerEvent(time: Long, event: MediaPlayer.Event) {
        // Events whose token is not the active one belong to a replaced or released media and are
        // dropped.
        if (time != activeLoadToken.get()) return
        when (event.type) {
            MediaPlayer.Event.Playing -> {
                startRecognition()
                // Playing is reported as a track under NONE's id named VLC; startRecognition does
                // nothing if a job already runs.
                onTrackSelected(Track(Track.NONE.track.id, "VLC"))
            }
            MediaPlayer.Event.Paused -> onPause()
            MediaPlayer.Event.Stopped, MediaPlayer.Event.EndReached -> {
                stopRecognition()
                onStop()
            }
            MediaPlayer.Event.EncounteredError -> onText("VLC: cannot play ${request?.url}")
            MediaPlayer.Event.LengthChanged -> onDurationChanged(event.getLengthChanged())
            MediaPlayer.Event.TimeChanged -> {
                setSeeking(false)
                onPositionChanged(event.getTimeChanged())
            }
            MediaPlayer.Event.ESAdded, MediaPlayer.Event.ESSelected, MediaPlayer.Event.Vout -> scope.launch(block = SyncStateCoroutine(this))
        }
    }

    /** Reports the media's tracks, with the selected ones, and the picture size. */
    private fun syncState() {
        val player = player ?: return
        val media = player.getMedia() ?: return
        val tracks = (0 until media.getTrackCount()).map { media.getTrack(it) }
        media.release()
        val video = tracks.filterIsInstance<Media.VideoTrack>().map {
            // Frame rate is num/den, e.g. 30000/1001 = 29.97; a zero den gives null, as does a
            // bitrate or channel count of 0.
            Track.VideoTrack(it.id, it.description.orEmpty(), it.width, it.height, it.codec, if (it.frameRateDen > 0) it.frameRateNum.toFloat() / it.frameRateDen else null,
                null, Track.VideoTrack.ScanType.UNKNOWN, it.bitrate.takeIf { rate -> rate > 0 }, null, "VLC", it.language)
        }
        val audio = tracks.filterIsInstance<Media.AudioTrack>().map {
            Track.AudioTrack(it.id, it.description.orEmpty(), it.channels.takeIf { count -> count > 0 }, null, null, it.bitrate.takeIf { rate -> rate > 0 }, null, it.language, it.codec, "VLC")
        }
        val subtitles = tracks.filterIsInstance<Media.SubtitleTrack>().map { Track.SubtitleTrack(it.id, it.description.orEmpty(), null, null, it.language) }
        // The selected ids come in video, audio, subtitle order, the kind order reportTracks
        // indexes by.
        reportTracks(video, audio, subtitles, intArrayOf(player.getVideoTrack(), player.getAudioTrack(), player.getSpuTrack()))
        player.getCurrentVideoTrack()?.takeIf { it.width > 0 && it.height > 0 }?.let { onVideoSizeChanged(it.width, it.height) }
    }

    // Speech-recognition subtitles (AppSettings.asrEnabled): libVLC hands out no decoded audio, so a silent
    // AudioSidecarPlayer plays the same stream for its PCM, kept at the VLC position; its chunks go in order, with
    // back-pressure (FIFO, as the VLC owner's setup LiveConnectCoroutine has it), to the pipeline ConnectCoroutine
    // builds, whose lines (with their translation under them) ResponseReceiveCoroutine shows while it is the active one.
    private val recognition = SocketClient(scope) { event ->
        if (event.text.isNotBlank()) onText(listOfNotNull(event.text, event.translatedText?.ifBlank { null }).joinToString("\n"))
    }
    private var sidecar: AudioSidecarPlayer? = null
    private var recognitionJob: Job? = null

    private fun startRecognition() {
        val url = request?.url
        // Returns when recognition is off, there is no URL, or a job exists, so repeated Playing
        // events start at most one.
        if (!AppSettings.asrEnabled || url == null || recognitionJob != null) return
        val model = AsrModelCatalog.findById(AppSettings.asrModelId)?.takeIf(AsrModelManager::isInstalled)
            ?: AsrModelManager.findInstalledModel(AppSettings.asrModelId) ?: return
        recognitionJob = scope.launch {
            // The connection is set up on the IO dispatcher; a null setup ends the job without
            // recognition.
            val setup = withContext(Dispatchers.IO) { ConnectCoroutine(model, recognition, true).invoke(this) } ?: return@launch
            recognition.activePipeline = setup.pipeline
            setup.pipeline.start()
            launch { ResponseReceiveCoroutine(setup, recognition).invoke(this) }
            // Player milliseconds times 1000 give the sidecar's microseconds: 2000 ms is
            // 2,000,000; 0 without a player.
            val positionUs = { (player?.getTime() ?: 0L) * 1000 }
            // The sidecar plays at the rate of 1 to the visible player.
            val audio = AudioSidecarPlayer(context, DefaultHttpDataSource.Factory(), url, this, positionUs, { 1L }, null)
            sidecar = audio
            audio.start { chunk -> setup.pipeline.feed(chunk) }
            try {
                // The job stays suspended until stopRecognition cancels it; the finally block then
                // closes the sidecar and stops the pipeline.
                awaitCancellation()
            } finally {
                audio.close()
                sidecar = null
                setup.pipeline.stop()
            }
        }
    }

    private fun stopRecognition() {
        // The pipeline is unset before the job is cancelled, so responses still arriving are no
        // longer shown.
        recognition.activePipeline = null
        recognitionJob?.cancel()
        recognitionJob = null
    }

    companion object {
        fun getLogTag(owner: VlcVideoSniffer): String = owner.logTag

        fun getScope(owner: VlcVideoSniffer): CoroutineScope = owner.scope

        fun syncState(owner: VlcVideoSniffer) = owner.syncState()

        fun hasCustomScale(owner: VlcVideoSniffer): Boolean = owner.customScale

        /** The output is sized and showing video: the picture size and tracks are known now. */
        fun onVideoTrackEnabled(owner: VlcVideoSniffer) = owner.syncState()

        fun getLatestLoadToken(owner: VlcVideoSniffer): AtomicLong = owner.latestLoadToken

        fun getActiveLoadToken(owner: VlcVideoSniffer): AtomicLong = owner.activeLoadToken

        fun handlePlayerEvent(owner: VlcVideoSniffer, time: Long, event: MediaPlayer.Event) = owner.onPlayerEvent(time, event)
    }
}
