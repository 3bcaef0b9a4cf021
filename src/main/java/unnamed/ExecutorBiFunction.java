/*
 * Adapts AsyncLoader.Request.complete to a two-argument BiFunction of result and error, with the
 * owning request and executor bound in the fields.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ExecutorBiFunction implements BiFunction {
    public final AsyncLoader.Request owner;
    public final Executor executor;

    public ExecutorBiFunction(AsyncLoader.Request owner, Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object result, Object error) {
        // Result must be a LoadResult or null, and error must be a Throwable or null; anything
        // else throws ClassCastException.
        return AsyncLoader.Request.complete(this.owner, this.executor, (LoadResult) result, (Throwable) error);
    }
}
