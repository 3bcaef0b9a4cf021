/*
 * Wraps a packed long that identifies a text unit type. The static *Impl methods work on the raw
 * long, so callers such as ParcelReader pass plain longs, and objects exist only through box.
 * Three constants mark Unspecified, Sp and Em; describeImpl names them and returns "Invalid" for
 * any other value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextUnit {
    public static final Companion Companion = new Companion(null);
    public static final long UNSPECIFIED = constructorImpl(0L);
    /**
     * 4294967296 equals 1L << 32 and 8589934592 equals 2L << 32, so the two units differ only
     * above the low 32 bits.
     */
    public static final long SP_UNIT = constructorImpl(4294967296L);
    public static final long EM_UNIT = constructorImpl(8589934592L);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long getEmUnit() {
        return EM_UNIT;
    }

    public static final long getSpUnit() {
        return SP_UNIT;
    }

    public static final long getUnspecifiedUnit() {
        return UNSPECIFIED;
    }

    public static final TextUnit box(long value) {
        return new TextUnit(value);
    }

    public static long constructorImpl(long value) {
        return value;
    }

    /**
     * Only another TextUnit can match; a raw Long with the same value does not.
     */
    public static boolean equalsImpl(long value, Object other) {
        return (other instanceof TextUnit) && value == ((TextUnit) other).unboxImpl();
    }

    /**
     * Compares raw longs without boxing; ParcelReader uses this to detect the Unspecified unit.
     */
    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    /**
     * Long.hashCode XORs the high and low halves, so SP_UNIT hashes to 1, EM_UNIT to 2 and
     * UNSPECIFIED to 0.
     */
    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    public static String describeImpl(long value) {
        return equalsImpl0(value, UNSPECIFIED) ? "Unspecified" : equalsImpl0(value, SP_UNIT) ? "Sp" : equalsImpl0(value, EM_UNIT) ? "Em" : "Invalid";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public final long unboxImpl() {
        return this.packedValue;
    }

    @Override
    public String toString() {
        return describeImpl(this.packedValue);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getEm() {
            return TextUnit.getEmUnit();
        }

        public final long getSp() {
            return TextUnit.getSpUnit();
        }

        public final long getUnspecified() {
            return TextUnit.getUnspecifiedUnit();
        }
    }
}
