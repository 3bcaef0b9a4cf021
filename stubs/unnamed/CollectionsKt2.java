// Stand-in name: kotlin.collections.CollectionsKt (list builders) as the decompiled code names it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt2 {
    public static List emptyList() {
        return CollectionsKt.emptyList();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
