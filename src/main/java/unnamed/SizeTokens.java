/*
 * Singleton holding fixed CornerShape and TimeToFloat constants built from Dp values; static
 * fields are set in declaration order when the class loads. Getters cover the uniform shapes,
 * emptyPadding and every TimeToFloat, while the perCorner shapes and defaultShapes are read only
 * through their public fields.
 */
package unnamed;

public final class SizeTokens {
    public static final SizeTokens INSTANCE = new SizeTokens();
    /**
     * Uniform shape using 48 dp on each corner, the same value as largeDp.
     */
    public static final CornerShape largeIconSize = CornerShapes.uniform(Dp.of(48.0F));
    public static final CornerShape mediumIconSize = CornerShapes.uniform(Dp.of(28.0F));
    public static final CornerShape iconSize32 = CornerShapes.uniform(Dp.of(32.0F));
    /**
     * Only the first two of the four corner arguments are 28 dp; the last two are zero.
     */
    public static final CornerShape insetsIcon28 = CornerShapes.perCorner(Dp.of(28.0F), Dp.of(28.0F), Dp.of(0.0F), Dp.of(0.0F));
    public static final CornerShape spacing4 = CornerShapes.uniform(Dp.of(4.0F));
    /**
     * Only the first two corner arguments are 4 dp; the last two are zero.
     */
    public static final CornerShape insetsSpacing4 = CornerShapes.perCorner(Dp.of(4.0F), Dp.of(4.0F), Dp.of(0.0F), Dp.of(0.0F));
    /**
     * Comes from CornerShapes.defaultShape() rather than a uniform zero-dp shape.
     */
    public static final CornerShape emptyPadding = CornerShapes.defaultShape();
    public static final CornerShape spacing16 = CornerShapes.uniform(Dp.of(16.0F));
    /**
     * The first and last corner arguments are zero and the middle two are 16 dp.
     */
    public static final CornerShape insetsTopBottom16 = CornerShapes.perCorner(Dp.of(0.0F), Dp.of(16.0F), Dp.of(16.0F), Dp.of(0.0F));
    public static final CornerShape spacing20 = CornerShapes.uniform(Dp.of(20.0F));
    /**
     * The first and last corner arguments are 16 dp and the middle two are zero.
     */
    public static final CornerShape insetsStartEnd16 = CornerShapes.perCorner(Dp.of(16.0F), Dp.of(0.0F), Dp.of(0.0F), Dp.of(16.0F));
    /**
     * The first two corner arguments are 16 dp and the last two are zero.
     */
    public static final CornerShape insetsAll16 = CornerShapes.perCorner(Dp.of(16.0F), Dp.of(16.0F), Dp.of(0.0F), Dp.of(0.0F));
    public static final CornerShape spacing12 = CornerShapes.uniform(Dp.of(12.0F));
    /**
     * The only ShapeAnimation here; it comes from ShapeAnimations.create().
     */
    public static final ShapeAnimation defaultShapes = ShapeAnimations.create();
    public static final CornerShape spacing8 = CornerShapes.uniform(Dp.of(8.0F));
    /**
     * Each TimeToFloat wraps one Dp value that is also used by a shape above, except dpZero, which
     * wraps 0 dp.
     */
    public static final TimeToFloat largeDp = TimeToFloats.of(Dp.of(48.0F));
    public static final TimeToFloat mediumDp = TimeToFloats.of(Dp.of(28.0F));
    public static final TimeToFloat sizeDp32 = TimeToFloats.of(Dp.of(32.0F));
    public static final TimeToFloat smallDp4 = TimeToFloats.of(Dp.of(4.0F));
    public static final TimeToFloat dp16 = TimeToFloats.of(Dp.of(16.0F));
    public static final TimeToFloat dp20 = TimeToFloats.of(Dp.of(20.0F));
    public static final TimeToFloat dp12 = TimeToFloats.of(Dp.of(12.0F));
    public static final TimeToFloat dpZero = TimeToFloats.of(Dp.of(0.0F));
    public static final TimeToFloat dp8 = TimeToFloats.of(Dp.of(8.0F));

    public final CornerShape getLargeIconSize() {
        // Every getter returns the same shared static instance on each call.
        return largeIconSize;
    }

    public final CornerShape getMediumIconSize() {
        return mediumIconSize;
    }

    public final CornerShape getIconSize32() {
        return iconSize32;
    }

    public final CornerShape getSpacing4() {
        return spacing4;
    }

    public final CornerShape getEmptyPadding() {
        return emptyPadding;
    }

    public final CornerShape getSpacing16() {
        return spacing16;
    }

    public final CornerShape getSpacing20() {
        return spacing20;
    }

    public final CornerShape getSpacing12() {
        return spacing12;
    }

    public final CornerShape getSpacing8() {
        return spacing8;
    }

    public final TimeToFloat getLargeDp() {
        return largeDp;
    }

    public final TimeToFloat getMediumDp() {
        return mediumDp;
    }

    public final TimeToFloat getSizeDp32() {
        return sizeDp32;
    }

    public final TimeToFloat getSmallDp4() {
        return smallDp4;
    }

    public final TimeToFloat getDp16() {
        return dp16;
    }

    public final TimeToFloat getDp20() {
        return dp20;
    }

    public final TimeToFloat getDp12() {
        return dp12;
    }

    public final TimeToFloat getDpZero() {
        return dpZero;
    }

    public final TimeToFloat getDp8() {
        return dp8;
    }
}
