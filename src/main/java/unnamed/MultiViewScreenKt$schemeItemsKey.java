package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of the scheme list item at an index: the key function applied to that scheme. */
public final class MultiViewScreenKt$schemeItemsKey implements Function1 {
    public final Function1 $key;
    public final List $items;

    public MultiViewScreenKt$schemeItemsKey(Function1 key, List items) {
        this.$key = key;
        this.$items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.$key.invoke(this.$items.get(((Number) index).intValue()));
    }
}
