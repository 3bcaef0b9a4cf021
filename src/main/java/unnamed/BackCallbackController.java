/*
 * Connects a back-press action to a back dispatcher and to a lifecycle. A lazily created inner
 * callback owns a PredictiveBackHandler whose action runs the controller's onBackPressed. That
 * callback also records the enabled flag and forwards changes to an optional listener. addCallback
 * registers an adapter with the dispatcher and ties its handle to the owner's lifecycle through
 * BackCallbackObserver, while addDefaultCallback registers without a lifecycle. Calling
 * getDispatcher, directly or through another method, forces the inner callback to be created on
 * first use.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;

public final class BackCallbackController {
    /**
     * Set by the inner callback's onEnabledChanged through setEnabled.
     */
    public boolean enabled;
    public final Runnable onBackPressed;
    public final ValueConsumer onEnabledChanged;
    /**
     * Holds the EnabledCallback, whose creation also builds and registers the
     * PredictiveBackHandler; the lazy wrapper defers that work until getCallbackImpl is first
     * called.
     */
    public final LazyValue callbackImpl;

    public BackCallbackController(Runnable onBackPressed, ValueConsumer onEnabledChanged) {
        this.onBackPressed = onBackPressed;
        this.onEnabledChanged = onEnabledChanged;
        callbackImpl = LazyValues.create(() -> createCallback(this));
    }

    public static EnabledCallback createCallback(BackCallbackController controller) {
        return controller.new EnabledCallback();
    }

    public static void removeObserver(Lifecycle lifecycle, BackCallbackObserver observer) {
        lifecycle.removeObserver(observer);
    }

    public static final Runnable getOnBackPressed(BackCallbackController controller) {
        return controller.onBackPressed;
    }

    public static final ValueConsumer getOnEnabledChanged(BackCallbackController controller) {
        return controller.onEnabledChanged;
    }

    public static final void setEnabled(BackCallbackController controller, boolean enabled) {
        controller.enabled = enabled;
    }

    public final void addCallback(LifecycleHost lifecycleOwner, BackDispatcher backDispatcher) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();

        // Owners that are already destroyed get no callback.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        BackDispatcher.BackCallbackHandle callback =
                backDispatcher.addCallback(new BackCallbackAdapter(backDispatcher, lifecycleOwner));

        // With BackFlags.debug, the handle starts disabled and is added to the handler at once,
        // and the observer later toggles it with setEnabled on start and stop. Without the flag,
        // the handle is only added when the observer sees ON_START.
        if (BackFlags.debug) {
            callback.setEnabled(false);

            PredictiveBackHandler.addCallbackWithDefaults(getDispatcher(), callback, 0, 2, null);
        }

        BackCallbackObserver observer = new BackCallbackObserver(callback, this, lifecycle);
        lifecycle.addObserver(observer);

        // Stop observing the lifecycle once the callback is cancelled.
        backDispatcher.addCancellable(() -> removeObserver(lifecycle, observer));
    }

    /**
     * Registers an adapter with no lifecycle owner and adds its handle to the handler immediately,
     * whatever BackFlags.debug says; no lifecycle observer is attached.
     */
    public final void addDefaultCallback(BackDispatcher backDispatcher) {
        BackDispatcher.BackCallbackHandle callback =
                backDispatcher.addCallback(new BackCallbackAdapter(backDispatcher, null, 2, null));

        PredictiveBackHandler.addCallbackWithDefaults(getDispatcher(), callback, 0, 2, null);
    }

    public final PredictiveBackHandler getDispatcher() {
        return getCallbackImpl().getHandler();
    }

    public final EnabledCallback getCallbackImpl() {
        return (EnabledCallback) callbackImpl.getValue();
    }

    public final void removeCallback() {
        getCallbackImpl().removeFromDispatcher();
    }

    /**
     * Adds two registrations for the same OnBackInvokedDispatcher to the handler, the first with
     * argument 1 and the second with 0.
     */
    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        getDispatcher().addCallback(new BackCallbackRegistration(onBackInvokedDispatcher), 1);

        getDispatcher().addCallback(new BackCallbackRegistrationOther(onBackInvokedDispatcher), 0);
    }

    /**
     * Convenience constructor with no enabled-change listener, so an enabled change only updates
     * the flag.
     */
    public BackCallbackController(Runnable onBackPressed) {
        this(onBackPressed, null);
    }

    public final class EnabledCallback extends BackCallback {
        public final PredictiveBackHandler handler;

        /**
         * The handler's action reads onBackPressed through runOnBackPressed at each back press.
         * This callback registers itself with the handler before the field is assigned.
         */
        public EnabledCallback() {
            PredictiveBackHandler backHandler =
                    new PredictiveBackHandler(() -> runOnBackPressed(BackCallbackController.this));
            backHandler.registerCallback(this);
            handler = backHandler;
        }

        public static void runOnBackPressed(BackCallbackController controller) {
            Runnable runnable = BackCallbackController.getOnBackPressed(controller);
            // onBackPressed is null when the controller was built with a null runnable; a back
            // press then does nothing.
            if (runnable != null) {
                runnable.run();
            }
        }

        @Override
        public void onEnabledChanged(boolean enabled) {
            // The flag is written before the listener runs, so a listener that reads the
            // controller's enabled field sees the new value.
            BackCallbackController.setEnabled(BackCallbackController.this, enabled);
            ValueConsumer listener = BackCallbackController.getOnEnabledChanged(BackCallbackController.this);
            if (listener != null) {
                listener.accept(enabled);
            }
        }

        public final void removeFromDispatcher() {
            remove();
        }

        public final PredictiveBackHandler getHandler() {
            return handler;
        }
    }
}
