// Stand-in name: kotlin.TuplesKt.to (make a kotlin.Pair) as the decompiled code names it.
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ResolutionFactory {
    public static Pair create(Object first, Object second) {
        return TuplesKt.to(first, second);
    }

    public static Pair pairOf(Object first, Object second) {
        return create(first, second);
    }
}
