package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a grid position to keyFunction applied to the item there.
 */
public final class ListItemAccessor implements Function1 {

    public final Function1 keyFunction;
    public final List items;

    public ListItemAccessor(Function1 keyFunction, List items) {
        this.keyFunction = keyFunction;
        this.items = items;
    }

    /**
     * An index outside the list throws from List.get.
     */
    public final Object mapItemAt(int index) {
        return this.keyFunction.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.mapItemAt(((Number) index).intValue());
    }
}
