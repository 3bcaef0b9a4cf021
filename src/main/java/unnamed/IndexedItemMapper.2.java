package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final Function1 $mapper;
    public final List $items;

    public IndexedItemMapper(Function1 function1, List list) {
        this.$mapper = function1;
        this.$items = list;
    }

    /**
     * The index must lie within $items, or List.get throws IndexOutOfBoundsException.
     */
    public final Object getItem(int index) {
        return this.$mapper.invoke(this.$items.get(index));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        // The argument must be a Number and is truncated to int.
        return getItem(((Number) p1).intValue());
    }
}
