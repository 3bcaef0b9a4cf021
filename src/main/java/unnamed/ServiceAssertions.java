package unnamed;

public final class ServiceAssertions {
    /**
     * Always throws; the message gives how many services were found instead of one.
     */
    public static void throwServiceCountMismatch(Object obj, int i) {
        throw new IllegalStateException(("Expected 1 service that handles " + obj) + ", found " + i);
    }
}
