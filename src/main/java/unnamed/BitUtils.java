package unnamed;

public abstract class BitUtils {
    public static final Pool emptyPool() {
        return PoolHolder.SHARED.get();
    }

    /** Largest multiple of 32 below size. */
    public static final int tailStart(int size) {
        // Examples: 33 gives 32, 32 gives 0, and 0 gives -32.
        return (size - 1) & (-32);
    }

    /** Five-bit segment of the value at the given shift. */
    public static final int segmentIndex(int size, int segmentShift) {
        // The result is always between 0 and 31, whatever the shift.
        return (size >> segmentShift) & 31;
    }
}
