/*
 * Adapts a k3e delegate to the platform ActionMode.Callback2 contract. Every callback is forwarded
 * unchanged, and the content rectangle the platform asks for is built from the bua bounds the
 * delegate reports.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    public final k3e delegate;

    public ActionModeCallbackAdapter(k3e delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.delegate.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.onCreateActionMode(actionMode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        this.delegate.onDestroyActionMode(actionMode);
    }

    @Override
    public void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        // The delegate supplies float bounds, and Math.round turns each edge into the int pixels
        // Rect.set expects, in left, top, right, bottom order. For example, 10.5 becomes 11 and
        // 10.4 becomes 10.
        bua bounds = this.delegate.a(actionMode, view);
        rect.set(Math.round(bounds.h()), Math.round(bounds.l()), Math.round(bounds.j()), Math.round(bounds.e()));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.onPrepareActionMode(actionMode, menu);
    }
}
