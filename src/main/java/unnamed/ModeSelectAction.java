/*
 * Zero-argument click action that calls onSelected with one fixed DisplayMode. ModeItemContent
 * remembers one per item and rebuilds it when the callback or the mode changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ModeSelectAction implements Function0 {
    public final Function1 onSelected;
    public final DisplayMode mode;

    public ModeSelectAction(Function1 onSelected, DisplayMode mode) {
        this.onSelected = onSelected;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        this.onSelected.invoke(this.mode);
    }
}
