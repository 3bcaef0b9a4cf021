/*
 * Marks the view's full width-by-height area, anchored at its top-left corner, as excluded from
 * system gesture handling.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class GestureExclusionApplier extends GestureBase {
    @Override
    public void applyExclusionRects(View view, int width, int height) {
        view.setSystemGestureExclusionRects(CollectionsKt.u(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
