// Stand-in name: kotlin.collections.SetsKt.setOf as the decompiled code names it.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class Sets {
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }
}
