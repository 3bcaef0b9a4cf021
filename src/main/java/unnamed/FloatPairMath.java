/*
 * Packs two floats into one long, high and low 32 bits, and multiplies such pairs lane by lane.
 */
package unnamed;

public abstract class FloatPairMath {
    /** Multiplies two packed float pairs component by component. */
    public static final long times(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) * Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 4294967295L)) * Float.intBitsToFloat((int) (second & 4294967295L));
        // The mask drops the sign extension of y's bits so the OR cannot overwrite x in the high
        // half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long timesReversed(long first, long second) {
        return times(second, first);
    }
}
