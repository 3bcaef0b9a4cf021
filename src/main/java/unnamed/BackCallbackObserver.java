/*
 * Keeps a back-callback handle in step with a lifecycle: it switches the handle on at start and
 * off at stop, and on destroy it disables the handle and detaches itself. BackFlags.debug chooses
 * between toggling the handle's enabled flag and adding it to the controller's handler or
 * disabling it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class BackCallbackObserver implements LifecycleEventObserver {
    public final BackDispatcher.BackCallbackHandle callback;
    public final BackCallbackController controller;
    public final Lifecycle lifecycle;

    public BackCallbackObserver(BackDispatcher.BackCallbackHandle callback, BackCallbackController controller,
            Lifecycle lifecycle) {
        this.callback = callback;
        this.controller = controller;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleHost source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                // When the owner starts, enable or register the callback.
                if (BackFlags.debug) {
                    callback.setEnabled(true);
                    return;
                }
                // Without the debug flag, the handle is added to the handler again on every start,
                // pairing with the disable on each stop.
                PredictiveBackHandler.addCallbackWithDefaults(controller.getDispatcher(), callback, 0, 2, null);
                return;
            case ON_STOP:
                // When the owner stops, disable the callback.
                if (BackFlags.debug) {
                    callback.setEnabled(false);
                    return;
                }
                callback.disable();
                return;
            case ON_DESTROY:
                // When the owner is destroyed, drop the callback and stop observing.
                callback.disable();
                lifecycle.removeObserver(this);
                return;
            default:
                return;
        }
    }
}
