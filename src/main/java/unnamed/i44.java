/*
 * Supplies shared g44 easings: three e43 curves, each built from four float values, and a linear
 * easing that returns its input unchanged.
 */
package unnamed;

public abstract class i44 {
    public static final g44 standardEasing;
    public static final g44 decelerateEasing;
    public static final g44 accelerateEasing;
    public static final g44 linearEasing;

    static {
        standardEasing = new e43(0.4F, 0.0F, 0.2F, 1.0F);
        decelerateEasing = new e43(0.0F, 0.0F, 0.2F, 1.0F);
        accelerateEasing = new e43(0.4F, 0.0F, 1.0F, 1.0F);
        // A method reference to identity, so for example an input of 0.25f yields 0.25f.
        linearEasing = i44::identity;
    }

    public static float identity(float fraction) {
        return fraction;
    }

    public static final g44 getStandardEasing() {
        return standardEasing;
    }

    public static final g44 getLinearEasing() {
        return linearEasing;
    }
}
