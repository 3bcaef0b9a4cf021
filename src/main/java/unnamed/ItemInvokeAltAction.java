/*
 * Same shape as ItemInvokeAction, binding an action to one item; LazyItemContent builds this one
 * from the long-click callback and the other from the click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemInvokeAltAction implements BodyProvider {
    public final Function1 $action;
    public final AppSettings.LazyItem $item;

    public ItemInvokeAltAction(Function1 action, AppSettings.LazyItem item) {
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
