/*
 * Bridges an OkHttp callback into a suspended coroutine. A response resumes it with a session
 * wrapping the call and response, and an IOException resumes it exceptionally.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import unnamed.Call
import okhttp3.Callback
import unnamed.Response

class SessionCallback(
    private val continuation: CancellableContinuation<LiveTranslateSession.ResponseSession>,
) : Callback {
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(
            LiveTranslateSession.ResponseSession(call, response),
            ResponseCloser,
        )
    }

    override fun onFailure(
        call: Call,
        e: IOException,
    ) {
        // The failure is thrown at the suspension point of the awaiting coroutine.
        continuation.resumeWithException(e)
    }

    // Closes the response if the waiting coroutine was cancelled before it could take it.
    private object ResponseCloser : Function3<Throwable, LiveTranslateSession.ResponseSession, CoroutineContext, Unit> {
        override fun invoke(
            cause: Throwable,
            session: LiveTranslateSession.ResponseSession,
            context: CoroutineContext,
        ) {
            // The cause and context go unused, and closing the session is the only cleanup done.
            session.close()
        }
    }
}
