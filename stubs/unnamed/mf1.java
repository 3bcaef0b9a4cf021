// Stand-in name: obfuscated kotlin.collections.CollectionsKt (mf1): e = listOf(element).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class mf1 {
    private mf1() {
    }

    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }
}
