// Stand-in name: kotlin.math.MathKt rounding as the decompiled code names it.
package unnamed;

import kotlin.math.MathKt;

public final class RoundingUtils {
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
