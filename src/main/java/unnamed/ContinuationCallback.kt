package unnamed

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation

// Resumes the waiting coroutine with the call's response or its failure.
class ContinuationCallback(val cont: CancellableContinuation<PlayerController.CallResponse>) : Callback2 {
    override fun onFailure(call0: Call, e0: IOException) {
        cont.resumeWith(Result.failure(e0));
        return;
    }

    override fun onResponse(call0: Call, response0: Response) {
        // If the coroutine was cancelled before taking the response, CloseOnError closes it so it
        // is not left open.
        cont.resume(
            PlayerController.CallResponse(call0, response0),
            CloseOnError
        );
        return;
    }

}
