/*
 * Zero-argument action holding a long color; invoke passes ColorConverter.toArgb of it to
 * callback, so onChange gets the same int form that ColorGridItem compares with selectedArgb.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LongValueAction implements BodyProvider {
    public final Function1 callback;
    public final long value;

    public LongValueAction(Function1 function1, long j) {
        this.callback = function1;
        this.value = j;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.callback.invoke(ColorConverter.toArgb(this.value));
    }
}
