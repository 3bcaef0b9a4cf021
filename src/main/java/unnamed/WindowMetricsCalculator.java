/*
 * Computes window metrics through one shared instance, in two ways. For a Context, it uses the
 * WindowManager's current window bounds and the display density from the context's resources. For
 * an Activity, it uses the bounds from WindowBoundsHelper and the density that the given
 * DensitySource reports for that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements WindowMetricsSource {
    public static final WindowMetricsCalculator INSTANCE = new WindowMetricsCalculator();

    @Override
    public WindowMetricsInfo computeCurrentWindowMetrics(Context context, DensitySource densityProvider) {
        context.getClass();
        densityProvider.getClass();
        // WindowManager.getCurrentWindowMetrics exists only from API level 30, so this path needs
        // that level.
        WindowManager WINDOW_SERVICE = (WindowManager) context.getSystemService(WindowManager.class);
        float f = context.getResources().getDisplayMetrics().density;
        android.graphics.Rect rectRequireNonNull = Objects.requireNonNull(WINDOW_SERVICE.getCurrentWindowMetrics().getBounds());
        WindowMetricsInfo metrics = new WindowMetricsInfo(rectRequireNonNull, f);
        return metrics;
    }

    @Override
    public WindowMetricsInfo computeActivityWindowMetrics(Activity activity, DensitySource densityProvider) {
        activity.getClass();
        densityProvider.getClass();
        // Unlike the Context path, this path takes its density from the DensitySource, not from
        // the resources.
        WindowMetricsInfo metrics = new WindowMetricsInfo(new WindowBounds(WindowBoundsHelper.Provider.getInstance().currentWindowBounds(activity)), densityProvider.getDensity(activity));
        return metrics;
    }
}
