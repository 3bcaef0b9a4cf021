package unnamed;

public abstract class IntPair {
    public static long pack(int high, int low) {
        // high fills the high 32 bits; masking stops a negative low from filling them too.
        // pack(1, -1) = 0x00000001FFFFFFFF.
        return asLong(low & 0xFFFFFFFFL | (long) high << 32);
    }

    public static long asLong(long packed) {
        return packed;
    }

    public static final int getHigh(long packed) {
        return (int) (packed >> 32);
    }

    public static final int getLow(long packed) {
        return (int) (packed & 4294967295L);
    }
}
