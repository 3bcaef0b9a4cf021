/*
 * Always throws IndexOutOfBoundsException with prefix, index and suffix concatenated, for example
 * "Index " + 5 + " out of range".
 */
package unnamed;

public final class IndexChecks {
    public static void a(String prefix, int index, Object suffix) {
        throw new IndexOutOfBoundsException(prefix + index + suffix);
    }
}
