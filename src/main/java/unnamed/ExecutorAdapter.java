/*
 * Adapts a plain Executor to ManagedExecutor: execute forwards each task unchanged, and release
 * hands the wrapped executor to the given callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorAdapter {
    public static ManagedExecutor wrapExecutor(final Executor executor, final ReleaseCallback releaser) {
        return new ManagedExecutor() {
            @Override
            public void execute(Runnable task) {
                executor.execute(task);
            }

            @Override
            public void release() {
                releaser.accept(executor);
            }
        };
    }
}
