package unnamed

import okhttp3.Call

// Cancels the pending call when the waiting coroutine is cancelled.
class CancelOnCancellation(val call: Call) : Function1<Throwable?, Unit> {
    override operator fun invoke(cause: Throwable?) {
        // Abandons the call so no response is produced for a cancelled waiter.
        call.cancel();
        return;
    }

}
