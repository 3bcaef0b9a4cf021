/*
 * Turns a boxed item index into a content type by applying the wrapped function to the list
 * element at that index; an out-of-range index fails in List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemContentTypeFunction implements Function1 {
    public final Function1 function;
    public final List list;

    public ItemContentTypeFunction(Function1 function, List list) {
        this.function = function;
        this.list = list;
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }

    public final Object contentTypeAt(int index) {
        return this.function.invoke(this.list.get(index));
    }
}
