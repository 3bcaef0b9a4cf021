// Stand-in name: androidx.compose.runtime.ComposablesKt as the decompiled code names it (Composing): the composite
// key hash (a long in newer runtimes) and invalidApplier.
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

public final class Composing {
    public static long currentCompositeKeyHash(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
