/*
 * Turns a grid index into callback(items.get(index)). SizePicker passes it with NoOpFloatFunction
 * as the content-type function, so every size cell maps to null; an index outside the list throws
 * from List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FloatItemByIndex implements Function1 {
    public final Function1 callback;
    public final List items;

    public FloatItemByIndex(Function1 callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    public final Object itemAt(int index) {
        return this.callback.invoke(this.items.get(index));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return itemAt(((Number) obj).intValue());
    }
}
