/*
 * A no-argument click callback that passes its fixed float value, boxed, to onChange and then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FontScaleClickAction implements BodyProvider {

    public final Function1 onChange;
    public final float value;

    public FontScaleClickAction(Function1 onChange, float value) {
        this.onChange = onChange;
        this.value = value;
    }

    public final void applyValue() {
        this.onChange.invoke(Float.valueOf(this.value));
    }

    @Override
    public Object invoke() {
        this.applyValue();
        return Unit.INSTANCE;
    }
}
