/*
 * Flattens a tree into a depth-first, pre-order walk. Each element returned by next is passed to
 * transform, and if that yields a non-empty child iterator, the walk descends into it. The parent
 * iterators wait on a stack, and once a level runs out the walk pops back to the nearest level
 * that still has elements, so hasNext only needs to ask the current iterator. Removal is rejected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class DeepIterator implements Iterator, KMappedMarker {
    public Iterator iterator;

    public final Function1 transform;

    public final List stack;

    public DeepIterator(Iterator iterator, Function1 transform) {
        // getClass throws NullPointerException for a null argument, so both arguments are
        // required.
        iterator.getClass();
        transform.getClass();
        this.transform = transform;
        this.stack = new ArrayList();
        this.iterator = iterator;
    }

    /** Descends into the children of the element, or climbs back up once the current level is exhausted. */
    public final void advance(Object element) {
        // A null or empty child iterator marks a leaf, which keeps the walk at the current level.
        Iterator children = (Iterator) this.transform.invoke(element);
        if (children != null && children.hasNext()) {
            this.stack.add(this.iterator);
            this.iterator = children;
            return;
        }
        // May pop several levels at once: after the last child of a last child, both exhausted
        // levels are dropped. The loop stops at the root, whose own exhaustion then ends the walk.
        while (!this.iterator.hasNext() && !this.stack.isEmpty()) {
            this.iterator = (Iterator) CollectionsKt.last(this.stack);
            CollectionsKt.removeLast(this.stack);
        }
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        Object next = this.iterator.next();
        advance(next);
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
