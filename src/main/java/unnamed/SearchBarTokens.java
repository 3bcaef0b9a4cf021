/*
 * Singleton holder of fixed size and shape constants, all assigned once in the static initializer.
 * Sizes pass through aw3.k and shapes come from y3d constants.
 */
package unnamed;

public final class SearchBarTokens {
    public static final float ContainerWidth;
    public static final y3d ContainerShape;
    public static final y3d FullScreenContainerShape;
    public static final float LeadingIconSize;
    public static final float HorizontalPadding;
    public static final float VerticalPadding;
    public static final float FocusIndicatorWidth;
    public static final y3d LargeShape;
    public static final y3d ExtraLargeShape;
    public static final y3d FullShape;
    public static final float TrailingIconSize;
    public static final float LeadingSize;
    public static final SearchBarTokens INSTANCE;
    public static final float MinWidth;
    public static final float MinHeight;

    /**
     * The only instance accessor; every other constant is read through the static fields.
     */
    public final float getLeadingIconSize() {
        return LeadingIconSize;
    }

    static {
        INSTANCE = new SearchBarTokens();
        ContainerWidth = aw3.k(96.0F);
        // ContainerShape and FullShape share this one CornerFull value.
        y3d cornerFull = y3d.CornerFull;
        ContainerShape = cornerFull;
        FullScreenContainerShape = y3d.CornerExtraLarge;
        LeadingIconSize = aw3.k(32.0F);
        HorizontalPadding = aw3.k(16.0F);
        VerticalPadding = aw3.k(16.0F);
        FocusIndicatorWidth = aw3.k(2.0F);
        LargeShape = y3d.CornerLarge;
        // Reads FullScreenContainerShape, so this line must stay after that assignment; both
        // fields then hold CornerExtraLarge.
        ExtraLargeShape = FullScreenContainerShape;
        FullShape = cornerFull;
        TrailingIconSize = aw3.k(32.0F);
        LeadingSize = aw3.k(32.0F);
        MinWidth = aw3.k(48.0F);
        MinHeight = aw3.k(48.0F);
    }
}
