/*
 * Zero-argument action holding one float: invoke boxes the value, passes it to callback and
 * returns Unit. FloatSizeItem keeps one per size cell.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FloatValueAction implements BodyProvider {
    public final Function1 callback;
    public final float value;

    public FloatValueAction(Function1 function1, float f) {
        this.callback = function1;
        this.value = f;
    }

    @Override
    public Object invoke() {
        invokeFloatCallback();
        return Unit.INSTANCE;
    }

    public final void invokeFloatCallback() {
        this.callback.invoke(Float.valueOf(this.value));
    }
}
