/*
 * Finds the frame clock stored in a coroutine context under SpecHolder.KEY and forwards
 * frame-waiting calls to it, using the context of the caller's continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class MonotonicFrameClockKt {
    public static final SpecHolder getMonotonicFrameClock(ParentContext CoroutineContext) {
        SpecHolder monotonicFrameClock = (SpecHolder) CoroutineContext.get(SpecHolder.KEY);
        if (monotonicFrameClock != null) {
            return monotonicFrameClock;
        }
        // If no clock is stored under the key, this reports an illegal state with the message.
        Errors.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public static final Object withFrameNanos(Function1 function1, ResumeHandle continuation) {
        // Wraps the callback in FrameCallbackAdapter, whereas withFrameNanosUnchecked passes the
        // callback to the clock as it is.
        return getMonotonicFrameClock(continuation.getContext()).withFrameNanos(new FrameCallbackAdapter(function1), continuation);
    }

    public static final Object withFrameNanosUnchecked(Function1 function1, ResumeHandle continuation) {
        return getMonotonicFrameClock(continuation.getContext()).withFrameNanos(function1, continuation);
    }
}
