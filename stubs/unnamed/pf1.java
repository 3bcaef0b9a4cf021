// Stand-in name: obfuscated kotlin.collections.CollectionsKt as the decompiled code names it: o = emptyList.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class pf1 {
    public static <T> List<T> o() {
        return CollectionsKt.emptyList();
    }
}
