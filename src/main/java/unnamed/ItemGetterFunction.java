/*
 * Turns a per-item function into an index-based one. The Number argument becomes an index, the
 * item at that index is taken from items, and function is applied to it. An index outside items
 * fails in List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemGetterFunction implements Function1 {
    public final Function1 function;
    public final List items;

    public ItemGetterFunction(Function1 function, List items) {
        this.function = function;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return valueAt(((Number) obj).intValue());
    }

    public final Object valueAt(int index) {
        return this.function.invoke(this.items.get(index));
    }
}
