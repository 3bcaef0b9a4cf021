/*
 * Sets a view's pointer icon from a b7a type, resolving the type to a system PointerIcon first.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void updatePointerIcon(View view, b7a pointerIconType) {
        PointerIcon newPointerIcon = resolvePointerIcon(view.getContext(), pointerIconType);
        // The icon is set only when Intrinsics.areEqual finds it differs from the current one.
        if (!Intrinsics.areEqual(view.getPointerIcon(), newPointerIcon)) {
            view.setPointerIcon(newPointerIcon);
        }
    }

    /**
     * An hh supplies its own type through a(). Any other b7a, including null, falls back to 1000,
     * the value of PointerIcon.TYPE_DEFAULT.
     */
    public final PointerIcon resolvePointerIcon(Context context, b7a pointerIconType) {
        if (pointerIconType instanceof hh) {
            return PointerIcon.getSystemIcon(context, ((hh) pointerIconType).a());
        }
        return PointerIcon.getSystemIcon(context, 1000);
    }
}
