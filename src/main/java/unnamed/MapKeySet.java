/*
 * A key view of a zp7 map that holds no state besides the map. Size, lookups, removal, clearing
 * and iteration all go straight to the map. Adding throws UnsupportedOperationException, and the
 * bulk removals call map.m() before using the i4 base implementation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet extends i4 implements Set, xg6 {

    public final zp7 map;

    public MapKeySet(zp7 map) {
        map.getClass();
        this.map = map;
    }

    @Override
    public int a() {
        return this.map.size();
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        // A null collection throws NullPointerException here, before the
        // UnsupportedOperationException is reached.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.map.E();
    }

    @Override
    public boolean remove(Object obj) {
        return this.map.N(obj);
    }

    @Override
    public boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.m();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.m();
        return super.retainAll(collection);
    }
}
