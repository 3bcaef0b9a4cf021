package unnamed;

public abstract class IntPair {
    public static long pack(int i, int i2) {
        // i fills the high 32 bits; masking stops a negative i2 from filling them too. pack(1, -1)
        // = 0x00000001FFFFFFFF.
        return asLong(i2 & 0xFFFFFFFFL | (long) i << 32);
    }

    public static long asLong(long j) {
        return j;
    }

    public static final int getHigh(long j) {
        return (int) (j >> 32);
    }

    public static final int getLow(long j) {
        return (int) (j & 4294967295L);
    }
}
