// Stand-in name: obfuscated kotlin.text.StringsKt (number conversions) as the decompiled code names it:
// u = toIntOrNull, w = toLongOrNull.
package unnamed;

import kotlin.text.StringsKt;

public final class prd {
    public static Integer u(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long w(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
