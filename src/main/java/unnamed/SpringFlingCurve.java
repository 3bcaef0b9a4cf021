/*
 * Fling decay backed by an xv4 built from rkd.a() and the density. Nanosecond times are divided by
 * 1,000,000 before querying what spring.d(velocity) returns, and c multiplies the spring's
 * duration by 1,000,000.
 */
package unnamed;

public final class SpringFlingCurve implements iw4 {
   public final xv4 spring;

   @Override
   public float b(long playTimeNanos, float initialValue, float initialVelocity) {
      // Integer division truncates, so 16,999,999 ns becomes 16.
      long milliseconds = playTimeNanos / 1000000L;
      return this.spring.d(initialVelocity).b(milliseconds);
   }

   @Override
   public long c(float initialValue, float initialVelocity) {
      return this.spring.c(initialVelocity) * 1000000L;
   }

   @Override
   public float d(float initialValue, float initialVelocity) {
      return initialValue + this.scaleByDirection(initialVelocity);
   }

   @Override
   public float e(long playTimeNanos, float initialValue, float initialVelocity) {
      long milliseconds = playTimeNanos / 1000000L;
      return initialValue + this.spring.d(initialVelocity).a(milliseconds);
   }

   @Override
   public float a() {
      return 0.0f;
   }

   public final float scaleByDirection(float velocity) {
      // Math.signum gives the offset the sign of the velocity; zero velocity gives zero, so d then
      // returns initialValue.
      return this.spring.b(velocity) * Math.signum(velocity);
   }

   public SpringFlingCurve(vp3 density) {
      this.spring = new xv4(rkd.a(), density);
   }
}
