package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapperAlt implements Function1 {
    public final Function1 $mapper;
    public final List $items;

    public IndexedItemMapperAlt(Function1 $mapper, List $items) {
        this.$mapper = $mapper;
        this.$items = $items;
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
