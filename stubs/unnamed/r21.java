// Stand-in name: obfuscated kotlin.text.CharsKt as the decompiled code names it: a = checkRadix.
package unnamed;

import kotlin.text.CharsKt;

public final class r21 {
    public static int a(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
