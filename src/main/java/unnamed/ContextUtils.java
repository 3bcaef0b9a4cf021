/*
 * Returns the given context with DispatcherRegistry.INSTANCE's dispatcher added through plus.
 */
package unnamed;

public abstract class ContextUtils {
    public static final ExecutionContext withDispatcher(ExecutionContext context) {
        return context.plus(DispatcherRegistry.INSTANCE.dispatcher);
    }
}
