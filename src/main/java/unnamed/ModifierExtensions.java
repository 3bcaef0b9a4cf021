package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;

public abstract class ModifierExtensions {
    /**
     * Wraps handler in a pointer-input handler keyed on dy2.a. Any result that is not the
     * suspension marker is replaced by ove.a.
     */
    public static final ul8 pointerInputHandler(ul8 modifier, final Function1 handler) {
        return syd.c(modifier, dy2.a, new PointerInputEventHandler() {
            @Override
            public final Object invoke(u7a scope, iz2 continuation) {
                Object result = e1b.c(scope, handler, continuation);
                // Pass the suspension marker through unchanged
                if (result == k56.f()) {
                    return result;
                }
                return ove.a;
            }
        });
    }
}
