/*
 * Holds a list's scroll position as an index and an offset in snapshot int states from
 * mutableIntStateOf, alongside a yr6 object given the same index. It also keeps the key of the
 * last first item seen. setPosition is the shared write path. updateFromLayoutInfo copies position
 * from a layout, and adjustIndexForKey moves the index when ir6.a places lastKey elsewhere.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

public final class LazyListPosition {
    public final w19 indexState;
    public final yr6 prefetchState;
    public final w19 offsetState;
    /**
     * Set from the first item on each layout update, and cleared by snapTo.
     */
    public Object lastKey;
    /**
     * Becomes true once g() is positive and then stays true, so later layouts keep updating the
     * position.
     */
    public boolean hasScrolled;

    public LazyListPosition(int i, int i2) {
        this.indexState = SnapshotIntStateKt.mutableIntStateOf(i);
        this.offsetState = SnapshotIntStateKt.mutableIntStateOf(i2);
        this.prefetchState = new yr6(i, 30, 100);
    }

    public final void setIndex(int i) {
        indexState.f(i);
    }

    public final int getIndex() {
        return indexState.d();
    }

    public final yr6 getPrefetchState() {
        return prefetchState;
    }

    public final void setOffset(int i) {
        offsetState.f(i);
    }

    public final int getOffset() {
        return offsetState.d();
    }

    public final void snapTo(int i, int i2) {
        setPosition(i, i2);
        lastKey = null;
    }

    public final void setPosition(int i, int i2) {
        // A negative index is passed to k06.a with its value in the message.
        boolean valid = i >= 0.0f;
        if (!valid) {
            k06.a("Index should be non-negative (" + i + ")");
        }
        setIndex(i);
        prefetchState.j(i);
        setOffset(i2);
    }

    public final void updateFromLayoutInfo(au6 layoutInfo) {
        Object key = null;
        bu6 firstItem = layoutInfo.x();
        if (firstItem != null) {
            key = firstItem.getKey();
        }
        lastKey = key;
        // Nothing to take over until a layout has had items
        if (hasScrolled || layoutInfo.g() > 0) {
            hasScrolled = true;
            int scrollOffset = layoutInfo.y();
            boolean valid = scrollOffset >= 0.0f;
            if (!valid) {
                k06.c("scrollOffset should be non-negative");
            }
            bu6 firstVisibleItem = layoutInfo.x();
            // With no first item, the index falls back to 0 while the offset is still copied.
            setPosition(firstVisibleItem != null ? firstVisibleItem.getIndex() : 0, scrollOffset);
        }
    }

    public final void applyScrollOffset(int i) {
        boolean valid = i >= 0.0f;
        if (!valid) {
            k06.c("scrollOffset should be non-negative");
        }
        setOffset(i);
    }

    public final int adjustIndexForKey(it6 items, int i) {
        int newIndex = ir6.a(items, lastKey, i);
        // State is written only when ir6.a returns a different index. For example, 3 becoming 5
        // stores 5 and returns 5.
        if (i != newIndex) {
            setIndex(newIndex);
            prefetchState.j(i);
        }
        return newIndex;
    }
}
