/*
 * Clamps a float into an inclusive range by delegating to Kotlin's coerceIn.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class FloatMath {
   public static final float clamp(float value, float minimumValue, float maximumValue) {
      return RangesKt.coerceIn(value, minimumValue, maximumValue);
   }
}
