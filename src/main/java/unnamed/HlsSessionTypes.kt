package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope

/** What the player hands HlsPlaylistSession to decode ahead: the stream and how to fetch it. */
data class PlaylistRequest(
    val uri: String,
    val isMediaPlaylist: Boolean,
    val preloadEnabled: Boolean,
    val preloadSuppressed: Boolean,
    val httpClient: HttpClient2,
    val headers: Map<String, String> = emptyMap(),
    // Headers dropped, beside the credentials, when a redirect leaves the origin.
    val options: Set<String> = emptySet(),
)

/** The player side of a session: its state, and where the session reports. */
interface HlsSessionListener {
    fun currentRendition(): RenditionInfo?

    /** True while the player plays. */
    fun playbackState(): Boolean

    fun startFallback(generation: Generation)

    fun onStateChanged(state: SessionState)

    fun currentPositionMs(): Long

    fun durationMs(): Long

    fun onPipelineStarted(generation: Generation, isRealtime: Boolean, isStreaming: Boolean)

    fun onPipelineEvent(generation: Generation, event: PipelineEvent)

    fun onReset()
}

/** Gives the recognition pipeline to feed, or null when none can be had. */
fun interface PlaylistResolver {
    suspend fun resolve(): PipelineSession?
}

/** A recognition pipeline; a realtime one takes chunks by offer (dropping when behind), the others by send. */
class PipelineSession(private val pipeline: AsrPipeline, val isRealtime: Boolean, val isStreaming: Boolean) {
    constructor(setup: RecognizerSetup) : this(setup.pipeline, setup.streaming, setup.streaming)

    fun pipeline(): AsrPipeline = pipeline
}

/** Makes the player that decodes a media playlist; positionSupplier gives the player's (position, duration) in ms. */
fun interface DecoderFactory {
    fun create(req: PlaylistRequest, uri: String, positionSupplier: () -> Pair<Long, Long>): SidecarPlayer
}

/** DecoderFactory of HlsAheadMediaDecoder, which decodes from the player's position LEAD_US ahead. */
class HlsDecoderFactory(private val scope: CoroutineScope) : DecoderFactory {
    override fun create(req: PlaylistRequest, uri: String, positionSupplier: () -> Pair<Long, Long>): SidecarPlayer =
        HlsAheadMediaDecoder(
            HttpConfig(req.headers, req.options, req.httpClient),
            uri,
            scope,
            startPositionFlow = {
                // Decoding is requested from where the player is.
                val positionUs = positionSupplier().first * 1000
                positionUs to positionUs
            },
            leadTimeProvider = { LEAD_US },
        )

    companion object {
        const val LEAD_US = 20_000_000L
    }
}

/** A new id for each load, so work begun for an older one can tell it is stale. */
data class Generation(val value: Long)

enum class DecoderState { IDLE, STARTING_AHEAD, AHEAD_ACTIVE, FALLBACK_STARTING }

data class SessionState(val generation: Generation, val state: DecoderState)

/** A URI to try once when the chosen one fails. */
data class PendingAudio(val uri: String)

class PipelineUnavailableFailure(message: String) : SelectionFailure(message)

class HttpStatusFailure(message: String, isFailure: Boolean) : SelectionFailure(message, isFailure)

class UnsupportedPlaylistFailure(message: String) : SelectionFailure(message)

class EncryptedPlaylistFailure(message: String) : SelectionFailure(message)

class RenditionError(message: String) : SelectionFailure(message)

/** Picks the audio to decode from a master playlist through MediaTrackSelector, keeping its alternate. */
class RenditionSelector(private val trackSelector: MediaTrackSelector = MediaTrackSelector()) {
    data class Choice(val variant: TrackSelection, val pendingAudio: PendingAudio?)

    fun select(model: PlaylistModel, rendition: RenditionInfo?, audioGroupId: String?): Choice? {
        val result = trackSelector.selectBest(model, TrackCriteria(preferredId = rendition?.uri, groupId = audioGroupId), null) ?: return null
        return Choice(result.selection, result.alternate?.let { PendingAudio(it.uri) })
    }
}

/**
 * The session's state: each begin opens a generation. A failed ahead load falls back (when the player
 * plays) and may be retried after a delay that doubles from 5 s up to 1 min.
 */
class SessionStateStore {
    private var current = SessionState(Generation(0), DecoderState.IDLE)
    private var failedAtMs: Long? = null
    private var retryDelayMs = RETRY_MIN_MS

    @Synchronized
    fun current(): SessionState = current

    @Synchronized
    fun begin(preload: Boolean): SessionState {
        current = SessionState(Generation(current.generation.value + 1), if (preload) DecoderState.STARTING_AHEAD else DecoderState.IDLE)
        failedAtMs = null
        return current
    }

    /** The ahead load of generation failed: null when it is stale or already falling back. */
    @Synchronized
    fun fetch(generation: Generation, playing: Boolean): SessionState? {
        if (generation != current.generation || current.state == DecoderState.FALLBACK_STARTING) return null
        failedAtMs = SystemClock.elapsedRealtime()
        current = current.copy(state = if (playing) DecoderState.FALLBACK_STARTING else DecoderState.IDLE)
        return current
    }

    /** The decoder of generation runs: STARTING_AHEAD becomes AHEAD_ACTIVE. */
    @Synchronized
    fun onDecoderDrained(generation: Generation): Boolean {
        if (generation != current.generation || current.state != DecoderState.STARTING_AHEAD) return false
        current = current.copy(state = DecoderState.AHEAD_ACTIVE)
        retryDelayMs = RETRY_MIN_MS
        return true
    }

    /** At nowMs (elapsedRealtime), a retry is due once the delay since the failure has passed: a new STARTING_AHEAD generation. */
    @Synchronized
    fun dueAt(nowMs: Long): Boolean {
        val failedAt = failedAtMs ?: return false
        if (current.state != DecoderState.FALLBACK_STARTING || nowMs < failedAt + retryDelayMs) return false
        failedAtMs = null
        retryDelayMs = (retryDelayMs * 2).coerceAtMost(RETRY_MAX_MS)
        current = SessionState(Generation(current.generation.value + 1), DecoderState.STARTING_AHEAD)
        return true
    }

    /** The same, afterMs after the failure. */
    @Synchronized
    fun afterDelay(afterMs: Long): Boolean = failedAtMs?.let { dueAt(it + afterMs) } ?: false

    private companion object {
        const val RETRY_MIN_MS = 5_000L
        const val RETRY_MAX_MS = 60_000L
    }
}
