/*
 * Turns add and set into UnsupportedOperationException; both are final, so subclasses cannot allow
 * them.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator
        implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
