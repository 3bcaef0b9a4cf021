/*
 * Walks a chain of Android context wrappers toward its base and stops at the first Activity, at an
 * InputMethodService, or at a wrapper whose base context is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.inputmethodservice.InputMethodService;

public final class ContextUnwrapper {
    public static final ContextUnwrapper INSTANCE = new ContextUnwrapper();

    public final Context findActivity(Context context) {
        Context current = context;

        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return current;
            }

            if (current instanceof InputMethodService) {
                return current;
            }

            ContextWrapper wrapper = (ContextWrapper) current;
            if (wrapper.getBaseContext() == null) {
                return current;
            }

            current = wrapper.getBaseContext();
        }

        // Reached when the chain ends in a base that is not a wrapper and nothing matched; the
        // original argument is returned, not that base.
        return context;
    }
}
