/*
 * Dialog that serves as its own lifecycle, saved-state, back-press and navigation-event owner.
 * Each setContentView and addContentView first attaches these owners to the window's decor view. A
 * back press goes from onBackPressed into a lazily built BackEventInput, which is passed to the
 * navigation event dispatcher reached through the lazily built OnBackPressedDispatcher; that
 * dispatcher's fallback runs the plain Dialog back handling. onCreate restores saved state before
 * sending ON_CREATE, and the lifecycle registry is rebuilt lazily after onStop clears it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class ComponentDialog extends Dialog implements LifecycleOwner, OnBackPressedDispatcherOwner,
        NavigationEventDispatcherOwner, SavedStateRegistryOwner {

    public LifecycleRegistry lifecycleRegistry;

    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.Companion.create(this);

    /**
     * Building this value also builds the OnBackPressedDispatcher, because createBackEventInput
     * reaches the navigation dispatcher through getOnBackPressedDispatcher.
     */
    public final Lazy backEventInput$delegate = LazyKt.lazy(() -> createBackEventInput(this));

    public final Lazy onBackPressedDispatcher$delegate = LazyKt.lazy(() -> createOnBackPressedDispatcher(this));

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Passes the new input to the navigation event dispatcher before returning it, so the input is
     * in place by the time the first onBackPressed reads it.
     */
    public static BackEventInput createBackEventInput(ComponentDialog dialog) {
        BackEventInput input = new BackEventInput();
        dialog.getNavigationEventDispatcher().c(input);
        return input;
    }

    public static OnBackPressedDispatcher createOnBackPressedDispatcher(ComponentDialog dialog) {
        return new OnBackPressedDispatcher(() -> onBackPressedFallback(dialog));
    }

    private final BackEventInput getBackEventInput() {
        return (BackEventInput) this.backEventInput$delegate.getValue();
    }

    /**
     * Fallback for the OnBackPressedDispatcher. It calls Dialog.onBackPressed rather than the
     * override here, because the override would hand the press back to BackEventInput.
     */
    public static final void onBackPressedFallback(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        installDecorViewOwners();
        super.addContentView(view, layoutParams);
    }

    /**
     * Creates a registry on first use, and again after onStop has set the field to null.
     */
    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    /**
     * Attaches this dialog as the owner for all four view-tree lookups on the decor view. It runs
     * before the content is set, so new content views are added under a decor view that already
     * carries the owners.
     */
    public void installDecorViewOwners() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        LifecycleViewTree.set(decorView, this);
        Window window2 = getWindow();
        View decorView2 = window2.getDecorView();
        BackPressedViewTree.set(decorView2, this);
        Window window3 = getWindow();
        View decorView3 = window3.getDecorView();
        SavedStateViewTree.set(decorView3, this);
        Window window4 = getWindow();
        View decorView4 = window4.getDecorView();
        NavigationViewTree.set(decorView4, this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public NavigationEventDispatcher getNavigationEventDispatcher() {
        return getOnBackPressedDispatcher().h();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return (OnBackPressedDispatcher) this.onBackPressedDispatcher$delegate.getValue();
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateController.getSavedStateRegistry();
    }

    @Override
    public void onBackPressed() {
        getBackEventInput().dispatchBack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The platform OnBackInvokedDispatcher exists only from API 33, so the link to the
        // back-pressed dispatcher is made only on those versions.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackPressedDispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
        // Restoring before ON_CREATE lets observers of that event read the restored registry.
        this.savedStateController.performRestore(bundle);
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle bundleOnSaveInstanceState = super.onSaveInstanceState();
        this.savedStateController.performSave(bundleOnSaveInstanceState);
        return bundleOnSaveInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends ON_RESUME directly; LifecycleRegistry moves through the states in between on its
        // own.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        // ON_DESTROY is sent here and the registry is dropped, so a later start of the dialog gets
        // a new registry from getLifecycleRegistry.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        installDecorViewOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int i) {
        installDecorViewOwners();
        super.setContentView(i);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        installDecorViewOwners();
        super.setContentView(view, layoutParams);
    }

    /**
     * Bit 2 of defaults means themeResId was left out, and 0 is used in its place.
     */
    public ComponentDialog(Context context, int themeResId, int defaults, DefaultConstructorMarker marker) {
        this(context, (defaults & 2) != 0 ? 0 : themeResId);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
