package unnamed;

public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String str, Object obj) {
        // Always throws. The message is str followed by the string form of obj.
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }
}
