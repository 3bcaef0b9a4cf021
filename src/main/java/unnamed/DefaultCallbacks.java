/*
 * Holds one shared global enabled flag, false by default, and one shared no-op one-argument
 * callback, each with a static getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DefaultCallbacks {
    public static boolean enabled = false;
    public static final Function1 noOpCallback = NoOpCallback.INSTANCE;

    public static final Function1 getNoOpCallback() {
        return noOpCallback;
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
