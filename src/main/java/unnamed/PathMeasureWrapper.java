/*
 * Adapts an android PathMeasure to ShapeHitTarget, accepting only AndroidShapePath shapes and
 * unwrapping them to their internal android Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper implements ShapeHitTarget {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    @Override
    public float getLength() {
        return this.pathMeasure.getLength();
    }

    @Override
    public void select(ShapePath shapePath, boolean z) {
        // A null shape clears the measure by setting a null path. A shape of any type other than
        // AndroidShapePath goes to Checks2.fail and leaves the measure unchanged.
        Path path = null;
        if (shapePath != null) {
            if (shapePath instanceof AndroidShapePath) {
                path = ((AndroidShapePath) shapePath).getInternalPath();
            } else {
                Checks2.fail("Unable to obtain android.graphics.Path");
                return;
            }
        }
        this.pathMeasure.setPath(path, z);
    }

    @Override
    public boolean hitTest(float hitTestX, float hitTestY, ShapePath shapeHitTestResult, boolean z) {
        PathMeasure pathMeasure = this.pathMeasure;
        if (shapeHitTestResult instanceof AndroidShapePath) {
            // The two floats are passed as the start and stop distances of PathMeasure.getSegment,
            // which writes the segment into the result's path.
            return pathMeasure.getSegment(hitTestX, hitTestY, ((AndroidShapePath) shapeHitTestResult).getInternalPath(), z);
        }
        Checks2.fail("Unable to obtain android.graphics.Path");
        return false;
    }
}
