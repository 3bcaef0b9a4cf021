/*
 * Helpers that append behaviour to modifier chains: a pointer input handler that runs e1b.c with a
 * callback, a fixed clip element, and an optional CallbackModifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;

public abstract class ModifierExtensions {
    public static final ul8 pointerInputHandler(ul8 modifier, final Function1 handler) {
        return syd.c(modifier, dy2.a, new PointerInputEventHandler() {
            @Override
            public final Object invoke(u7a scope, iz2 continuation) {
                // Any result other than k56.f() is replaced by ove.a, so the caller never sees the
                // value e1b.c produced.
                Object result = e1b.c(scope, handler, continuation);
                // Pass the suspension marker through unchanged
                if (result == k56.f()) {
                    return result;
                }
                return ove.a;
            }
        });
    }

    public static final Modifier withClip(Modifier modifier) {
        return modifier.then(ClipShapes.ELEMENT);
    }

    public static final Modifier withCallback(Modifier modifier, boolean z, ValueResolver valueResolver) {
        // When z is false, Modifier.Companion is appended instead and valueResolver is dropped.
        return modifier.then(z ? new CallbackModifier(valueResolver) : Modifier.Companion);
    }

    /**
     * Bit 1 of i defaults z to true and bit 2 defaults valueResolver to null, while obj is
     * ignored. For example, i = 3 gives withCallback(modifier, true, null).
     */
    public static Modifier withCallbackOrDefaults$default(Modifier modifier, boolean z, ValueResolver valueResolver, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            valueResolver = null;
        }
        return withCallback(modifier, z, valueResolver);
    }
}
