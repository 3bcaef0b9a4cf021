/*
 * Tracks a running total against a fixed limit.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class CountdownBudget {
   public long elapsed;
   public final long limit;

   public CountdownBudget(long limit) {
      this.limit = limit;
   }

   public final boolean tick(long delta, boolean advance) {
      if (advance) {
         // Negative deltas add zero: with limit 10, ticks of 4, -3 and 6 return false, false,
         // true.
         this.elapsed += RangesKt.coerceAtLeast(delta, 0L);
      }

      return this.elapsed >= this.limit;
   }
}
