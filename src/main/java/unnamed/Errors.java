/*
 * Static throw helpers that never return normally: illegalArgument and fail both throw
 * IllegalArgumentException, and illegalState throws IllegalStateException.
 */
package unnamed;

/**
 * Throw helpers: each throws with the message.
 */
public final class Errors {
    public static void illegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void illegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void fail(String msg) {
        throw new IllegalArgumentException(msg);
    }
}
