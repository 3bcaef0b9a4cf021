// Stand-in name: androidx.compose.runtime.ComposablesKt as the decompiled code names it: getCompositeKeyHash =
// currentCompositeKeyHash (widened to long as newer runtimes give it), invalidApplier.
package unnamed;

import androidx.compose.runtime.ComposablesKt;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static long getCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
