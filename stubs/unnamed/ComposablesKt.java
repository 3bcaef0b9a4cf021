// Stand-in name: androidx.compose.runtime.ComposablesKt as the decompiled code names it unqualified, in the newer
// runtime's shape: getCurrentCompositeKeyHashCode (also getCurrentCompositeKeyHash) is the composite key hash as a long.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposablesKt {
    public static long getCurrentCompositeKeyHashCode(Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static long getCurrentCompositeKeyHash(Composer composer, int changed) {
        return getCurrentCompositeKeyHashCode(composer, changed);
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    private ComposablesKt() {
    }
}
