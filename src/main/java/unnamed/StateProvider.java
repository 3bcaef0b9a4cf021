/*
 * Supplies a state object and answers requests either directly or through a SuspendCallback.
 */
package unnamed;

public interface StateProvider {
    Object fetchAsync(Request request, SuspendCallback callback);

    Object fetch(Request request);

    Object getState();
}
