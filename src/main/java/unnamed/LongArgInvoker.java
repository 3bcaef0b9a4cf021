/*
 * A zero-argument q75 that calls callback with the stored value as a Long and returns ove.a.
 * LazyGridItemContent builds one per grid cell so that key handling reports that cell's value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongArgInvoker implements q75 {

    public final Function1 callback;
    public final long value;

    public LongArgInvoker(Function1 callback, long value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object a() {
        invokeCallback();
        return ove.a;
    }

    public final void invokeCallback() {
        this.callback.invoke(Long.valueOf(this.value));
    }
}
