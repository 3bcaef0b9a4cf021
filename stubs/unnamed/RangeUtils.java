// Stand-in name: kotlin.ranges.RangesKt as the decompiled code names it.
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
