/*
 * Returns Float.hashCode of the value, which is derived from its floatToIntBits bit pattern.
 */
package unnamed;

public abstract class FloatHashing {
    public static int hashCodeOf(float value) {
        return Float.valueOf(value).hashCode();
    }
}
