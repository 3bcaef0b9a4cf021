// Stand-in name: obfuscated kotlin.collections.CollectionsKt as the decompiled code names it: v0 = joinToString
// with the $default mask (2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform left at their defaults);
// W0 = toLongArray, P0 = toBooleanArray, E0 = plus.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class zf1 {
    public static <T> String v0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    @SuppressWarnings("unchecked")
    public static long[] W0(java.util.Collection<?> items) {
        return CollectionsKt.toLongArray((java.util.Collection<Long>) items);
    }

    @SuppressWarnings("unchecked")
    public static boolean[] P0(java.util.Collection<?> items) {
        return CollectionsKt.toBooleanArray((java.util.Collection<Boolean>) items);
    }

    public static <T> List<T> E0(Collection<? extends T> items, Iterable<? extends T> elements) {
        return CollectionsKt.plus(items, elements);
    }
}
