/*
 * Static helpers that never return normally: each throws IllegalArgumentException or
 * IllegalStateException carrying the given message.
 */
package unnamed;

public abstract class ExceptionThrowers {
    public static final void throwIllegalArgument(String detailMessage) {
        throw new IllegalArgumentException(detailMessage);
    }

    public static final void throwIllegalState(String detailMessage) {
        throw new IllegalStateException(detailMessage);
    }
}
