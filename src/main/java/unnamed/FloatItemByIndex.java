package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a grid index to callback(items.get(index)). An index outside the list throws
 * IndexOutOfBoundsException.
 */
public final class FloatItemByIndex implements Function1 {
    public final Function1 callback;
    public final List items;

    public FloatItemByIndex(Function1 function1, List list) {
        this.callback = function1;
        this.items = list;
    }

    public final Object itemAt(int i) {
        return this.callback.invoke(this.items.get(i));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return itemAt(((Number) obj).intValue());
    }
}
