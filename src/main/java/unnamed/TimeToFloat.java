/*
 * Single-method interface turning a long value and a DensityInfo into a float.
 */
package unnamed;

public interface TimeToFloat {
    float evaluate(long value, DensityInfo density);
}
