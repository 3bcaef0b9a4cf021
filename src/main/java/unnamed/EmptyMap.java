/*
 * A read-only map that always holds no entries. Lookups report absence, size is zero, the views
 * return shared empty read-only collections, and each direct mutator throws
 * UnsupportedOperationException. The Map default methods are routed to the static helpers in
 * Map$_CC, which run the standard default algorithms against this map's own get, containsKey and
 * put. Their outcome therefore follows from those three methods. equals, hashCode and toString
 * match the Map contract for an empty map.
 */
package unnamed;

import j$.util.Map$_CC;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class EmptyMap implements Map, Serializable, Closeable2, j$.util.Map {

    /**
     * Shared instance that callers can reuse instead of allocating another empty map.
     */
    public static final EmptyMap INSTANCE = new EmptyMap();

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Collection emptyValues() {
        return EmptyReadOnlyCollection.INSTANCE;
    }

    public Set emptyKeys() {
        return EmptyReadOnlySet.INSTANCE;
    }

    public int count() {
        return 0;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Only a Void reaches containsVoid; every other value, including null, returns false at
        // once.
        if (!(value instanceof Void)) {
            return false;
        } else {
            return containsVoid((Void) value);
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    public boolean containsVoid(Void value) {
        // Throws NullPointerException on a null argument; any non-null value still gives false.
        value.getClass();
        return false;
    }

    @Override
    public Void get(Object key) {
        return null;
    }

    public Set emptyEntries() {
        return EmptyReadOnlySet.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any Map that reports isEmpty, whatever its class, as the Map equality contract
        // requires.
        return (other instanceof Map) && ((Map)other).isEmpty();
    }

    @Override
    public int hashCode() {
        // An empty map's Map hash is the sum over no entries, so 0 keeps hashCode consistent with
        // equals.
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public final Set entrySet() {
        return this.emptyEntries();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection values() {
        return emptyValues();
    }

    @Override
    public final Set keySet() {
        return emptyKeys();
    }

    @Override
    public Void remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object compute(Object key, BiFunction function) {
        // Because get returns null, a function result that is not null leads to put and throws; a
        // null result returns null and changes nothing.
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        // The key is always absent, so a non-null value from the function goes to put and throws.
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        // No key is present, so the function is never called and null is returned.
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        // get gives null and containsKey gives false, so the supplied default is always returned.
        return Map$_CC.$default$getOrDefault(this, key, defaultValue);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        // The old value is always null, so a non-null value is handed to put and throws.
        return Map$_CC.$default$merge(this, key, value, function);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public Object replace(Object key, Object value) {
        // No key is present, so this returns null without calling put.
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public void replaceAll(BiFunction function) {
        // Iterates the empty entry set, so the function is never called.
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public String toString() {
        return "{}";
    }
}
