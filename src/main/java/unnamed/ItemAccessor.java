/*
 * Turns an index into a value by reading items at that index and passing it through mapper; the
 * screen uses it with NoOpFunction as its content-type lookup.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemAccessor implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ItemAccessor(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    public final Object apply(int index) {
        return this.mapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return apply(((Number) index).intValue());
    }
}
