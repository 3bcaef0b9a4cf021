/*
 * Immutable holder of density, font scale, an int layout direction and a LayoutDirection value
 * exposed as the text style. The DensityScope getters return these values unchanged.
 */
package unnamed;

public final class DensityHolder extends DensityScope.Base {
    public final float density;
    public final float fontScale;
    public final LayoutDirection style;
    public final int direction;

    /**
     * The argument order (direction, textStyle, density, fontScale) differs from the field
     * declaration order, so callers must pass values in exactly this sequence.
     */
    public DensityHolder(int direction, LayoutDirection textStyle, float density, float fontScale) {
        this.direction = direction;
        this.style = textStyle;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override // unnamed.DensityScope
    public float getDensity() {
        return this.density;
    }

    @Override // unnamed.DensityScope
    public float getFontScale() {
        return this.fontScale;
    }

    @Override // unnamed.DensityScope
    public int getLayoutDirection() {
        return this.direction;
    }

    @Override // unnamed.DensityScope
    public LayoutDirection getTextStyle() {
        return this.style;
    }
}
