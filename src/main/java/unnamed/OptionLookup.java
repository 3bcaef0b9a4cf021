/*
 * Maps a grid index to keyFn applied to the list element at that index. invoke unboxes the index
 * from a Number, and an out-of-range index throws from List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OptionLookup implements Function1 {
    public final Function1 keyFn;
    public final List items;

    public OptionLookup(Function1 keyFn, List items) {
        this.keyFn = keyFn;
        this.items = items;
    }

    public final Object lookup(int index) {
        return this.keyFn.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return lookup(((Number) obj).intValue());
    }
}
