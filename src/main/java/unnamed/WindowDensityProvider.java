/*
 * Singleton density provider that reads the density from the current window metrics obtained from
 * the context's WindowManager.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * Accesses density from a [Window].
 */
public final class WindowDensityProvider implements DensityProvider {

	public static final WindowDensityProvider instance = new WindowDensityProvider();

	@Override
	public float getDensity2(Context context) {
		// Metrics are fetched on every call, so nothing is cached between calls.
		return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
	}
}
