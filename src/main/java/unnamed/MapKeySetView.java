/*
 * Answers Set queries by delegating to a backing ObservableSet: size comes from its field d,
 * contains and containsAll go through a(), and emptiness comes from e(). Equality, hash and text
 * also come from the backing set, while array conversion walks this view through CollectionArrays.
 * The class is abstract and does not define iterator, so a subclass must supply it along with any
 * mutators.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Read-only Set view over a backing set.
 */
public abstract class MapKeySetView implements Set, Closeable2 {
    public final ObservableSet map;

    public MapKeySetView(ObservableSet map) {
        this.map = map;
    }

    public int count() {
        return this.map.d;
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public boolean contains(Object element) {
        return this.map.a(element);
    }

    /**
     * Stops at the first element the backing set does not report. An empty collection yields true.
     */
    @Override
    public boolean containsAll(Collection elements) {
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (!this.map.a(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only views of exactly the same runtime class whose backing sets compare equal are equal.
        // Any other Set is unequal, even one with the same elements.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return Utils.objectsEqual(this.map, ((MapKeySetView) other).map);
    }

    @Override
    public int hashCode() {
        // Hashes the backing set, so views that are equal here also share a hash.
        return this.map.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.map.e();
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionArrays.fillArray(this, array);
    }

    @Override
    public String toString() {
        return this.map.toString();
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
