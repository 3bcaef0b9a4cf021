package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * A second, silent player of the stream that only produces PCM for speech recognition. start hands each
 * decoded AudioChunk to the given block (or, without one, to the implementation's own flow).
 * AudioSidecarPlayer reports through eventFlow and is started by start; HlsAheadMediaDecoder reports
 * through getOutputFlow and is started by startAhead; HlsPlaylistSession starts either by setChunkHandler
 * and reads both kinds of event through events().
 */
interface SidecarPlayer {
    val eventFlow: SharedFlow<SidecarEvent>
        get() = MutableSharedFlow()

    fun getOutputFlow(): SharedFlow<PlayerEvent> = MutableSharedFlow()

    fun start(startDeferred: (suspend (AudioChunk) -> Unit)?): Unit = startAhead(startDeferred)

    fun startAhead(onChunk: (suspend (AudioChunk) -> Unit)?): Unit = start(onChunk)

    fun seekTo(positionUs: Long)

    fun close()

    fun setChunkHandler(handler: suspend (AudioChunk) -> Unit): Unit = start(handler)

    /** Running (TracksReady, Started) is Empty: an event with nothing in it; a failure carries why. */
    fun events(): Flow<DecoderEvent> =
        merge(
            eventFlow.map { event ->
                when (event) {
                    SidecarEvent.TracksReady -> DecoderEvent.Empty
                    is SidecarEvent.Error -> DecoderEvent.Failure(SelectionFailure(event.info.message))
                }
            },
            getOutputFlow().map { event ->
                when (event) {
                    PlayerEvent.Started -> DecoderEvent.Empty
                    is PlayerEvent.Failure -> {
                        val reason = event.error.message ?: event.error.javaClass.simpleName
                        val encrypted = reason.contains("encrypt", ignoreCase = true)
                        DecoderEvent.Failure(if (encrypted) EncryptedPlaylistFailure(reason) else UnsupportedPlaylistFailure(reason))
                    }
                }
            },
        )
}

sealed class SidecarEvent {
    /** An audio track was selected and its PCM is coming. */
    data object TracksReady : SidecarEvent()

    data class Error(val info: ErrorInfo) : SidecarEvent()
}

data class ErrorInfo(val message: String)

/** What HlsAheadMediaDecoder reports: decoding started, or it gave up. */
sealed class PlayerEvent {
    data object Started : PlayerEvent()

    data class Failure(val error: Throwable) : PlayerEvent()
}

/** A sidecar's events as HlsPlaylistSession reads them. */
sealed class DecoderEvent {
    data object Empty : DecoderEvent()

    data class Failure(val error: SelectionFailure) : DecoderEvent()
}

/** A stream the ahead decoder can't decode (encrypted, no usable segments, failing fetches). */
class UnsupportedStreamException(message: String) : Exception(message)

/**
 * Hands the chunks offered from the player's audio thread, in order, to a suspending block on [scope]; offer
 * never blocks the player.
 */
class AudioChunkSink(scope: CoroutineScope, private val block: suspend (AudioChunk) -> Unit) {
    private val chunks = Channel<AudioChunk>(Channel.UNLIMITED)
    private val job = scope.launch { for (chunk in chunks) block(chunk) }

    fun offer(chunk: AudioChunk) {
        chunks.trySend(chunk)
    }

    fun close() {
        chunks.close()
        job.cancel()
    }
}

object TimeMath {
    /** How far apart two times are; throws ArithmeticException when that overflows. */
    fun distanceUs(a: Long, b: Long): Long = Math.subtractExact(a, b).let { if (it < 0) Math.negateExact(it) else it }
}

object SyncMath {
    /** a / b; throws ArithmeticException when b is 0. */
    fun divide(a: Long, b: Long): Long = a / b
}
