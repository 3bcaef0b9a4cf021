/*
 * Decides whether items fit in a layout bounded by line and depth limits. layoutRecursive tests
 * one item size against the remaining space packed in j; when the item or the next one does not
 * fit on the current line it recurses onto a new line with depth i2+1, and it reports the fits and
 * overflows flags. tryPlace then asks the layout info for a placement only when overflow was
 * reported, and sets its visibility from the limits.
 */
package unnamed;

public final class LineBreaker {
    public final LineLayoutInfo layout;
    public final int maxDepth;
    public final int maxLines;
    public final long maxWidth;
    public final int gap;
    public final int spacing;

    public static final class LayoutResult {
        public final boolean fits;
        public final boolean overflows;

        public LayoutResult(boolean z, boolean z2) {
            this.fits = z;
            this.overflows = z2;
        }

        public final boolean getFits() {
            return this.fits;
        }

        public final boolean getOverflows() {
            return this.overflows;
        }
    }

    public static final class Placement {
        public final long offset;
        public final Measurable frame;
        public final MeasuredItem placeable;
        public boolean visible;

        public Placement(Measurable measurable, MeasuredItem measuredItem, long j, boolean z) {
            this.frame = measurable;
            this.placeable = measuredItem;
            this.offset = j;
            this.visible = z;
        }

        public Placement(Measurable measurable, MeasuredItem measuredItem, long j, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(measurable, measuredItem, j, (i & 8) != 0 ? true : z);
        }

        public Placement(Measurable measurable, MeasuredItem measuredItem, long j, boolean z, DefaultConstructorMarker defaultConstructorMarker) {
            this(measurable, measuredItem, j, z);
        }

        public final Measurable getFrame() {
            return this.frame;
        }

        public final long getOffset() {
            return this.offset;
        }

        public final boolean isVisible() {
            return this.visible;
        }

        public final MeasuredItem getPlaceable() {
            return this.placeable;
        }

        public final void setVisible(boolean z) {
            this.visible = z;
        }
    }


    public LineBreaker(int i, LineLayoutInfo layoutInfo, long j, int i2, int i3, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, layoutInfo, j, i2, i3, i4);
    }

    /**
     * Returns null when nothing overflows or the layout info has no placement for (z, i, i2);
     * otherwise returns that placement with its visibility recomputed.
     */
    public final Placement tryPlace(LayoutResult layoutResult, boolean z, int i, int i2, int i3, int i4) {
        if (!layoutResult.getOverflows()) {
            return null;
        }
        Placement placement = this.layout.placementAt(z, i, i2);
        if (placement == null) {
            return null;
        }
        // Visible needs i non-negative and either i4 zero or the offset width within i3 and i4
        // below maxLines; with i3 20, an offset width of 25 and i4 1, the placement is hidden.
        placement.setVisible(i >= 0 && (i4 == 0 || i3 - PackedSize.width(placement.getOffset()) >= 0 && i4 < this.maxLines));
        return placement;
    }

    /**
     * i counts items on the current line against maxLines and i2 counts lines against maxDepth; i3
     * plus i4 is the height used so far, with i4 the tallest item on the current line. z2 marks a
     * call made for a fresh line and z3 a look-ahead for the next item.
     */
    public final LayoutResult layoutRecursive(boolean z, int i, long j, PackedSize size, int i2, int i3, int i4, boolean z2, boolean z3) {
        int i5 = i3 + i4;
        // A missing size is reported as both fitting and overflowing.
        if (size == null) {
            return new LayoutResult(true, true);
        }
        // With the Visible overflow kind the depth and height checks are skipped; otherwise i2
        // must be below maxDepth and the item height must not exceed the remaining height in j.
        if (this.layout.overflowKind() == OverflowSpec.Kind.Visible
                || i2 < this.maxDepth && PackedSize.height(j) - PackedSize.height(size.packedValue()) >= 0) {
            // i == 0 admits the first item on a line even when it is wider than the remaining
            // width.
            if (i == 0 || i < this.maxLines && PackedSize.width(j) - PackedSize.width(size.packedValue()) >= 0) {
                // Height used once this line ends, counting this item if it is the tallest on the
                // line so far.
                int iMax = i3 + Math.max(i4, PackedSize.height(size.packedValue()));
                PackedSize nextSize = z3 ? null : this.layout.sizeAt(z, i2, iMax);
                if (nextSize != null) {
                    nextSize.packedValue();
                    // With remaining width 100, item width 40, spacing 8 and next width 60,
                    // 100-40-8-60 = -8, so the next item is tried on a new line.
                    if (i + 1 >= this.maxLines || PackedSize.width(j) - PackedSize.width(size.packedValue()) - this.spacing - PackedSize.width(nextSize.packedValue()) < 0) {
                        if (z3) {
                            return new LayoutResult(true, true);
                        }
                        // The new line gets the full width taken from maxWidth, and its height is
                        // reduced by gap and by the current line height.
                        LayoutResult layoutResultLayoutRecursive = layoutRecursive(false, 0, PackedSize.pack(LongRectAccess.widthOf(this.maxWidth), (PackedSize.height(j) - this.gap) - Math.max(i4, PackedSize.height(size.packedValue()))), nextSize, i2 + 1, iMax, 0, true, true);
                        // The look-ahead's overflow flag is copied into both fields.
                        return new LayoutResult(layoutResultLayoutRecursive.getOverflows(), layoutResultLayoutRecursive.getOverflows());
                    }
                }
                // Either the next item also fits on this line or there is no next item, so nothing
                // overflows.
                return new LayoutResult(false, false);
            }
            // An item that still does not fit on a fresh line stops here instead of wrapping
            // again.
            if (z2) {
                return new LayoutResult(true, true);
            }
            // The item itself moves to a new line with its width reduced by spacing, and the
            // current line height i4 is folded into i3.
            LayoutResult layoutResultLayoutRecursive2 = layoutRecursive(z, 0, PackedSize.pack(LongRectAccess.widthOf(this.maxWidth), (PackedSize.height(j) - this.gap) - i4), PackedSize.box(PackedSize.pack(PackedSize.width(size.packedValue()) - this.spacing, PackedSize.height(size.packedValue()))), i2 + 1, i5, 0, true, false);
            // The first flag is always true here; the second comes from the retry on the new line.
            return new LayoutResult(true, layoutResultLayoutRecursive2.getOverflows());
        }
        return new LayoutResult(true, true);
    }

    /**
     * Argument order maps to maxLines, layout, maxWidth, maxDepth, spacing and gap, which differs
     * from the field declaration order.
     */
    public LineBreaker(int i, LineLayoutInfo layoutInfo, long j, int i2, int i3, int i4) {
        this.maxLines = i;
        this.layout = layoutInfo;
        this.maxWidth = j;
        this.maxDepth = i2;
        this.spacing = i3;
        this.gap = i4;
    }
}
