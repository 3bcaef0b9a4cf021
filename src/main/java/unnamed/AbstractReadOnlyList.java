/*
 * Read-only indexed collection base: subclasses supply get and size, and iteration and array
 * copying are forwarded to the list view that createAsList builds, which calls back into those
 * same methods.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractReadOnlyList extends ElementSet {
    public AbstractReadOnlyList() {
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        return asList().copyIntoArray(objArr, i);
    }

    public abstract Object get(int i);

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public ReadOnlyIterator readOnlyIterator() {
        return asList().readOnlyIterator();
    }

    @Override
    public ReadOnlyListView createAsList() {
        // The anonymous view stores no elements; each get, size and isPartial call reads through
        // to the enclosing instance.
        return new ReadOnlyListView() {
            @Override
            public Object get(int index) {
                return AbstractReadOnlyList.this.get(index);
            }

            @Override
            public boolean isPartial() {
                return AbstractReadOnlyList.this.isPartial();
            }

            @Override
            public int size() {
                return AbstractReadOnlyList.this.size();
            }
        };
    }
}
