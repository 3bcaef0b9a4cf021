/*
 * Zero-argument action bound to one frame rate: invoking it passes that rate to the stored
 * callback and returns Unit. FrameRateOptionItem remembers one per item as its click handler.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FrameRateSelectAction implements BodyProvider {
    public final AppSettings.FrameRate frameRate;
    public final Function1 onSelect;

    public FrameRateSelectAction(Function1 function1, AppSettings.FrameRate frameRate) {
        this.onSelect = function1;
        this.frameRate = frameRate;
    }

    @Override
    public Object invoke() {
        invokeSelect();
        return Unit.INSTANCE;
    }

    public final void invokeSelect() {
        this.onSelect.invoke(this.frameRate);
    }
}
