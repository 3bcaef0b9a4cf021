package unnamed

import android.os.SystemClock
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo

/**
 * The player on IJK. The player itself handles IJK's prepared, size, error, info and completion events
 * (SetListenersCoroutine); IJK reports no time, so the position is read every 500 ms.
 */
class IjkVideoSniffer : VideoSniffer(), IMediaPlayer.OnPreparedListener, IMediaPlayer.OnVideoSizeChangedListener,
    IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnCompletionListener {
    val player = IjkMediaPlayer()
    private val scope = MainScope()
    private var request: FrameRequest? = null
    private var keepTracks = false
    private var mediaStartGuard = 0L
    private var openedAt = 0L
    private var kept: Settings? = null
    private var current: Settings? = null
    private var positionJob: Job? = null
    private var seeking = false
    private var surfaceView: SurfaceView? = null
    private var textureSurface: Surface? = null

    /**
     * For the next open(): [keepTracks] selects again the tracks chosen in the current media, and an end or error
     * within [mediaStartGuard] ms of opening opens the media again instead of ending playback.
     */
    fun openWith(keepTracks: Boolean, mediaStartGuard: Long) {
        this.keepTracks = keepTracks
        this.mediaStartGuard = mediaStartGuard
    }

    override fun initialize() {
        scope.launch { setListeners() }
    }

    override fun open(request: FrameRequest) {
        stopRecognition()
        kept = if (keepTracks) current else null
        this.request = request
        openedAt = SystemClock.uptimeMillis()
        positionJob?.cancel()
        resetTracks()
        current = null
        setSeeking(false)
        onPositionChanged(0L)
        onDurationChanged(0L)
        player.reset()
        player.setDataSource(request.url, request.headers())
        surfaceView?.let { player.setDisplay(it.holder) }
        player.prepareAsync()
    }

    override fun play() = player.start()

    override fun pause() {
        player.pause()
        onPause()
    }

    override fun reset() {
        surfaceView?.let { player.setDisplay(it.holder) }
    }

    override fun release() {
        stopRecognition()
        positionJob?.cancel()
        player.release()
        textureSurface?.release()
        textureSurface = null
        scope.cancel()
        onRelease()
    }

    override fun refresh() {
        request?.let { open(it) }
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
        setSeeking(true)
    }

    override fun setPlaybackSpeed(speed: Float) = player.setSpeed(speed)

    override fun getSpeed(): Float = player.getSpeed(1f)

    override fun setVideoTrack(track: Track.VideoTrack?) = select(IjkTrackInfo.MEDIA_TRACK_TYPE_VIDEO, track)

    override fun setAudioTrack(track: Track.AudioTrack?) = select(IjkTrackInfo.MEDIA_TRACK_TYPE_AUDIO, track)

    override fun setSubtitleTrack(track: Track.SubtitleTrack?) = select(IjkTrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, track)

    override fun setSurfaceView(view: SurfaceView) {
        surfaceView = view
        player.setDisplay(view.holder)
    }

    override fun videoSurface() = surfaceView

    override fun clearTextureView(view: TextureView) {
        surfaceView = null
        val old = textureSurface
        textureSurface = view.surfaceTexture?.let { Surface(it) }
        player.setSurface(textureSurface)
        old?.release()
    }

    /** IJK draws subtitles into the video; it has no layer of its own for them. */
    override fun setSecondarySurfaceView(view: SurfaceView) {
    }

    override fun setSecondaryTextureView(view: TextureView?) {
    }

    /** IJK has no scale of its own: the UI zooms the view by the controller's zoom. */
    override fun setScale(scale: Float) {
    }

    override fun onPrepared(mp: IMediaPlayer) {
        player.start()
        onDurationChanged(player.getDuration())
        syncState()
        val tracks = current?.run { videoTracks + audioTracks + subtitleTracks }.orEmpty()
        val keep = kept?.run { listOfNotNull(video, audio, subtitle) }.orEmpty()
        tracks.filter { it in keep && it.isSelected != true }.forEach { player.selectTrack(it.id) }
        if (keep.isNotEmpty()) syncState()
        startRecognition()
        onTrackSelected(Track(Track.NONE.track.id, "IJK"))
        positionJob = scope.launch {
            while (isActive) {
                onPositionChanged(player.getCurrentPosition())
                setSeeking(false)
                delay(500)
            }
        }
    }

    override fun onVideoSizeChanged(mp: IMediaPlayer, width: Int, height: Int, sarNum: Int, sarDen: Int) {
        if (width > 0 && height > 0) onVideoSizeChanged(if (sarNum > 0 && sarDen > 0) width * sarNum / sarDen else width, height)
    }

    override fun onInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) syncState()
        return true
    }

    override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        if (!reopenWithinGuard()) onText("IJK: cannot play ${request?.url} ($what, $extra)")
        return true
    }

    override fun onCompletion(mp: IMediaPlayer) {
        if (!reopenWithinGuard()) {
            stopRecognition()
            onStop()
        }
    }

    private fun reopenWithinGuard(): Boolean {
        if (SystemClock.uptimeMillis() - openedAt >= mediaStartGuard) return false
        val started = openedAt
        refresh()
        openedAt = started
        return true
    }

    private fun select(type: Int, track: Track?) {
        if (track != null) player.selectTrack(track.id) else player.getSelectedTrack(type).takeIf { it >= 0 }?.let { player.deselectTrack(it) }
        // Reported on a later turn, as an engine event: the caller may be a handler of the current report.
        scope.launch { syncState() }
    }

    private fun setSeeking(value: Boolean) {
        if (seeking != value) {
            seeking = value
            onSeekingChanged(value)
        }
    }

    /** Reports the media's tracks with the selected ones. */
    private fun syncState() {
        val infos = player.getTrackInfo().withIndex()
        fun ofType(type: Int) = infos.filter { it.value.getTrackType() == type }
        val video = ofType(IjkTrackInfo.MEDIA_TRACK_TYPE_VIDEO).map { (i, info) ->
            Track.VideoTrack(i, info.getTitle(), info.getInteger(IjkTrackInfo.KEY_WIDTH), info.getInteger(IjkTrackInfo.KEY_HEIGHT), info.getString(IjkTrackInfo.KEY_CODEC),
                info.getFloat(IjkTrackInfo.KEY_FRAME_RATE), null, Track.VideoTrack.ScanType.UNKNOWN, info.getInteger(IjkTrackInfo.KEY_BITRATE), null, "IJK", info.getLanguage())
        }
        val audio = ofType(IjkTrackInfo.MEDIA_TRACK_TYPE_AUDIO).map { (i, info) ->
            Track.AudioTrack(i, info.getTitle(), info.getInteger(IjkTrackInfo.KEY_CHANNELS), null, null, info.getInteger(IjkTrackInfo.KEY_BITRATE), null, info.getLanguage(),
                info.getString(IjkTrackInfo.KEY_CODEC), "IJK")
        }
        val subtitles = ofType(IjkTrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT).map { (i, info) -> Track.SubtitleTrack(i, info.getTitle(), null, null, info.getLanguage()) }
        val selected = intArrayOf(IjkTrackInfo.MEDIA_TRACK_TYPE_VIDEO, IjkTrackInfo.MEDIA_TRACK_TYPE_AUDIO, IjkTrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT)
        current = reportTracks(video, audio, subtitles, IntArray(3) { player.getSelectedTrack(selected[it]) })
    }

    // Speech-recognition subtitles from IJK's decoded audio frames (AppSettings.asrEnabled): ConnectCoroutine builds
    // the recognizer, applyPlayer hooks the frames in through an AudioChunkPipe, CollectFramesCoroutine feeds them
    // paced by playback, CollectEventsCoroutine shows the lines. A new media or a stop bumps frameToken, so frames
    // and lines of the old one are dropped.

    val frameToken = AtomicLong()
    private val recognition = SocketClient(scope) { emit(it) }
    val currentPlayer: IjkMediaPlayer get() = player
    val isPlaying: Boolean get() = player.isPlaying()
    var pendingSession: AsrPipeline? = null
    var pipe: AudioChunkPipe? = null
    var jobA: Job? = null
    var jobB: Job? = null

    /** The running setup and its collectors; releaseSession cancels it. */
    var pendingJob: Job? = null
    val audioFrameHandler = FrameForwarding()
    val timeline = SubtitleTimeline()

    /** When (SystemClock.elapsedRealtime) frame time 0 plays: the first frame is taken to play as it comes. */
    @Volatile
    var startTime = 0L
    private var vadActive = false
    private var streaming = false
    private var recognizing = false

    /** Records whether VAD splits the audio (the name the setup calls it by). */
    fun setVolume(vadActive: Boolean) {
        this.vadActive = vadActive
    }

    /** Records whether the recognizer streams (the name the setup calls it by). */
    fun setSpeed(streaming: Boolean) {
        this.streaming = streaming
    }

    /** Records whether recognition runs (the name the setup calls it by). */
    fun setPlaying(recognizing: Boolean) {
        this.recognizing = recognizing
    }

    /** Shows a recognized line, with its translation (Gemini Live's or the chosen translator's) under it. */
    fun emit(event: SubtitleEvent) {
        if (event.text.isNotBlank()) onText(listOfNotNull(event.text, event.translatedText?.ifBlank { null }).joinToString("\n"))
    }

    /** Lets the frames through the pipe; its first chunk (timestamp in µs) ties the frames' timeline to the clock. */
    fun startFrameForwarding(token: Long, player: IjkMediaPlayer) {
        audioFrameHandler.clear(token)
        val pipe = pipe ?: return
        pipe.setCallback { ts: Any? -> startTime = SystemClock.elapsedRealtime() - (ts as Long) / 1000L }
        pipe.start()
    }

    private fun startRecognition() {
        if (!AppSettings.asrEnabled) return
        val model = AsrModelCatalog.findById(AppSettings.asrModelId)?.takeIf(AsrModelManager::isInstalled)
            ?: AsrModelManager.findInstalledModel(AppSettings.asrModelId) ?: return
        val token = frameToken.incrementAndGet()
        audioFrameHandler.request(token)
        pendingJob = scope.launch {
            val setup = withContext(Dispatchers.IO) { ConnectCoroutine(model, recognition, true).invoke(this) } ?: return@launch
            val pipe = AudioChunkPipe()
            // Both collectors subscribe before the frames are hooked in, so no early frame or line is lost.
            val frames = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { CollectFramesCoroutine(pipe, this@IjkVideoSniffer, token, setup).run() }
            val events = launch(start = CoroutineStart.UNDISPATCHED) { CollectEventsCoroutine(setup, this@IjkVideoSniffer, token).run() }
            recognition.activePipeline = setup.pipeline
            setup.pipeline.start()
            applyPlayer(player, token, pipe, frames, events, setup)
        }
    }

    private fun stopRecognition() {
        frameToken.incrementAndGet()
        player.setOnNativeAudioFrameListener(null)
        pipe?.setCallback(null)
        pipe?.close()
        pipe = null
        pendingSession?.stop()
        pendingSession = null
        recognition.activePipeline = null
        setPlaying(false)
        val position = player.getCurrentPosition()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { releaseSession(position) }
    }

    /** Forwarding asked for a token while its setup still runs: applyPlayer starts it once the setup is in. */
    class FrameForwarding {
        private val pending = AtomicLong(-1L)

        fun request(token: Long) = pending.set(token)

        fun isPending(token: Long): Boolean = pending.get() == token

        fun clear(token: Long) {
            pending.compareAndSet(token, -1L)
        }
    }

    /** Where the last recognition session stopped on the playback timeline, ms. */
    class SubtitleTimeline {
        @Volatile
        private var last = 0L
        val lastTimestamp: Long get() = last

        fun setLastTimestamp(timestamp: Long) {
            last = timestamp
        }
    }
}

/** The playback position on the frames' timeline (ms), for a session whose frame time 0 plays at [startTime]. */
internal fun positionMs(startTime: Long): Long = SystemClock.elapsedRealtime() - startTime
