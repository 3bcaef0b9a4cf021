/*
 * Asks a window to switch to a display mode whose refresh rate matches a target, on API levels
 * below 31. requestRefreshRate and onDisplayModeReset post their work to a main-looper Handler, so
 * requests and resets run in the order they were made. requestDisplayMode keeps the supported
 * modes with the current resolution, picks the one nearest the target, and sets
 * preferredDisplayModeId only when it lies within 0.1 Hz. modeRequested records that this instance
 * set a mode; restoreDefaultMode sets the id back to 0 and clears the flag. The window is fetched
 * from windowProvider on each call, and a missing window stops the work.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WindowDisplayModeRequester implements DisplayModeListener {
	public static final Companion COMPANION = new Companion(null);
	public final Logger logger;
	/**
	 * Set true in requestDisplayMode after a mode id is applied and cleared in restoreDefaultMode;
	 * onDisplayModeReset reads it to decide whether to restore.
	 */
	public boolean modeRequested;
	/**
	 * Bound to the main looper, so every posted request runs on the UI thread one after another.
	 */
	public final Handler handler;
	public final BodyProvider windowProvider;
	public static final int STABLE;

	static {
		STABLE = 8;
	}

	public WindowDisplayModeRequester(BodyProvider windowProvider) {
		windowProvider.getClass();
		this.windowProvider = windowProvider;
		this.logger = Logger.create("WindowDisplayModeRequester");
		this.handler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Ends early with a warning when there is no window, no display or no close mode; otherwise
	 * writes the chosen mode id into the window attributes.
	 */
	public static void requestDisplayMode(WindowDisplayModeRequester requester, float refreshRate) {
		Window window = (Window) requester.windowProvider.get();
		if (window == null) {
			Logger.warn(requester.logger, "Cannot request display mode: window is unavailable", null, null, 6, null);
			return;
		}
		// A target of 0 asks for the default mode instead of a specific rate.
		if (refreshRate == 0.0f) {
			requester.restoreDefaultMode(window);
			return;
		}
		Display display = window.getDecorView().getDisplay();
		if (display == null) {
			Logger.warn(requester.logger, "Cannot request display mode: decorView display is unavailable", null, null, 6, null);
			return;
		}
		Display.Mode mode = display.getMode();
		Display.Mode[] supportedModes = display.getSupportedModes();
		supportedModes.getClass();
		List modes = ArraysKt.toList(supportedModes);
		ArrayList sameResolution = new ArrayList();
		Iterator iterator = modes.iterator();
		while (true) {
			boolean matches = false;
			if (!iterator.hasNext()) {
				break;
			}
			Object next = iterator.next();
			Display.Mode candidate = (Display.Mode) next;
			candidate.getClass();
			mode.getClass();
			// A match ignores orientation: a 1080x2400 mode matches a current mode of 2400x1080.
			if (requester.isSameResolution(candidate, mode)) {
				matches = true;
			}
			if (matches) {
				sameResolution.add(next);
			}
		}
		// Pick the same-resolution mode whose refresh rate is nearest to the target
		Iterator closestIterator = sameResolution.iterator();
		Display.Mode closest = null;
		if (closestIterator.hasNext()) {
			Object best = closestIterator.next();
			if (closestIterator.hasNext()) {
				// For target 60 with candidates 60.0, 90.0 and 120.0, the differences are 0, 30
				// and 60, so 60.0 wins; on a tie the earlier mode stays, because only a strictly
				// smaller difference replaces it.
				float bestDiff = Math.abs(((Display.Mode) best).getRefreshRate() - refreshRate);
				do {
					Object next = closestIterator.next();
					float diff = Math.abs(((Display.Mode) next).getRefreshRate() - refreshRate);
					if (Float.compare(bestDiff, diff) > 0) {
						best = next;
						bestDiff = diff;
					}
				} while (closestIterator.hasNext());
			}
			closest = (Display.Mode) best;
		}
		// With target 60 and a nearest mode of 59.94, the difference of 0.06 is accepted; with
		// target 48 and modes 60, 90 and 120, the difference of 12 is rejected. The warning lists
		// every supported mode, not only the ones with the same resolution.
		if (closest == null || !(Math.abs(closest.getRefreshRate() - refreshRate) <= 0.1f)) {
			mode.getClass();
			StringBuilder message = new StringBuilder("Cannot request display mode: no close mode for refreshRate=");
			message.append(refreshRate);
			message.append(", current=");
			message.append(requester.formatMode(mode));
			message.append(", supported=");
			message.append(requester.formatModes(modes));
			Logger.warn(requester.logger, message.toString(), null, null, 6, null);
			return;
		}
		WindowManager.LayoutParams attributes = window.getAttributes();
		// If the window already prefers this mode id, no attribute update is made.
		if (attributes.preferredDisplayModeId == closest.getModeId()) {
			Logger.info(requester.logger, "Display mode already requested: " + requester.formatMode(closest), null, null, 6, null);
			return;
		}
		StringBuilder message = new StringBuilder("Requesting display mode: targetRefreshRate=");
		message.append(refreshRate);
		message.append(", mode=");
		message.append(requester.formatMode(closest));
		message.append(", current=");
		mode.getClass();
		message.append(requester.formatMode(mode));
		Logger.info(requester.logger, message.toString(), null, null, 6, null);
		// setAttributes is needed for the changed id to reach the window; the flag then allows a
		// later reset to restore the default.
		attributes.preferredDisplayModeId = closest.getModeId();
		window.setAttributes(attributes);
		requester.modeRequested = true;
	}

	public static CharSequence describeMode(WindowDisplayModeRequester requester, Display.Mode mode) {
		mode.getClass();
		return requester.formatMode(mode);
	}

	@Override // unnamed.DisplayModeListener
	public void requestRefreshRate(float refreshRate) {
		// On API 31 and above, or for a negative rate, nothing is posted.
		if (Build.VERSION.SDK_INT >= 31 || refreshRate < 0.0f) {
			return;
		}
		this.handler.post(() -> {
			requestDisplayMode(this, refreshRate);
		});
	}

	@Override // unnamed.DisplayModeListener
	public void onDisplayModeReset() {
		// Reset applies only if this instance set a mode, checked on the main thread after earlier posted requests.
		if (Build.VERSION.SDK_INT >= 31) {
			return;
		}
		this.handler.post(() -> { if (this.modeRequested) { restoreDisplayModeRunnable(this); } });
	}

	/**
	 * Without a window, restoreDefaultMode is not called, so modeRequested stays true.
	 */
	public static void restoreDisplayModeRunnable(WindowDisplayModeRequester windowDisplayModeRequester) {
		Window window = (Window) windowDisplayModeRequester.windowProvider.get();
		if (window != null) {
			windowDisplayModeRequester.restoreDefaultMode(window);
		}
	}

	public final boolean isSameResolution(Display.Mode mode, Display.Mode mode2) {
		if (mode.getPhysicalWidth() == mode2.getPhysicalWidth() && mode.getPhysicalHeight() == mode2.getPhysicalHeight()) {
			return true;
		}
		return mode.getPhysicalWidth() == mode2.getPhysicalHeight() && mode.getPhysicalHeight() == mode2.getPhysicalWidth();
	}

	public final void restoreDefaultMode(Window window) {
		WindowManager.LayoutParams attributes = window.getAttributes();
		// An id of 0 means no preference is set, so only the flag is cleared and setAttributes is
		// skipped.
		if (attributes.preferredDisplayModeId == 0) {
			this.modeRequested = false;
			return;
		}
		Logger.info(this.logger, "Restoring default display mode", null, null, 6, null);
		attributes.preferredDisplayModeId = 0;
		window.setAttributes(attributes);
		this.modeRequested = false;
	}

	public final String formatMode(Display.Mode mode) {
		return "id=" + mode.getModeId() + " " + mode.getPhysicalWidth() + "x" + mode.getPhysicalHeight() + "@" + mode.getRefreshRate() + "Hz";
	}

	public final String formatModes(List modes) {
		// Builds one string for logging by passing each element through describeMode, with "[" and
		// "]" supplied to joinToString.
		return ListUtilsKt.joinToString(modes, null, "[", "]", 0, null, (mode) -> describeMode(this, (Display.Mode) mode), 25, null);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public Companion() {
		}
	}
}
