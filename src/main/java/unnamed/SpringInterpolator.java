package unnamed;

/**
 * A damped spring that starts at rest at 0 and settles at 1, sampled once per 16 ms frame: the stiffness sets how
 * fast it swings, a damping ratio below 1 lets it overshoot.
 */
public final class SpringInterpolator {
    public final int stiffness;
    public final float dampingRatio;

    public SpringInterpolator(int stiffness, float dampingRatio) {
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
    }

    public float interpolate(int frame) {
        double t = frame * 0.016;
        double omega = Math.sqrt(stiffness);
        double decay = dampingRatio * omega;
        if (dampingRatio == 1f) {
            return (float) (1.0 - Math.exp(-omega * t) * (1.0 + omega * t));
        }
        if (dampingRatio > 1f) {
            double h = omega * Math.sqrt(dampingRatio * dampingRatio - 1.0);
            return (float) (1.0 - (1.0 + decay / h) / 2.0 * Math.exp((h - decay) * t) - (1.0 - decay / h) / 2.0 * Math.exp(-(h + decay) * t));
        }
        double dampedOmega = omega * Math.sqrt(1.0 - dampingRatio * dampingRatio);
        return (float) (1.0 - Math.exp(-decay * t) * (Math.cos(dampedOmega * t) + decay / dampedOmega * Math.sin(dampedOmega * t)));
    }
}
