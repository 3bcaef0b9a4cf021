/*
 * Static helpers for long values and arrays: hashing, max, concatenation with an int-size check,
 * and parsing a string in any radix to a Long or null. parseOrNull maps characters through the
 * Digits table and builds the value as a negative number, so Long.MIN_VALUE parses without
 * overflow.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.base.Preconditions;

public abstract class Longs {

    public static int hash(long value) {
        return Long.valueOf(value).hashCode();
    }
    
    public static int checkedLength(long totalLength) {
        // The cast keeps the low 32 bits, so any total outside int range fails the check, e.g.
        // 2^31 casts to −2^31.
        var length = (int) totalLength;
        Preconditions.checkArgument(totalLength == length,
                "the total number of elements (%s) in the arrays must fit in an int", totalLength);
        return length;
    }
    
    public abstract static class Digits {
        /**
         * ASCII lookup: '0'–'9' map to 0–9, letters of either case to 10–35, all else to −1.
         */
        public static final byte[] digitValues = new byte[128];

        static {
            Arrays.fill(digitValues, (byte) -1);
            for (char c = '0'; c <= '9'; c++) {
                digitValues[c] = (byte) (c - '0');
            }
            for (char c = 'A'; c <= 'Z'; c++) {
                digitValues[c] = (byte) (10 + (c - 'A'));
                digitValues[c + ('a' - 'A')] = (byte) (10 + (c - 'A'));
            }
        }

        public static int digitValue(char c) {
            // Characters beyond ASCII have no digit value.
            return (c < 128) ? digitValues[c] : -1;
        }
    }

    public static long max(long... array) {
        // An empty array throws IllegalArgumentException.
        Preconditions.checkArgument(array.length > 0);
        long max = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] > max) {
                max = array[i];
            }
        }
        return max;
    }

    public static long[] concat(long[]... arrays) {
        long length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        long[] result = new long[checkedLength(length)];
        int pos = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, pos, array.length);
            pos += array.length;
        }
        return result;
    }

    public static Long parseOrNull(String string, int radix) {
        if (Preconditions.checkNotNull(string).isEmpty()) {
            return null;
        }
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException(
                    "radix must be between MIN_RADIX and MAX_RADIX but was " + radix);
        }

        boolean negative = false;
        int index = 0;

        if (string.charAt(0) == '-') {
            negative = true;
            index = 1;
        }

        // A lone "-" has no digits and parses to null.
        if (index == string.length()) {
            return null;
        }

        int digit = Digits.digitValue(string.charAt(index++));
        if (digit < 0 || digit >= radix) {
            return null;
        }
        // Built negatively because the negative range is one larger; "12" in radix 10 goes −1, −12
        // and returns 12.
        long accum = -digit;

        // Once accum is below cap, accum × radix would overflow, so 741 rejects it before
        // multiplying.
        long cap = Long.MIN_VALUE / radix;

        while (index < string.length()) {
            digit = Digits.digitValue(string.charAt(index++));
            if (digit < 0 || digit >= radix || accum < cap) {
                return null;
            }
            long tmp = accum * radix;
            // Ensures subtracting the digit cannot pass Long.MIN_VALUE.
            if (tmp < Long.MIN_VALUE + digit) {
                return null;
            }
            accum = tmp - digit;
        }
        if (negative) {
            return accum;
        }
        // A positive magnitude of 2^63 has no long value.
        if (accum == Long.MIN_VALUE) {
            return null;
        }
        return -accum;
    }
}
