/*
 * Plays a media URL through a muted ExoPlayer with video and text disabled, and taps its decoded
 * PCM audio with a PcmAudioProcessor in the audio sink. start creates the processor at once and
 * posts startPlayer to the main looper. startPlayer prepares the player at a resolved start
 * position and sends each chunk either to an AudioChunkSink or to chunkFlow. A background loop
 * then posts correctDrift every second, which seeks the player and the processor when they drift
 * from a target derived from the two time suppliers. Posted work checks the shared closed flag and
 * the current player reference, so stale messages do nothing.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AudioSidecarPlayer(
  private val context: Context,
  private val dataSourceFactory: DataSource.Factory,
  private val mediaUrl: String,
  private val scope: CoroutineScope,
  private val visibleTimeSupplier: () -> Long,
  private val sidecarTimeSupplier: () -> Long,
  private val preferredAudioLanguage: String?,
) : SidecarPlayer {
  private val logger = Logger.forTag("Media3AudioSidecar")
  private val mainHandler = Handler(Looper.getMainLooper())
  /**
   * With no replay and 128 extra slots, tryEmit returns false and the chunk is lost once a slow
   * subscriber lets the buffer fill; with no subscribers, chunks are simply dropped.
   */
  private val audioChunks = MutableSharedFlow<AudioChunk>(replay = 0, extraBufferCapacity = 128)
  /**
   * Replays the last two events, so a collector that subscribes after TracksReady or an error
   * still sees them.
   */
  private val eventChannel = MutableSharedFlow<SidecarEvent>(replay = 2, extraBufferCapacity = 2)
  val chunkFlow: SharedFlow<AudioChunk> = audioChunks.asSharedFlow()

  override val eventFlow: SharedFlow<SidecarEvent> = eventChannel.asSharedFlow()

  @Volatile
  private var player: ExoPlayer? = null

  /**
   * Holds the position passed to seekTo, in the same microsecond units, until startPlayer uses it
   * as the start position; null means no seek is pending.
   */
  @Volatile
  private var pendingSeekMs: Long? = null

  @Volatile
  private var closed: Boolean = false

  private var collectJob: Job? = null
  private var sidecarSync: PcmAudioProcessor? = null
  private var sidecarSink: AudioChunkSink? = null

  /**
   * Grows with each chunk's position and only moves backward through seekTo.
   */
  @Volatile
  var lastPositionUs: Long = 0L
    private set

  private var playerListener: Player.Listener? = null

  @Volatile
  var status: String = "not started"
    private set

  @Volatile
  private var lastStatusMessage: String? = null

  private fun startPlayer(
    pcmProcessor: PcmAudioProcessor,
    startDeferred: (suspend (AudioChunk) -> Unit)?,
  ) {
    val renderers = SidecarRenderersFactory(pcmProcessor, context)
    val trackSelector = DefaultTrackSelector(context)
    // Only audio is selected; a null or blank language leaves the selector's default choice.
    val builder =
      trackSelector.buildUponParameters().setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true).setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
    if (!preferredAudioLanguage.isNullOrBlank()) builder.setPreferredAudioLanguage(preferredAudioLanguage)
    trackSelector.setParameters(builder.build())

    val player = ExoPlayer.Builder(context)
      .setRenderersFactory(renderers)
      .setTrackSelector(trackSelector)
      .setUseLazyPreparation(true)
      .setWakeMode(C.WAKE_MODE_NONE)
      .build()
    // Output is muted and audio focus handling is off, so decoded audio is used only through the
    // processor tap.
    player.setVolume(0.0f)
    player.setAudioAttributes(AudioAttributes.DEFAULT, false)
    val mediaItem =
      MediaItem.Builder()
        .setUri(mediaUrl)
        .setMimeType(getMimeType(mediaUrl))
        .build()
    val mediaSource = DefaultMediaSourceFactory(context)
      .setDataSourceFactory(dataSourceFactory)
      .createMediaSource(mediaItem)
    player.setMediaSource(mediaSource)
    player.prepare()

    // With no pending seek, the start is the SyncMath.divide result of the two supplier values, or
    // the visible time when that division throws.
    val startUs =
      resolveStartPosition(
        pendingSeekMs = pendingSeekMs,
        visibleUs = visibleTimeSupplier().coerceAtLeast(0L),
        sidecarUs = sidecarTimeSupplier(),
      )
    // Starts of 1_000 µs or less are not sought; otherwise microseconds become milliseconds, e.g.
    // 2_500_000 µs seeks to 2500 ms, and the processor is told the start in either case.
    if (startUs > 1_000L) {
      player.seekTo(startUs / 1000L)
    }
    pcmProcessor.seekToUs(startUs)
    pendingSeekMs = null
    val sink = startDeferred?.let { AudioChunkSink(scope, it) }
    sidecarSink = sink

    pcmProcessor.setListener { chunk -> onAudioChunk(sink, chunk) }
    player.setPlayWhenReady(true)
    val listener = PlayerEventListener(player, pcmProcessor, this)
    player.addListener(listener)
    playerListener = listener
    this.player = player
    status = "sidecar preparing preferredAudioLanguage=${preferredAudioLanguage ?: "default"}"
    logger.info(status)
    // Dispatchers.Default serves only as a timer; correctDrift itself is posted to the main looper
    // where the player lives, and the loop ends on scope cancellation, close or closed.
    collectJob =
      scope.launch(Dispatchers.Default) {
        while (isActive && !closed) {
          delay(1000)
          mainHandler.post { correctDrift() }
        }
      }
  }

  /**
   * Runs on the main looper; any failure reading the position skips this tick.
   */
  private fun correctDrift() {
    val currentPlayer = player ?: return
    if (closed) return
    val sidecarUs =
      try {
        // currentPosition is in milliseconds; times 1000 gives microseconds to match the
        // suppliers.
        currentPlayer.currentPosition * 1000
      } catch (e: Exception) {
        return
      }
    // The processor's start position is refreshed on every tick that reads a position, whether or
    // not drift is found.
    sidecarSync?.setStartPositionUs(sidecarUs)
    val syncTarget = visibleTimeSupplier().coerceAtLeast(0)
    val sidecarCurrent = sidecarTimeSupplier().coerceAtLeast(0)
    // Skips this tick when SyncMath.divide throws ArithmeticException for the supplier values.
    val target = divideOrNull(syncTarget, sidecarCurrent) ?: return
    // Corrects only beyond RESYNC_THRESHOLD_US: a TimeMath.distanceUs of 700_000 µs triggers a
    // seek, 300_000 µs does not.
    if (!isDrifted(sidecarUs, target)) {
      return
    }
    // The player seek runs in a later main-looper message and is dropped if the player was closed
    // or replaced meanwhile, while the processor is moved at once.
    mainHandler.post { seekIfCurrentAsync(currentPlayer, target) }
    sidecarSync?.seekToUs(target)
    status = "drift resync sidecar=${sidecarUs}us visible=${syncTarget}us target=${target}us"
    logger.info(status)
  }

  private fun onAudioChunk(sink: AudioChunkSink?, chunk: AudioChunk) {
    // maxOf keeps a late chunk from moving the value back, e.g. 4_000_000 arriving after 5_000_000
    // leaves 5_000_000.
    lastPositionUs = maxOf(lastPositionUs, chunk.positionUs)
    if (sink != null) {
      sink.offer(chunk)
    } else {
      audioChunks.tryEmit(chunk)
    }
  }

  private fun seekIfCurrent(p: ExoPlayer, positionUs: Long) {
    // The identity check discards seeks posted for a player that has since been released or
    // replaced.
    if (closed || player !== p) return
    p.seekTo(positionUs / 1000)
  }

  private fun seekIfCurrentAsync(p: ExoPlayer, positionUs: Long) {
    if (closed || player !== p) return
    p.seekTo(positionUs / 1000)
  }

  override fun seekTo(positionUs: Long) {
    // Recorded even before a player exists, so startPlayer begins here; the processor moves now
    // and the player seek is posted.
    pendingSeekMs = positionUs
    lastPositionUs = positionUs
    sidecarSync?.seekToUs(positionUs)
    val currentPlayer = player ?: return
    mainHandler.post { seekIfCurrent(currentPlayer, positionUs) }
  }

  override fun start(startDeferred: (suspend (AudioChunk) -> Unit)?) {
    if (closed) return
    // Created before the posted startPlayer runs, so seekTo calls made in between already reach
    // the processor.
    val pcmProcessor = PcmAudioProcessor()
    sidecarSync = pcmProcessor
    // The player is built on the main looper, which becomes its application thread; close may run
    // before this message, hence the second closed check.
    mainHandler.post {
      if (closed) return@post
      try {
        startPlayer(pcmProcessor, startDeferred)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        reportError("sidecar init failed (${e.javaClass.simpleName})")
      }
    }
  }

  override fun close() {
    // Setting closed first makes any already posted startPlayer, correctDrift, seek or error
    // report do nothing.
    closed = true
    collectJob?.cancel()
    collectJob = null
    val current = player
    player = null
    val listener = playerListener
    playerListener = null
    // Detaching the listener stops further chunks from reaching the sink or chunkFlow.
    sidecarSync?.setListener(null)
    sidecarSync = null
    sidecarSink?.close()
    sidecarSink = null
    if (current == null) return
    // Release is posted because the player must be used on its application thread, the main
    // looper; failures there are ignored.
    mainHandler.post { releasePlayer(listener, current) }
  }

  private fun releasePlayer(listener: Player.Listener?, current: ExoPlayer) {
    try {
      listener?.let(current::removeListener)
      current.release()
    } catch (e: Exception) {
    }
  }

  class PlayerEventListener(
    private val player: ExoPlayer,
    private val pcmProcessor: PcmAudioProcessor,
    private val audioPlayer: AudioSidecarPlayer,
  ) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
      audioPlayer.reportError("sidecar player error code=${error.errorCode}")
    }

    /**
     * For the first audio group with a supported track, aligns the processor with the player
     * position in microseconds and emits TracksReady, at most once per call but again on later
     * changes.
     */
    override fun onTracksChanged(tracks: Tracks) {
      val groups = tracks.groups
      if (groups.isEmpty()) return
      for (group in groups) {
        if (group.type != C.TRACK_TYPE_AUDIO) continue
        val supported = (0 until group.length).any(group::isTrackSupported)
        if (!supported) continue
        // Re-sync PCM position to the newly selected audio track
        pcmProcessor.seekToUs(player.currentPosition.coerceAtLeast(0L) * 1000)
        audioPlayer.eventChannel.tryEmit(SidecarEvent.TracksReady)
        break
      }
    }
  }

  private fun reportError(s: String) {
    if (closed) return
    lastStatusMessage = s
    status = s
    logger.error(s)
    eventChannel.tryEmit(SidecarEvent.Error(ErrorInfo(s)))
  }

  companion object {
    private const val RESYNC_THRESHOLD_US = 500_000L // 0.5s drift before correcting

    fun getMimeType(mediaUrl: String): String? {
      // The query is cut off and case ignored, e.g. a URL ending Index.M3U8?token=1 maps to HLS;
      // other extensions give null, leaving the MIME type unset.
      val extension = mediaUrl.substringBefore('?').lowercase(Locale.ROOT)
      return when {
        extension.endsWith(".m3u8") -> MimeTypes.APPLICATION_M3U8
        extension.endsWith(".mpd") -> MimeTypes.APPLICATION_MPD
        else -> null
      }
    }

    /**
     * Order of choice: pending seek, then the SyncMath.divide result, then the visible time, each
     * clamped to at least zero.
     */
    fun resolveStartPosition(pendingSeekMs: Long?, visibleUs: Long, sidecarUs: Long): Long {
      if (pendingSeekMs != null) {
        return pendingSeekMs.coerceAtLeast(0L)
      }
      val scale = divideOrNull(visibleUs.coerceAtLeast(0L), sidecarUs.coerceAtLeast(0L))
      if (scale != null) {
        return scale.coerceAtLeast(0L)
      }
      return visibleUs.coerceAtLeast(0L)
    }

    /**
     * An ArithmeticException from TimeMath.distanceUs counts as no drift, so no seek is made.
     */
    fun isDrifted(sidecarUs: Long, expectedSidecarUs: Long): Boolean {
      return try {
        TimeMath.distanceUs(expectedSidecarUs, sidecarUs) > RESYNC_THRESHOLD_US
      } catch (e: ArithmeticException) {
        false
      }
    }

    fun divideOrNull(numerator: Long, denominator: Long): Long? {
      return try {
        SyncMath.divide(numerator, denominator)
      } catch (e: ArithmeticException) {
        null
      }
    }
  }

  class SidecarRenderersFactory(
    private val pcmProcessor: PcmAudioProcessor,
    context: Context,
  ) : DefaultRenderersFactory(context) {
    override fun buildAudioSink(
      context: Context,
      enableDecoderFallback: Boolean,
      enableFloatOutput: Boolean,
    ): AudioSink {
      // The enableFloatOutput argument is ignored: float output and playback-parameter handling
      // are off, and pcmProcessor is the only audio processor.
      val mainRenderer =
        DefaultAudioSink.Builder(context)
          .setEnableFloatOutput(false)
          .setEnableAudioTrackPlaybackParams(false)
          .setAudioProcessors(arrayOf(pcmProcessor))
          .build()
      return mainRenderer
    }
  }
}
