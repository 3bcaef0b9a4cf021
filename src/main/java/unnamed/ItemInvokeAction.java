/*
 * Binds a one-argument action to one list item as a no-argument body; invoking it passes the item
 * to the action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemInvokeAction implements BodyProvider {
    public final Function1 $action;
    public final AppSettings.LazyItem $item;

    public ItemInvokeAction(Function1 action, AppSettings.LazyItem item) {
        this.$action = action;
        this.$item = item;
    }

    @Override
    public Object invoke() {
        invokeItem();
        return Unit.INSTANCE;
    }

    public final void invokeItem() {
        this.$action.invoke(this.$item);
    }
}
