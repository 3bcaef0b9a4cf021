// Stand-in name: obfuscated androidx.compose.runtime.Updater (lxe) as the decompiled node emission names it: b = the
// Updater (the composer itself), e = set, d = init. Hands on to Updater.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class lxe {
    private lxe() {
    }

    public static ep2 b(ep2 composer) {
        return composer;
    }

    public static void e(ep2 composer, Object value, Function2 block) {
        Updater.set(composer, value, block);
    }

    public static void d(ep2 composer, Function1 block) {
        Updater.init(composer, block);
    }
}
