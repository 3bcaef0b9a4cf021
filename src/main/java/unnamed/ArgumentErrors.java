package unnamed;

/**
 * Throws IllegalArgumentException with the message.
 */
public final class ArgumentErrors {
    public static void fail(String msg) {
        throw new IllegalArgumentException(msg);
    }
}
