/*
 * Narrows a map-backed multimap so that each key's values are Lists. get casts the inherited
 * collection to List. Unmodifiable views wrap lists, and new per-key collections are built through
 * createWrappedList with null as its third argument. asMap, equals and put only delegate to the
 * superclass.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class ListMultimapBase extends MapBasedMultimap implements ListMultimap {
    public ListMultimapBase(Map map) {
        super(map);
    }

    @Override
    public List get(final Object obj) {
        return (List) super.get(obj);
    }

    @Override
    public Map asMap() {
        return super.asMap();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public boolean put(final Object obj, final Object obj2) {
        return super.put(obj, obj2);
    }

    @Override
    public Collection createUnmodifiableCollection(Collection collection) {
        // Builds the read-only view with the desugared collections helper, so the view stays a
        // List.
        return DesugarCollections.unmodifiableList((List) collection);
    }

    @Override
    public Collection createWrappedCollection(Object obj, Collection collection) {
        return createWrappedList(obj, (List) collection, null);
    }
}
