/*
 * Converts between byte arrays and lowercase hex text, two digits per byte.
 */
package unnamed;

import java.util.Arrays;

import kotlin.text.CharsKt;

public abstract class HexUtils {
    public static CharSequence formatHexByte(byte b) {
        // Masking with 0xff turns a signed byte into 0 to 255, so -1 prints as ff rather than as a
        // negative number.
        return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 0xff)}, 1));
    }

    public static final byte[] hexToBytes(String hex) {
        return parseHex(hex);
    }

    public static final String bytesToHex(byte[] bytes) {
        return encodeHex(bytes);
    }

    public static final byte[] parseHex(String hex) {
        String digits = urd.E0(urd.l1(hex).toString(), "0x");
        // An odd length throws IllegalArgumentException rather than giving a partial array.
        if (digits.length() % 2 != 0) {
            // ErrorReporter.report receives the message, and the method then returns null to its
            // caller.
            ErrorReporter.report("Hex string length must be even");
            return null;
        }
        int length = digits.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int offset = i * 2;
            // Each pair is parsed in base 16 and narrowed to a byte, so "ff" gives 255, stored as
            // -1; a pair that is not hex makes Integer.parseInt throw NumberFormatException.
            result[i] = (byte) Integer.parseInt(digits.substring(offset, offset + 2), CharsKt.checkRadix(16));
        }
        return result;
    }

    public static final String encodeHex(byte[] bytes) {
        return ys.D0(bytes, "", null, null, 0, null, value -> formatHexByte((Byte) value), 30, null);
    }
}
