/*
 * Cancels the wrapped OkHttp call when invoked, whatever the cause, even null.
 */
package unnamed

import okhttp3.Call

internal class CancelOnCloseHandler(private val call: Call) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        this.call.cancel()
    }
}
