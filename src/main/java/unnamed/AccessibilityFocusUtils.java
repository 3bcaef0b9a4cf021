/*
 * Static helpers for text-field focus: one checks touch exploration through the system
 * AccessibilityManager, the other shares a single focus listener across several EditText fields
 * and calls xgf.p on the first field after a delay.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

public abstract class AccessibilityFocusUtils {
    public static boolean isTouchExplorationEnabled(Context context) {
        // The literal "accessibility" is the value of Context.ACCESSIBILITY_SERVICE; a null
        // manager yields false.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        return accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled();
    }

    /**
     * Each call replaces any focus listener already set on these fields. With no arguments it
     * returns before others[0] is read; otherwise xgf.l runs only once none of the fields holds
     * focus.
     */
    public static void hideKeyboardOnFocusLoss(final EditText... others) {
        if (others.length == 0) return;
        final View.OnFocusChangeListener listener = (view, hasFocus) -> {
            for (EditText other : others) {
                if (other.hasFocus()) return;
            }
            xgf.l(view, false);
        };
        for (EditText other : others) {
            other.setOnFocusChangeListener(listener);
        }
        final View first = others[0];
        first.postDelayed(() -> xgf.p(first, false), 100L);
    }
}
