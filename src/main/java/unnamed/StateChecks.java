package unnamed;

public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message, Object value) {
        // Always throws. The message is the given message followed by the string form of value.
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }
}
