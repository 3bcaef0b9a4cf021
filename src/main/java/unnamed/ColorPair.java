/*
 * Value types that pair a start color and an end color, both held as longs. Solid carries only the
 * two colors, while Shaded also carries a ShaderSource.
 */
package unnamed;

public abstract class ColorPair {

    public final long startColor;
    public final long endColor;

    public ColorPair(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public final long getEndColor() {
        return this.endColor;
    }

    public final long getStartColor() {
        return this.startColor;
    }

    /**
     * Extra constructor that only the nested subclasses call, passing null for the marker; it
     * delegates unchanged to the two-color constructor.
     */
    public ColorPair(long startColor, long endColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(startColor, endColor);
    }

    public static final class Solid extends ColorPair {
        public Solid(long startColor, long endColor) {
            super(startColor, endColor, null);
        }
    }

    public static final class Shaded extends ColorPair {

        public final ShaderSource shader;

        public Shaded(ShaderSource shader, long startColor, long endColor) {
            super(startColor, endColor, null);
            this.shader = shader;
        }

        public final ShaderSource getShader() {
            return this.shader;
        }
    }
}
