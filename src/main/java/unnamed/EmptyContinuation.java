/*
 * A shared Continuation whose context is EmptyCoroutineContext and whose resumeWith discards every
 * result, including failures.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    public static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
