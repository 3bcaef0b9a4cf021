/*
 * List iterator over an Object array held by reference, with position and bounds kept by
 * AbstractListIterator: next reads the current slot then advances, previous moves back then reads,
 * so next followed by previous returns the same element.
 */
package unnamed;

public final class ArrayIterator extends AbstractListIterator {
    public final Object[] array;

    public ArrayIterator(Object[] array, int index, int size) {
        super(index, size);
        this.array = array;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public Object next() {
        if (hasNext()) {
            Object[] items = this.array;
            int currentIndex = currentIndex();
            setIndex(currentIndex + 1);
            return items[currentIndex];
        }
        Errors.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public Object previous() {
        if (hasPrevious()) {
            Object[] items = this.array;
            setIndex(currentIndex() - 1);
            return items[currentIndex()];
        }
        Errors.throwNoSuchElement();
        return null;
    }
}
