/*
 * Empty implementations of both transition callbacks, so a subclass overrides only the ones it
 * uses.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransitionListener implements ViewAnimationListener {
    @Override
    public void onTransitionStart(View view) {
    }

    @Override
    public void onTransitionEnd(View view) {
    }
}
