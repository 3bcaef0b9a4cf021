/*
 * Pairs a fixed key and value with an equivalence test that is forwarded unchanged to the
 * delegate; getKey and getValue return only the stored objects.
 */
package unnamed;

public final class WrappedEquivalence implements KeyedEquivalence {
    public final Object key;
    public final KeyedEquivalence delegate;
    public final Object value;

    public WrappedEquivalence(KeyedEquivalence delegate, Object key, Object value) {
        this.delegate = delegate;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public boolean isEquivalent(Object obj, Object obj2) {
        return this.delegate.isEquivalent(obj, obj2);
    }
}
