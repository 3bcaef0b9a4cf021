package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps an index to keyFn applied to the item there. An index out of range throws from List.get.
 */
public final class OptionLookup implements Function1 {
    public final Function1 keyFn;
    public final List items;

    public OptionLookup(Function1 function1, List list) {
        this.keyFn = function1;
        this.items = list;
    }

    public final Object lookup(int i) {
        return this.keyFn.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return lookup(((Number) obj).intValue());
    }
}
