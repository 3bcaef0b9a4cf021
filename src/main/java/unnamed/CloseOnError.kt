package unnamed

import kotlin.coroutines.CoroutineContext

// Closes a response that arrives after the waiting coroutine was cancelled.
object CloseOnError : Function3<Throwable, PlayerController.CallResponse, CoroutineContext, Unit> {
    /**
     * A response dropped by cancellation reaches no caller, so it is closed here.
     */
    override fun invoke(throwable: Throwable, response: PlayerController.CallResponse, value: CoroutineContext) {
        response.close();
    }
}
