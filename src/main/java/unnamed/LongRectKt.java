/*
 * Packs four int edges into a long rectangle and reorders those edges by orientation: horizontal
 * keeps left, top, right, bottom, and any other orientation yields right, bottom, left, top.
 */
package unnamed;

public abstract class LongRectKt {
    public static long of(int left, int top, int right, int bottom) {
        return identity(LongRectFactory.create(left, top, right, bottom));
    }

    public static long identity(long rect) {
        return rect;
    }

    /**
     * For rect (1, 2, 3, 4) a non-horizontal orientation gives (3, 4, 1, 2); forOrientation
     * computes the same values without passing through of.
     */
    public static long swapAxesForOrientation(long rect, Orientation2 orientation) {
        return of(
                orientation == Orientation2.Horizontal ? LongRectAccess.getLeft(rect) : LongRectAccess.getRight(rect),
                orientation == Orientation2.Horizontal ? LongRectAccess.getTop(rect) : LongRectAccess.getBottom(rect),
                orientation == Orientation2.Horizontal ? LongRectAccess.getRight(rect) : LongRectAccess.getLeft(rect),
                orientation == Orientation2.Horizontal ? LongRectAccess.getBottom(rect) : LongRectAccess.getTop(rect));
    }

    /**
     * The incoming rect is not read here; only the four explicit edges shape the result.
     */
    public static final long fromRect(long rect, int left, int top, int right, int bottom) {
        return of(left, top, right, bottom);
    }

    /**
     * Each mask bit keeps one edge of rect: 1 left, 2 top, 4 right, 8 bottom; mask 5 takes left
     * and right from rect and top and bottom from the arguments.
     */
    public static long fromRect$default(long rect, int left, int top, int right, int bottom, int mask, Object marker) {
        return fromRect(
                rect,
                (mask & 1) != 0 ? LongRectAccess.getLeft(rect) : left,
                (mask & 2) != 0 ? LongRectAccess.getTop(rect) : top,
                (mask & 4) != 0 ? LongRectAccess.getRight(rect) : right,
                (mask & 8) != 0 ? LongRectAccess.getBottom(rect) : bottom);
    }

    public static final long forOrientation(long rect, Orientation2 orientation) {
        if (orientation == Orientation2.Horizontal) {
            return LongRectFactory.create(
                    LongRectAccess.getLeft(rect),
                    LongRectAccess.getTop(rect),
                    LongRectAccess.getRight(rect),
                    LongRectAccess.getBottom(rect));
        }
        return LongRectFactory.create(
                LongRectAccess.getRight(rect),
                LongRectAccess.getBottom(rect),
                LongRectAccess.getLeft(rect),
                LongRectAccess.getTop(rect));
    }
}
