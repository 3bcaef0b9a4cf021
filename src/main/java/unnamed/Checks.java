/*
 * Static helpers that throw standard unchecked exceptions, plus an index check that returns the
 * index unchanged when 0 <= index < size, e.g. (2, 3) returns 2.
 */
package unnamed;

public abstract class Checks {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }
}
