/*
 * Switches Z support (elevation reordering and shadows of drawn render nodes) on or off for a
 * Canvas through one shared instance.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasZHelper {

    public static final CanvasZHelper INSTANCE = new CanvasZHelper();

    public final void enableZ(Canvas canvas, boolean set) {
        if (set) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
