// Stand-in name: obfuscated androidx.compose.runtime.ComposablesKt (zn2): a = the composite key hash, c =
// invalidApplier. See Composing.
package unnamed;

public final class zn2 {
    private zn2() {
    }

    public static long a(Composer composer, int changed) {
        return Composing.currentCompositeKeyHash(composer, changed);
    }

    public static void c() {
        Composing.invalidApplier();
    }
}
