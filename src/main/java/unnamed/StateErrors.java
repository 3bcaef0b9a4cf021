package unnamed;

/**
 * Throws IllegalStateException: the message, with the name it is about appended.
 */
public final class StateErrors {
    public static void fail(String msg, Object name) {
        throw new IllegalStateException(msg + name);
    }
}
