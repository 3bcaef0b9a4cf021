// Stand-in name: kotlin.collections.CollectionsKt.union as the decompiled code names it.
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SetOps {
    public static Set union(Iterable first, Iterable other) {
        return CollectionsKt.union(first, other);
    }
}
