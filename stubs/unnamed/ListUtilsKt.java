// Stand-in name: kotlin.collections.CollectionsKt as the decompiled code names it (joinToString in its $default form).
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class ListUtilsKt {
    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T random(Collection<? extends T> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    /** The list in reverse order (a copy). */
    public static <T> List<T> copy(List<? extends T> list) {
        return CollectionsKt.reversed(list);
    }

    public static byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop((Iterable<T>) iterable, n);
    }

    /** joinToString in its $default form: mask bits 1..32 leave separator .. transform at their defaults. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<List<T>> chunked(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.chunked((Iterable<T>) iterable, size);
    }
}
