/*
 * Converts bytes to Base64 text. Each full 3-byte group becomes four symbols looked up in the
 * caller's 64-entry map, and a final group of one or two bytes is padded with '=' to four symbols.
 * encodeOptional swaps in the standard map only when asked, then defers to encode.
 */
package unnamed;

/** Base64 encoding with the standard and the URL-safe alphabet. */
public abstract class Base64Encoder {
    public static final byte[] BASE64;
    public static final byte[] BASE64_URL;

    static {
        Base64Source.Base64Alphabets alphabets = Base64Source.ALPHABETS;
        BASE64 = alphabets.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        BASE64_URL = alphabets.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();
    }

    public static final String encode(byte[] data, byte[] map) {
        // Output size rounds the input up to whole groups: 5 bytes give (7/3)*4 = 8 symbols, and 0
        // bytes give an empty result.
        byte[] out = new byte[((data.length + 2) / 3) * 4];
        // Bytes covered by the loop; for 5 bytes this is 3, leaving 2 for the tail.
        int length = data.length - (data.length % 3);
        int inIndex = 0;
        int outIndex = 0;
        while (inIndex < length) {
            byte first = data[inIndex];
            int thirdIndex = inIndex + 2;
            byte second = data[inIndex + 1];
            inIndex += 3;
            byte third = data[thirdIndex];
            out[outIndex] = map[(first & 255) >> 2];
            out[outIndex + 1] = map[((first & 3) << 4) | ((second & 255) >> 4)];
            // The low four bits of the second byte and the high two bits of the third form the
            // third six-bit index.
            out[outIndex + 2] = map[((third & 255) >> 6) | ((second & 15) << 2)];
            out[outIndex + 3] = map[third & 63];
            outIndex += 4;
        }
        int remainder = data.length - length;
        // One leftover byte fills two symbols from its eight bits, so two '=' follow; two leftover
        // bytes fill three symbols and one '=' follows.
        if (remainder == 1) {
            byte first = data[inIndex];
            out[outIndex] = map[(first & 255) >> 2];
            out[outIndex + 1] = map[(first & 3) << 4];
            out[outIndex + 2] = '=';
            out[outIndex + 3] = '=';
        } else if (remainder == 2) {
            byte first = data[inIndex];
            byte second = data[inIndex + 1];
            out[outIndex] = map[(first & 255) >> 2];
            out[outIndex + 1] = map[((first & 3) << 4) | ((second & 255) >> 4)];
            out[outIndex + 2] = map[(second & 15) << 2];
            out[outIndex + 3] = '=';
        }
        return TextCodec.decode(out);
    }

    /** Uses the standard alphabet when bit 0 of mask is set. */
    public static String encodeOptional(byte[] data, byte[] map, int mask, Object marker) {
        if ((mask & 1) != 0) {
            map = BASE64;
        }
        return encode(data, map);
    }
}
