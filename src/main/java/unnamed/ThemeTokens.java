/*
 * Holds fixed theme values as static constants, each assigned once in the static initializer:
 * three ug1 color roles, a y3d corner shape and three sizes passed through aw3.k, with 38 for the
 * handle width and 48 for both the item height and the container size.
 */
package unnamed;

public final class ThemeTokens {
    public static final ThemeTokens instance;
    public static final ug1 primaryColor;
    public static final float handleWidth;
    /**
     * Has no accessor, like containerColor, so callers read the field directly.
     */
    public static final ug1 onContainerColor;
    public static final ug1 containerColor;
    public static final float itemHeight;
    public static final y3d cornerShape;
    public static final float containerSize;

    public final ug1 getPrimaryColor() {
        return primaryColor;
    }

    public final float getHandleWidth() {
        return handleWidth;
    }

    public final float getItemHeight() {
        return itemHeight;
    }

    public final y3d getCornerShape() {
        return cornerShape;
    }

    public final float getContainerSize() {
        return containerSize;
    }

    static {
        ThemeTokens themeTokens = new ThemeTokens();
        instance = themeTokens;
        primaryColor = ug1.Primary;
        handleWidth = aw3.k((float)38);
        onContainerColor = ug1.OnPrimaryContainer;
        containerColor = ug1.PrimaryContainer;
        itemHeight = aw3.k((float)48);
        cornerShape = y3d.CornerFull;
        containerSize = aw3.k((float)48);
    }
}
