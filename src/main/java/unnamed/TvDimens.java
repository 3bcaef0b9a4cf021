/*
 * Holds constant dimension and shape values. The dimensions are converted through DpUtil.dp once
 * when the class loads. Several dimensions are duplicated under separate names with equal values,
 * and the alias fields refer to the same shape keys as the fields they copy.
 */
package unnamed;

public final class TvDimens {

    public static final TvDimens instance = new TvDimens();

    public static final float size136 = DpUtil.dp(136.0f);
    public static final ShapeKey fullShape = ShapeKey.CornerFull;
    public static final ShapeKey extraLargeShape = ShapeKey.CornerExtraLarge;
    public static final float size48 = DpUtil.dp(48.0f);
    public static final float secondSize48 = DpUtil.dp(48.0f);
    public static final float iconSize = DpUtil.dp(40.0f);
    public static final float size32 = DpUtil.dp(32.0f);
    public static final float secondSize32 = DpUtil.dp(32.0f);
    public static final float size3 = DpUtil.dp(3.0f);
    public static final ShapeKey largeShape = ShapeKey.CornerLarge;
    public static final ShapeKey extraLargeShapeAlias = extraLargeShape;
    public static final ShapeKey fullShapeAlias = fullShape;
    public static final float size72 = DpUtil.dp(72.0f);
    public static final float secondSize72 = DpUtil.dp(72.0f);

    /**
     * Only the icon size has an instance getter, and every other value is read as a static field.
     */
    public final float getIconSize() {
        return iconSize;
    }
}
