/*
 * Defers the binder until the first get, then returns the same computed value every time; the
 * ValueContext is not consulted.
 */
package unnamed;

import kotlin.LazyKt;

public final class LazyValueProvider implements ValueSource {
    public final LazyValue lazy;

    public LazyValueProvider(BodyProvider binder) {
        this.lazy = LazyKt.lazy(binder);
    }

    @Override
    public Object get(ValueContext valueContext) {
        return resolveValue();
    }

    public final Object resolveValue() {
        return this.lazy.getValue();
    }

}
