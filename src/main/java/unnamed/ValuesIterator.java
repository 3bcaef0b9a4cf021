/*
 * Iterates the values of a map: next takes the pending entry from the base snapshot iterator,
 * advances past it and returns only its value. When no entry is pending, it calls Failures.fail
 * instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator extends SnapshotIterator implements Iterator, Closeable2 {
    public ValuesIterator(QrStateSet map, Iterator iterator) {
        super(map, iterator);
    }

    @Override
    public Object next() {
        Map.Entry entry = peekNext();
        if (entry != null) {
            advance();
            return entry.getValue();
        }
        Failures.fail();
        return null;
    }
}
