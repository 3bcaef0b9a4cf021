/*
 * Adapts an alignment bias to the offset-measurer interface, passing it only the upper half of a
 * packed size, and compares, hashes and prints instances by that bias alone.
 */
package unnamed;

/**
 * Computes a horizontal offset from the given alignment.
 */
public final class HorizontalAlignmentProvider implements AxisAlignment.OffsetMeasurer {
    public final AlignmentSpec.AlignmentBias alignment;

    public HorizontalAlignmentProvider(AlignmentSpec.AlignmentBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public int measureOffset(MeasureScope measureScope, long size, int space, LayoutDirection layoutDirection) {
        // For size = (100L << 32) | 50 the bias receives 100 as the item extent; the lower 32 bits
        // and measureScope are ignored.
        return alignment.align(space, (int) (size >> 32), layoutDirection);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HorizontalAlignmentProvider))
            return false;
        final HorizontalAlignmentProvider that = (HorizontalAlignmentProvider) o;
        if (!Utils.objectsEqual(alignment, that.alignment))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return "Horizontal(alignment=" + alignment + ')';
    }
}
