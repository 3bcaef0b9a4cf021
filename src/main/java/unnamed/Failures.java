package unnamed;

import kotlin.ResultKt;

/**
 * Throws for a failed check; create wraps an error as a failed kotlin.Result value.
 */
public final class Failures {
    public static void fail(String msg) {
        throw new IllegalStateException(msg);
    }


    public static Object create(Throwable th) {
        return ResultKt.createFailure(th);
    }
}
