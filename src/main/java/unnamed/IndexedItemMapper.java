package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Turns a grid index into the item at that index and passes it through mapper. The index must be
 * within items, or List.get throws IndexOutOfBoundsException.
 */
public final class IndexedItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    public final Object item(int index) {
        return this.mapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // The argument must be a Number and is truncated to int.
        return item(((Number) index).intValue());
    }
}
