/*
 * Inert session hooks: acquireReference ignores its arguments and returns SessionReference.EMPTY,
 * while prepare and release do nothing.
 */
package unnamed;

public abstract class PlayerCallbacks {
    public static SessionManager.SessionReference acquireReference(SessionManager manager,
            SessionEvents.Dispatcher eventDispatcher, androidx.media3.common.a format) {
        return SessionManager.SessionReference.EMPTY;
    }

    public static void prepare(SessionManager manager) {}

    public static void release(SessionManager manager) {}
}
