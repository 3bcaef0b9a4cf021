// Stand-in name: androidx.compose.runtime.MutableState as the decompiled code names it; wraps the real state
// (made by ggd.k, StateFactory.mutableStateOf) and hands each member on to it; it is also FloatTarget.
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class d39 implements FloatTarget {
    public final MutableState<Object> state;

    public d39(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
