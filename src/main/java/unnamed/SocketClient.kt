package unnamed

import androidx.media3.common.audio.AudioProcessor
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Response

/**
 * A player's speech-recognition subtitles: the scope recognition runs in (ConnectCoroutine builds the
 * pipeline on it), the pipeline in use, and where its events go: ResponseReceiveCoroutine hands them to
 * onPipelineEvent while that pipeline is still the active one.
 */
class SocketClient(val scope: CoroutineScope, private val onEvent: (SubtitleEvent) -> Unit) {
    @Volatile
    var activePipeline: AsrPipeline? = null

    fun onPipelineEvent(event: PipelineEvent) = onEvent(event)

    private var tapJob: Job? = null

    /** The PCM tap ServiceNotificationFactory puts in a player's audio sink: its chunks go to the active pipeline. */
    var playbackTap: PlaybackTapProcessor? = null
        set(value) {
            field = value
            tapJob?.cancel()
            tapJob = value?.let { tap -> scope.launch { tap.chunks.collect { activePipeline?.feed(it) } } }
        }

    /** A processor ServiceNotificationFactory puts after the tap, when the player has one. */
    var playbackProcessor: AudioProcessor? = null

    /** An HTTP response taken over from a callback; closing it closes the response. */
    class Session(val call: Call, val response: Response) : Closeable {
        override fun close() = response.close()
    }
}
