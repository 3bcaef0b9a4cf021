/*
 * Always throws an IllegalStateException saying how many services were found when exactly one was
 * expected.
 */
package unnamed;

public final class ServiceAssertions {
    public static void throwServiceCountMismatch(Object handled, int count) {
        throw new IllegalStateException(("Expected 1 service that handles " + handled) + ", found " + count);
    }
}
