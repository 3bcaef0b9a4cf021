/*
 * Numeric helpers for one coordinate of a cubic Bézier curve with control values p0 to p3 and
 * parameter t in [0,1]. evaluate gives the curve value at t. bounds finds the minimum and maximum
 * by checking the endpoints plus interior candidates: zeros of the derivative from solveQuadratic
 * and the zero of the second derivative. solveT solves the curve's power-basis cubic for one zero
 * in [0,1]. Roots go into a caller-supplied array at a given offset, and addClampedRoot filters
 * each one, keeping only values within a small tolerance of [0,1].
 */
package unnamed;

public abstract class CubicBezier {
    /**
     * Delegates to addClampedRoot and returns 1 when a root was stored, otherwise 0.
     */
    public static final int addRoot(float root, float[] roots, int index) {
        return addClampedRoot(root, roots, index);
    }

    public static final long bounds(float p0, float p1, float p2, float p3, float[] roots, int index) {
        // The derivative of a cubic Bézier is a quadratic Bézier with control values 3(p1−p0),
        // 3(p2−p1) and 3(p3−p2). For example, p0 to p3 = 0, 1, 1, 0 gives 3, 0, −3.
        float d0 = (p1 - p0) * 3.0f;
        float d1 = (p2 - p1) * 3.0f;
        float d2 = (p3 - p2) * 3.0f;
        // Up to two derivative zeros are written, sorted and deduplicated, starting at
        // roots[index]. One more candidate may follow, so the array needs three free slots from
        // index.
        int quadraticRoots = solveQuadratic(d0, d1, d2, roots, index);
        // Root of the second derivative
        float slope = (d1 - d0) * 2.0f;
        // The second derivative is linear, equal to slope at t=0 and to 2(d2−d1) at t=1. With d0,
        // d1, d2 = 3, 0, −3 the denominator is −6 − (−6) = 0, so the quotient is infinite and
        // addRoot rejects it. An accepted candidate is still a point on the curve, so evaluating
        // it cannot widen the range past the true extent.
        int rootCount = quadraticRoots + addRoot(-slope / ((d2 - d1) * 2.0f - slope), roots, index + quadraticRoots);
        // The endpoints are always candidates, so a curve with no accepted interior root still
        // gets a correct range.
        float min = Math.min(p0, p3);
        float max = Math.max(p0, p3);
        for (int i = 0; i < rootCount; i++) {
            float value = evaluate(p0, p1, p2, p3, roots[index + i]);
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        return RangeUtils.range(min, max);
    }

    /**
     * Computes the curve value, not its slope, for a curve whose endpoints are 0 and 1. Expanded,
     * it is (3p1−3p2+1)t³ + (3p2−6p1)t² + 3p1·t. For example, p1 = p2 = 0.5 at t = 0.5 gives
     * ((1/3·0.5 − 0.5)·0.5 + 0.5)·3·0.5 = 0.5.
     */
    public static final float derivative(float p1, float p2, float t) {
        return (((p1 - p2 + 0.33333334f) * t + (p2 - 2.0f * p1)) * t + p1) * 3.0f * t;
    }

    /**
     * Horner form of the power-basis cubic. It returns p0 at t=0, and at t=1 the terms sum to p3.
     * For example, p0 to p3 = 0, 1, 1, 0 at t = 0.5 gives ((0·0.5 − 3)·0.5 + 3)·0.5 = 0.75.
     */
    public static final float evaluate(float p0, float p1, float p2, float p3, float t) {
        return (((p3 + (p1 - p2) * 3.0f - p0) * t + (p2 - 2.0f * p1 + p0) * 3.0f) * t + (p1 - p0) * 3.0f) * t + p0;
    }

    /**
     * Returns one t in [0,1] at which cubic·t³ + quadratic·t² + linear·t + constant is zero, with
     * these coefficients built from the control values. It returns NaN when no root lies within
     * tolerance of that interval. Closed forms are used throughout, and near-zero leading
     * coefficients fall back to the quadratic or linear formula.
     */
    public static final float solveT(float p0, float p1, float p2, float p3) {
        double constant = p0;
        double quadratic = (constant - p1 * 2.0 + p2) * 3.0;
        double linear = (p1 - p0) * 3.0;
        double cubic = -p0 + (p1 - p2) * 3.0 + p3;
        double cubicAbs = Math.abs(cubic - 0.0);
        float result = 1.0f;
        float nonNegative = 0.0f;
        // A cubic coefficient below 1e-7 means the curve is effectively quadratic or lower, where
        // dividing by the cubic coefficient would blow up.
        if (cubicAbs < 1e-07) {
            if (Math.abs(quadratic - 0.0) < 1e-07) {
                if (Math.abs(linear - 0.0) < 1e-07) {
                    // When every non-constant term vanishes the curve is flat, so there is no
                    // single t to report.
                    return Float.NaN;
                }
                // Each candidate below goes through the same clamp-and-compare as addClampedRoot.
                // For example, −0.000001 clamps to 0 and is accepted because it moved by at most
                // 1.05e-6, while 1.5 clamps to 1 and is rejected.
                float root = (float) (-constant / linear);
                if (!(root < 0.0f)) {
                    nonNegative = root;
                }
                if (!(nonNegative > 1.0f)) {
                    result = nonNegative;
                }
                if (Math.abs(result - root) > 1.05e-06f) {
                    return Float.NaN;
                }
                return result;
            }
            // A negative discriminant makes sqrt NaN. Both roots then come out NaN and the method
            // returns NaN.
            double sqrt = Math.sqrt(linear * linear - 4.0 * quadratic * constant);
            double denominator = quadratic * 2.0;
            float root = (float) ((sqrt - linear) / denominator);
            float clamped;
            if (root < 0.0f) {
                clamped = 0.0f;
            } else {
                clamped = root;
            }
            if (clamped > 1.0f) {
                clamped = 1.0f;
            }
            // The +sqrt root is tried first, and the other root is used only when this one is
            // rejected.
            if (Math.abs(clamped - root) > 1.05e-06f) {
                clamped = Float.NaN;
            }
            if (!Float.isNaN(clamped)) {
                return clamped;
            }
            float otherRoot = (float) ((-linear - sqrt) / denominator);
            if (!(otherRoot < 0.0f)) {
                nonNegative = otherRoot;
            }
            if (!(nonNegative > 1.0f)) {
                result = nonNegative;
            }
            if (Math.abs(result - otherRoot) > 1.05e-06f) {
                return Float.NaN;
            }
            return result;
        }
        // Normalises to monic form t³ + a·t² + b·t + c and applies Cardano's method. The sign of
        // r² + q³ selects three distinct real roots, a repeated root or a single real root.
        double a = quadratic / cubic;
        double b = linear / cubic;
        double q = (b * 3.0 - a * a) / 9.0;
        double r = (2.0 * a * a * a - 9.0 * a * b + constant / cubic * 27.0) / 54.0;
        double qCubed = q * q * q;
        double discriminant = r * r + qCubed;
        double offset = a / 3.0;
        // Three distinct real roots use the trigonometric form scale·cos((phi + 2πk)/3) − a/3 for
        // k = 0, 1, 2. They are tried in that order, and the first one inside [0,1] wins.
        if (discriminant < 0.0) {
            double sqrt = Math.sqrt(-qCubed);
            double cosPhi = -r / sqrt;
            // The cosine argument is clamped to [−1, 1] so that rounding cannot make acos return
            // NaN.
            if (cosPhi < -1.0) {
                cosPhi = -1.0;
            }
            double phi = Math.acos(cosPhi > 1.0 ? 1.0 : cosPhi);
            // scale is 2·√(−q), formed as twice the cube root of √(−q³).
            double scale = CubeRootMath.cubeRoot((float) sqrt) * 2.0f;
            float root1 = (float) (Math.cos(phi / 3.0) * scale - offset);
            float clamped1;
            if (root1 < 0.0f) {
                clamped1 = 0.0f;
            } else {
                clamped1 = root1;
            }
            if (clamped1 > 1.0f) {
                clamped1 = 1.0f;
            }
            if (Math.abs(clamped1 - root1) > 1.05e-06f) {
                clamped1 = Float.NaN;
            }
            if (!Float.isNaN(clamped1)) {
                return clamped1;
            }
            float root2 = (float) (Math.cos((6.283185307179586 + phi) / 3.0) * scale - offset);
            float clamped2;
            if (root2 < 0.0f) {
                clamped2 = 0.0f;
            } else {
                clamped2 = root2;
            }
            if (clamped2 > 1.0f) {
                clamped2 = 1.0f;
            }
            if (Math.abs(clamped2 - root2) > 1.05e-06f) {
                clamped2 = Float.NaN;
            }
            if (!Float.isNaN(clamped2)) {
                return clamped2;
            }
            float root3 = (float) (scale * Math.cos((phi + 12.566370614359172) / 3.0) - offset);
            if (!(root3 < 0.0f)) {
                nonNegative = root3;
            }
            if (!(nonNegative > 1.0f)) {
                result = nonNegative;
            }
            if (Math.abs(result - root3) > 1.05e-06f) {
                return Float.NaN;
            }
            return result;
        }
        // A zero discriminant gives a single root 2u − a/3 and a double root −u − a/3, where u is
        // the cube root of −r.
        if (discriminant == 0.0) {
            float u = -CubeRootMath.cubeRoot((float) r);
            float shift = (float) offset;
            float root1 = 2.0f * u - shift;
            float clamped1;
            if (root1 < 0.0f) {
                clamped1 = 0.0f;
            } else {
                clamped1 = root1;
            }
            if (clamped1 > 1.0f) {
                clamped1 = 1.0f;
            }
            if (Math.abs(clamped1 - root1) > 1.05e-06f) {
                clamped1 = Float.NaN;
            }
            if (!Float.isNaN(clamped1)) {
                return clamped1;
            }
            float root2 = -u - shift;
            if (!(root2 < 0.0f)) {
                nonNegative = root2;
            }
            if (!(nonNegative > 1.0f)) {
                result = nonNegative;
            }
            if (Math.abs(result - root2) > 1.05e-06f) {
                return Float.NaN;
            }
            return result;
        }
        // A positive discriminant leaves one real root, cbrt(−r + √D) − cbrt(r + √D) − a/3. The
        // second cube root is written with its sign pulled outside.
        double sqrt = Math.sqrt(discriminant);
        float root = (float) (CubeRootMath.cubeRoot((float) (-r + sqrt)) - CubeRootMath.cubeRoot((float) (r + sqrt)) - offset);
        if (!(root < 0.0f)) {
            nonNegative = root;
        }
        if (!(nonNegative > 1.0f)) {
            result = nonNegative;
        }
        if (Math.abs(result - root) > 1.05e-06f) {
            return Float.NaN;
        }
        return result;
    }

    /**
     * Solves (p0−2p1+p2)t² + 2(p1−p0)t + p0 = 0, the zero of a quadratic Bézier with control
     * values p0, p1, p2. It stores the accepted roots in ascending order from roots[index] and
     * returns how many it stored (0 to 2).
     */
    public static final int solveQuadratic(float p0, float p1, float p2, float[] roots, int index) {
        double a = p0;
        double b = p1;
        double c = p2;
        double twoB = b * 2.0;
        double denominator = a - twoB + c;
        // A zero t² coefficient leaves a linear equation with root p0/(2(p0−p1)), rewritten here
        // using p0 = 2p1 − p2. For example, 3, 0, −3 gives (0+3)/(0+6) = 0.5. If p1 equals p2, all
        // three values are equal and the curve is constant, so no root is reported.
        if (denominator == 0.0) {
            if (b == c) {
                return 0;
            }
            return addClampedRoot((float) ((twoB - c) / (twoB - c * 2.0)), roots, index);
        }
        // A negative b² − ac makes sqrt NaN, and addClampedRoot rejects NaN, so complex roots are
        // simply not counted.
        double sqrt = -Math.sqrt(b * b - c * a);
        double offset = -a + b;
        int firstCount = addClampedRoot((float) (-(sqrt + offset) / denominator), roots, index);
        // The second root is written right after the accepted ones, so a rejected first root
        // leaves no gap in the array.
        int count = firstCount + addClampedRoot((float) ((sqrt - offset) / denominator), roots, index + firstCount);
        // Two roots are swapped into ascending order. If they are equal, the count drops to 1 and
        // the duplicate stays in the array uncounted.
        if (count > 1) {
            float first = roots[index];
            int next = index + 1;
            float second = roots[next];
            if (first > second) {
                roots[index] = second;
                roots[next] = first;
                return count;
            }
            if (first == second) {
                count--;
            }
        }
        return count;
    }

    /**
     * Always writes roots[index]. When root lies within 1.05e-6 of [0,1], it stores the value
     * clamped into the interval and returns 1; otherwise it stores NaN and returns 0. For example,
     * 1.000001 stores 1.0 and returns 1, while 1.1 stores NaN and returns 0. A NaN input stays NaN
     * and returns 0.
     */
    public static final int addClampedRoot(float root, float[] roots, int index) {
        float clamped = 0.0f;
        if (!(root < 0.0f)) {
            clamped = root;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - root) > 1.05e-06f) {
            clamped = Float.NaN;
        }
        roots[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }
}
