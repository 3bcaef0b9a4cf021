package unnamed;

public abstract class FloatHashing {
    /**
     * Same as Float.hashCode, so 0.0f and -0.0f hash differently.
     */
    public static int hashCodeOf(float f) {
        return Float.valueOf(f).hashCode();
    }
}
