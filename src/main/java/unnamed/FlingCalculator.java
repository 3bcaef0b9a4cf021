/*
 * Predicts how far and how long a fling travels from its initial velocity. The physical
 * coefficient is derived once from the density at construction. Each query turns the velocity into
 * a spline deceleration value, and distance and duration are exponentials of it scaled by the
 * decay ratio r from yv4.b(). getFlingInfo gets both from one deceleration value, and FlingInfo
 * samples position and velocity over the duration.
 */
package unnamed;

public final class FlingCalculator {
    public final vp3 density;
    public final float flingFriction;
    public final float physicalCoefficient;

    public FlingCalculator(float f, vp3 density) {
        this.flingFriction = f;
        this.density = density;
        this.physicalCoefficient = computePhysicalCoefficient(density);
    }

    public final float computePhysicalCoefficient(vp3 density) {
        return yv4.a(0.84f, density.getDensity());
    }

    public final float splineFlingDistance(float f) {
        double splineDeceleration = splineDeceleration(f);
        double decayRatio = yv4.b();
        double decayRatio2 = yv4.b();
        // Distance is friction * coefficient * exp(r / (r - 1) * deceleration).
        return (float) (this.flingFriction * this.physicalCoefficient * Math.exp((decayRatio2 / (decayRatio - 1.0d)) * splineDeceleration));
    }

    public final long splineFlingDuration(float f) {
        double splineDeceleration = splineDeceleration(f);
        double decayRatio = yv4.b();
        // Duration is exp(deceleration / (r - 1)) times 1000, the same factor that velocityAt
        // applies against this duration.
        return (long) (Math.exp(splineDeceleration / (decayRatio - 1.0d)) * 1000.0d);
    }

    public final FlingInfo getFlingInfo(float f) {
        double splineDeceleration = splineDeceleration(f);
        double decayRatio = yv4.b();
        double d = decayRatio - 1.0d;
        double decayRatio2 = yv4.b();
        return new FlingInfo(f, (float) (this.flingFriction * this.physicalCoefficient * Math.exp((decayRatio2 / d) * splineDeceleration)), (long) (Math.exp(splineDeceleration / d) * 1000.0d));
    }

    public final double splineDeceleration(float f) {
        return kf.a.a(f, this.flingFriction * this.physicalCoefficient);
    }

    public static final class FlingInfo {
        public final long duration;
        public final float initialVelocity;
        public final float distance;

        public FlingInfo(float f, float f2, long j) {
            this.initialVelocity = f;
            this.distance = f2;
            this.duration = j;
        }

        public final float velocityAt(long j) {
            // A zero or negative duration gives progress 1 and velocity 0, which avoids dividing
            // by zero.
            float progress = this.duration > 0 ? ((float) j) / ((float) this.duration) : 1.0f;
            return this.duration > 0 ? ((kf.a.b(progress).b() * Math.signum(this.initialVelocity)) * this.distance) / ((float) this.duration) * 1000.0f : 0.0f;
        }

        public final float positionAt(long j) {
            float progress = this.duration > 0 ? ((float) j) / ((float) this.duration) : 1.0f;
            // Direction comes from the sign of initialVelocity, so an initial velocity of 0 gives
            // position 0.
            return (this.distance * Math.signum(this.initialVelocity)) * kf.a.b(progress).a();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) obj;
            // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which
            // matches floatToIntBits in hashCode.
            return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
        }

        @Override
        public int hashCode() {
            return (((Float.floatToIntBits(this.initialVelocity) * 31) + Float.floatToIntBits(this.distance)) * 31) + Long.hashCode(this.duration);
        }

        @Override
        public String toString() {
            return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
        }
    }
}
