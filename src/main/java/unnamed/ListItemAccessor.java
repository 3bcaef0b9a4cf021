/*
 * invoke unboxes a Number index and looks up that list element, so an index outside the list
 * throws IndexOutOfBoundsException before itemFunction runs.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a grid position to itemFunction applied to the item there.
 */
public final class ListItemAccessor implements Function1 {

    public final Function1 itemFunction;
    public final List items;

    public ListItemAccessor(Function1 itemFunction, List items) {
        this.itemFunction = itemFunction;
        this.items = items;
    }

    public final Object mapItemAt(int index) {
        return this.itemFunction.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.mapItemAt(((Number) index).intValue());
    }
}
