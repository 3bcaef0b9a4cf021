/*
 * Declares a length, point hit-testing against a ShapePath, and selection into a path.
 */
package unnamed;

public interface ShapeHitTarget {
    float getLength();
    boolean hitTest(float x, float y, ShapePath path, boolean include);
    void select(ShapePath path, boolean include);
}
