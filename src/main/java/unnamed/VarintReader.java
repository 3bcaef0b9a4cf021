/*
 * Reads variable-length integers whose byte count is the position of the first set bit in the
 * leading byte. readVarint reads that byte, gets the length from lengthFromMask, reads the rest
 * into scratch and builds the value with readBits. It returns -1 at end of input before the first
 * byte, and -2 when no marker bit is set or the length exceeds maxLength.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {
    /**
     * Index i holds the marker bit for length i + 1, checked from the highest bit down.
     */
    public static final long[] VARINT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public int length;
    public int state;
    public final byte[] scratch = new byte[8];

    public int getLength() {
        return this.length;
    }

    public void reset() {
        this.state = 0;
        this.length = 0;
    }

    public long readVarint(StreamReader input, boolean allowEof, boolean masked, int maxLength) throws IOException {
        // State 1 means the first byte and length are already kept, so a retry after the rest
        // failed to read does not read the first byte again.
        if (this.state == 0) {
            if (!input.readFully(this.scratch, 0, 1, allowEof)) {
                return -1L;
            }
            // For example, first byte 0x40 has its highest set bit at 64, giving length 2.
            int lengthFromMask = lengthFromMask(this.scratch[0] & 255);
            this.length = lengthFromMask;
            if (lengthFromMask == -1) {
                this.state = 0;
                return -2L;
            }
            this.state = 1;
        }
        if (this.length > maxLength) {
            this.state = 0;
            return -2L;
        }
        if (this.length != 1) {
            input.readFully(this.scratch, 1, this.length - 1);
        }
        this.state = 0;
        return readBits(this.scratch, this.length, masked);
    }

    public static int lengthFromMask(int mask) {
        int i = 0;
        while (true) {
            long[] jArr = VARINT_MASKS;
            if (i >= jArr.length) {
                return -1;
            }
            if ((jArr[i] & mask) == 0) {
                i++;
            } else {
                return i + 1;
            }
        }
    }

    public static long readBits(byte[] buffer, int length, boolean masked) {
        // Example with masked true: bytes 0x41, 0x02 and length 2 clear bit 64 to give 1, then (1
        // << 8) | 2 = 258.
        long x = buffer[0] & 0xffL;
        if (masked) {
            x &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            x = (x << 8) | (buffer[i] & 0xffL);
        }
        return x;
    }
}
