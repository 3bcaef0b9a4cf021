package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Immutable view over elements[start, end). size is end - start, and indices given to get are
 * relative to start.
 */
public final class IntList implements Serializable {
    public static final IntList EMPTY = new IntList(new int[0], 0, 0);
    public final int[] elements;
    public final int end;
    public final transient int start;

    /**
     * Keeps the array without copying it, so callers must not change it afterwards.
     */
    public IntList(int[] iArr, int i, int i2) {
        this.elements = iArr;
        this.start = i;
        this.end = i2;
    }

    public static IntList copyOf(int[] iArr) {
        if (iArr.length == 0) {
            return EMPTY;
        }
        // Copies the input so later changes to the caller's array do not show through. Empty input
        // returns the shared EMPTY.
        return new IntList(Arrays.copyOf(iArr, iArr.length));
    }

    public static IntList empty() {
        return EMPTY;
    }

    public static IntList of(int i) {
        return new IntList(new int[]{i});
    }

    public static IntList of(int i, int i2) {
        return new IntList(new int[]{i, i2});
    }

    public static IntList of(int i, int i2, int i3) {
        return new IntList(new int[]{i, i2, i3});
    }

    public boolean contains(int i) {
        return indexOf(i) >= 0;
    }

    public int get(int i) {
        Checks.checkElementIndex(i, size());
        return this.elements[this.start + i];
    }

    public int indexOf(int i) {
        for (int index = this.start; index < this.end; ++index) {
            if (this.elements[index] == i) {
                // Returns the index relative to start, so it can be passed straight to get.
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
        // Compares values only, so lists over different arrays or offsets are equal when their
        // contents match.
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
        int i = 1;
        for (end = this.end; start < end; start += 1) {
            // Uses the 31-multiplier scheme. For example, [1, 2] gives (31 + h(1)) * 31 + h(2).
            i = i * 31 + Integer.hashCode(this.elements[start]);
        }
        return i;
    }

    public int[] toArray() {
        return Arrays.copyOfRange(this.elements, this.start, this.end);
    }

    public String toString() {
        if (this.isEmpty()) {
            return "[]";
        }
        // Five characters per element is only the starting capacity; the builder grows as needed.
        StringBuilder sb = new StringBuilder(this.size() * 5);
        sb.append('[');
        sb.append(this.elements[this.start]);
        int end;
        // Here end is the index after i, not the field. The first element is appended before the
        // loop, so separators appear only between items.
        for (int i = this.start; (end = i + 1) < this.end; i = end) {
            sb.append(", ");
            sb.append(this.elements[end]);
        }
        sb.append(']');
        return sb.toString();
    }

    public IntList(int[] iArr) {
        this(iArr, 0, iArr.length);
    }

    private Object writeReplace() {
        return this.start == 0 ? this : new IntList(toArray());
    }
}
