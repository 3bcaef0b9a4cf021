/*
 * fail always throws an IllegalStateException carrying the given message.
 */
package unnamed;

public abstract class ErrorsKt {
    public static final void fail(String detailMessage) {
        throw new IllegalStateException(detailMessage);
    }
}
