package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * A second, silent player of the stream that only produces PCM for speech recognition. start hands each
 * decoded AudioChunk to the given block (or, without one, to the implementation's own flow).
 */
interface SidecarPlayer {
    val eventFlow: SharedFlow<SidecarEvent>

    fun start(startDeferred: (suspend (AudioChunk) -> Unit)?)

    fun seekTo(positionUs: Long)

    fun close()
}

sealed class SidecarEvent {
    /** An audio track was selected and its PCM is coming. */
    data object TracksReady : SidecarEvent()

    data class Error(val info: ErrorInfo) : SidecarEvent()
}

data class ErrorInfo(val message: String)
