/*
 * Window helpers that compute the height left after the system bars and set which inset sides and
 * types the layout params fit.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    /**
     * Subtracts the top and bottom system-bar insets from the window bounds, so height 2400 with
     * insets of 80 and 48 gives 2272.
     */
    public final int getUsableHeight(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        WindowInsets insets = metrics.getWindowInsets();
        Insets systemBarInsets = insets.getInsets(WindowInsets.Type.systemBars());
        int verticalInsets = systemBarInsets.top + systemBarInsets.bottom;
        return metrics.getBounds().height() - verticalInsets;
    }

    public final void setFitSides(WindowManager.LayoutParams params, int sides) {
        params.setFitInsetsSides(sides);
    }

    public final void setFitTypes(WindowManager.LayoutParams params, int types) {
        params.setFitInsetsTypes(types);
    }
}
