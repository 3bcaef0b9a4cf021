/*
 * Adapts an OkHttp call into a one-argument handler that cancels the call, whatever cause it
 * receives.
 */
package unnamed

import okhttp3.Call

internal class CallCanceller(
    private val call: Call,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        return cancelCall(cause)
    }

    fun cancelCall(cause: Throwable?) {
        call.cancel()
    }
}
