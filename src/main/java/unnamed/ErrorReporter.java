package unnamed;

/**
 * Throws for a failed requirement: the message, with the value it is about appended.
 */
public final class ErrorReporter {
    public static void report(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void report(String msg, Object value) {
        throw new IllegalArgumentException(msg + value);
    }
}
