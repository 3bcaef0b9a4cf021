// Stand-in name: androidx.compose.runtime.ComposablesKt as the decompiled code names it (Composables): the composite
// key hash and invalidApplier. See Composing.
package unnamed;

public final class Composables {
    private Composables() {
    }

    public static long currentKeyHash(Composer composer, int changed) {
        return Composing.currentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        Composing.invalidApplier();
    }
}
