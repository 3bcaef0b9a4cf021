/*
 * Read-only view over a slice of an int array, from start inclusive to end exclusive; get takes
 * and indexOf returns indexes relative to start. copyOf and the of factories build new arrays, but
 * the public constructors keep the caller's array. Equality and hashing depend only on the slice
 * contents, and serialization writes an offset slice as a compact copy.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class IntList implements Serializable {
    /**
     * Shared empty instance, returned by empty and by copyOf for zero-length input.
     */
    public static final IntList EMPTY = new IntList(new int[0], 0, 0);
    public final int[] elements;
    public final int end;
    /**
     * Being transient, start would read back as 0 after deserialization; writeReplace ensures only
     * instances with start 0 are written.
     */
    public final transient int start;

    public IntList(int[] elements, int start, int end) {
        this.elements = elements;
        this.start = start;
        this.end = end;
    }

    public static IntList copyOf(int[] values) {
        if (values.length == 0) {
            return EMPTY;
        }
        // Copied so that later writes to the caller's array do not show in the list.
        return new IntList(Arrays.copyOf(values, values.length));
    }

    public static IntList empty() {
        return EMPTY;
    }

    public static IntList of(int element) {
        return new IntList(new int[]{element});
    }

    public static IntList of(int first, int second) {
        return new IntList(new int[]{first, second});
    }

    public static IntList of(int first, int second, int third) {
        return new IntList(new int[]{first, second, third});
    }

    public boolean contains(int value) {
        return indexOf(value) >= 0;
    }

    public int get(int index) {
        // The index is checked against the slice size, not the array length: for slice [2, 5) only
        // 0 to 2 pass, reading elements[2] to elements[4].
        Checks.checkElementIndex(index, size());
        return this.elements[this.start + index];
    }

    public int indexOf(int value) {
        for (int index = this.start; index < this.end; ++index) {
            if (this.elements[index] == value) {
                // Converts back to a slice-relative index: a match at array index 4 with start 2
                // returns 2.
                return index - this.start;
            }
        }
        return -1;
    }

    public boolean isEmpty() {
        int end;
        end = this.end;
        return end == this.start;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IntList)) {
            return false;
        }
        IntList other = (IntList) object;
        if (this.size() != other.size()) {
            return false;
        }
        for (int i = 0; i < this.size(); ++i) {
            if (this.get(i) != other.get(i)) {
                return false;
            }
        }
        return true;
    }

    public int size() {
        int end;
        end = this.end;
        return end - this.start;
    }

    public int hashCode() {
        int end;
        int start;
        start = this.start;
        int hash = 1;
        for (end = this.end; start < end; start += 1) {
            // Same recurrence as Arrays.hashCode over the slice: {1, 2} gives 1*31+1 = 32, then
            // 32*31+2 = 994.
            hash = hash * 31 + Integer.hashCode(this.elements[start]);
        }
        return hash;
    }

    public int[] toArray() {
        return Arrays.copyOfRange(this.elements, this.start, this.end);
    }

    public String toString() {
        if (this.isEmpty()) {
            return "[]";
        }
        // Capacity assumes about five characters per element.
        StringBuilder sb = new StringBuilder(this.size() * 5);
        sb.append('[');
        sb.append(this.elements[this.start]);
        int end;
        // The first element is appended before the loop; each pass computes the next index i+1 and
        // appends ", " and that element until it reaches end.
        for (int i = this.start; (end = i + 1) < this.end; i = end) {
            sb.append(", ");
            sb.append(this.elements[end]);
        }
        sb.append(']');
        return sb.toString();
    }

    public IntList(int[] elements) {
        this(elements, 0, elements.length);
    }

    private Object writeReplace() {
        return this.start == 0 ? this : new IntList(toArray());
    }
}
