/*
 * Growable bit sequence packed into int words, with bit i at words[i/32], position i%32, and size
 * counting appended bits. Appends grow the array through ensureCapacity, while toBytes reads bits
 * back into bytes first bit highest. equals, hashCode and clone use the whole word array along
 * with size.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {

    public static final int[] EMPTY_WORDS = {};

    public int[] words;
    public int size;

    public BitVector() {
        this.size = 0;
        this.words = EMPTY_WORDS;
    }

    public static int[] wordsFor(int bits) {
        // Rounds up to whole words: 33 bits gives (33+31)/32 = 2 words.
        return new int[(bits + 0x1F) / 32];
    }

    public final void ensureCapacity(int bits) {
        if (bits > words.length * 32) {
            // Grows to about 4/3 of the bits needed so repeated appends don't reallocate every
            // time; needing 32 bits on an empty vector gives ceil(42.67) = 43 bits, so 2 words.
            var newWords = wordsFor((int) Math.ceil(bits / 0.75f));
            System.arraycopy(words, 0, newWords, 0, words.length);
            words = newWords;
        }
    }

    public void appendBit(boolean value) {
        ensureCapacity(size + 1);
        if (value) {
            words[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    public boolean getBit(int i) {
        return (words[i / 32] & 1 << (i & 0x1F)) != 0;
    }

    public void appendAll(BitVector bits) {
        int count = bits.sizeInBits();
        ensureCapacity(size + count);
        for (int i = 0; i < count; i++) {
            appendBit(bits.getBit(i));
        }
    }

    public void appendBits(int value, int num_bits) {
        if (num_bits < 0 || num_bits > 32) {
            ArgumentErrors.fail("Num bits must be between 0 and 32");
            return;
        }
        int next_bit = size;
        ensureCapacity(size + num_bits);
        // Takes value's low num_bits bits from the most significant down, so appendBits(0b101, 3)
        // appends 1, 0, 1; bits are only ORed in, relying on unused words being zero.
        for (int bit = num_bits - 1; bit >= 0; bit--) {
            if ((value & 1 << bit) != 0) {
                words[next_bit / 32] |= 1 << (next_bit & 0x1F);
            }
            next_bit++;
        }
        size = next_bit;
    }

    public int sizeInBits() {
        return size;
    }

    public int sizeInBytes() {
        return (size + 7) / 8;
    }

    public void toBytes(int bitOffset, byte[] array, int offset, int numBytes) {
        // Each output byte takes eight consecutive bits from bitOffset, the first going into bit
        // 7.
        for (int i = 0; i < numBytes; i++) {
            int theByte = 0;
            for (int j = 0; j < 8; j++) {
                if (getBit(bitOffset)) {
                    theByte |= 1 << 7 - j;
                }
                bitOffset++;
            }
            array[offset + i] = (byte) theByte;
        }
    }

    public void xor(BitVector other) {
        if (size != other.size) {
            ArgumentErrors.fail("Sizes don't match");
            return;
        }
        for (int i = 0; i < words.length; i++) {
            words[i] ^= other.words[i];
        }
    }

    @Override
    public BitVector clone() {
        return new BitVector(words.clone(), size);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size + size / 8 + 1);
        for (int i = 0; i < size; i++) {
            // A space opens every group of eight, so 10 bits print as a space, 8 marks, a space
            // and 2 marks.
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

    @Override
    public int hashCode() {
        // Spare capacity words count too, so vectors with equal bits but different array lengths
        // are unequal and may hash differently.
        return 31 * size + Arrays.hashCode(words);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) o;
        return size == other.size && Arrays.equals(words, other.words);
    }

    /**
     * The given array becomes the backing store as is; clone passes its own words.clone() here.
     */
    public BitVector(int[] words, int size) {
        this.words = words;
        this.size = size;
    }
}
