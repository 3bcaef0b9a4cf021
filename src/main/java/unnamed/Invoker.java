/*
 * Callback contract that takes an Invocation and a SuspendCallback and returns an untyped result.
 */
package unnamed;

public interface Invoker {
    Object invoke(Invocation invocation, SuspendCallback callback);
}
