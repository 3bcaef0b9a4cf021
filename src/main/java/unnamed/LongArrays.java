/*
 * Copy-on-write helpers for sorted long arrays. binarySearch finds a value or its insertion point.
 * insertAt and removeAt return new arrays one element longer or shorter and never modify the
 * input.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class LongArrays {
    // Returns the index of the value, or -(insertion point + 1) when absent
    public static final int binarySearch(long[] array, long value) {
        int high = array.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps mid non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (value > midValue) {
                low = mid + 1;
            } else {
                if (value >= midValue) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Example: in [10, 20, 30], searching 25 ends with low 2 and returns -3; the insertion
        // point is -(-3) - 1 = 2.
        return -(low + 1);
    }

    public static final long[] insertAt(long[] array, int index, long value) {
        int length = array.length;
        long[] newLongArray = new long[length + 1];
        ArraysKt.copyInto(array, newLongArray, 0, 0, index);
        // Example: inserting 25 at index 2 into [10, 20, 30] copies [10, 20], shifts 30 to slot 3,
        // then writes 25, giving [10, 20, 25, 30].
        ArraysKt.copyInto(array, newLongArray, index + 1, index, length);
        newLongArray[index] = value;
        return newLongArray;
    }

    public static final long[] newLongArray(int size) {
        return new long[size];
    }

    // Returns null when the removed element was the only one
    public static final long[] removeAt(long[] array, int index) {
        int length = array.length;
        int newLength = length - 1;
        // An empty input makes newLength -1, and new long[-1] then throws
        // NegativeArraySizeException.
        if (newLength == 0) {
            return null;
        }
        long[] newLongArray = new long[newLength];
        if (index > 0) {
            ArraysKt.copyInto(array, newLongArray, 0, 0, index);
        }
        if (index < newLength) {
            ArraysKt.copyInto(array, newLongArray, index, index + 1, length);
        }
        return newLongArray;
    }

    public static final long toLong(int value) {
        return value;
    }
}
