// Stand-in name: kotlin.math.MathKt rounding as the decompiled code names it.
package unnamed;

import kotlin.math.MathKt;

public final class RoundingUtils {
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
