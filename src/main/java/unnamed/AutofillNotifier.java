/*
 * Forwards a virtual child's visibility change, identified by virtualId, unchanged to the given
 * AutofillManager through one shared singleton instance.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillNotifier {
    public static final AutofillNotifier INSTANCE;

    static {
        INSTANCE = new AutofillNotifier();
    }

    public final void notifyVisibility(View view, AutofillManager autofillManager, int virtualId, boolean isVisible) {
        autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }
}
