// Stand-in name: obfuscated kotlin.collections.ArraysKt as the decompiled code names it: D0 = joinToString (ByteArray)
// with the $default mask (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform).
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ys {
    public static String D0(byte[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super Byte, ? extends CharSequence> transform, int mask, Object marker) {
        return ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
