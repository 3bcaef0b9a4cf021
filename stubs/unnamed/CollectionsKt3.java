// Stand-in name: kotlin.collections.CollectionsKt (iterable helpers) as the decompiled code names it.
package unnamed;

import java.util.Comparator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt3 {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> T minWithOrNull(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.minWithOrNull(iterable, comparator);
    }
}
