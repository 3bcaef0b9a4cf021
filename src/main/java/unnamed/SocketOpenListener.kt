/*
 * Bridges OkHttp's callback to a suspended coroutine, which resumes with a Session on a response
 * or with the IOException on failure. If the coroutine is cancelled after resuming,
 * CloseSessionHandler closes the session, so the response is not left open.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class SocketOpenListener(private val continuation: CancellableContinuation<SocketClient.Session>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(
            value = SocketClient.Session(call, response),
            onCancellation = CloseSessionHandler
        )
    }

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }
}
