package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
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

    /** An HTTP response taken over from a callback; closing it closes the response. */
    class Session(val call: Call, val response: Response) : Closeable {
        override fun close() = response.close()
    }
}
