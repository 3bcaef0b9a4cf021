/*
 * Supplies ff1's iteration hooks for values that are Collections: i and j cast the value and route
 * it through collectionIterator and collectionSize, which subclasses may override.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionSource extends ff1 {
    
    public CollectionSource(final bh6 resultType) {
        super(resultType, null);
    }
    
    /**
     * A value that is not a Collection fails the cast with ClassCastException.
     */
    @Override
    public Iterator i(final Object value) {
        return collectionIterator((Collection) value);
    }
    
    @Override
    public int j(final Object value) {
        return collectionSize((Collection) value);
    }
    
    public Iterator collectionIterator(final Collection c) {
        return c.iterator();
    }
    
    public int collectionSize(final Collection c) {
        return c.size();
    }
}
