/*
 * Multiplies two floats by 386.0878 and 160, so m = 1 and a = 1 give about 61774.05; DECAY_RATIO
 * is ln 0.78 / ln 0.9, about 2.358.
 */
package unnamed;

public abstract class ForceCalculator {
    public static final float DECAY_RATIO = (float) (Math.log(0.78) / Math.log(0.9d));

    public static final float computeForce(float f, float decayRatio) {
        return calculateForce(f, decayRatio);
    }

    public static final float getDecayRatio() {
        return DECAY_RATIO;
    }

    public static final float calculateForce(float m, float a) {
        return a * 386.0878f * 160.0f * m;
    }
}
