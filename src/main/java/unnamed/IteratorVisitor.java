/*
 * Declares a single callback that receives a ListIterator to act on.
 */
package unnamed;

import java.util.ListIterator;

public interface IteratorVisitor {
    void applyToIterator(ListIterator iterator);
}
