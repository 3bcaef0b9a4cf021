/*
 * Declares what a transition handler provides: the property names it tracks, value capture, and a
 * duration computed from the scene root, the transition, and the captured start and end values.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

public abstract class TransitionHandler {
    public abstract String[] getTransitionProperties();

    public abstract void captureValues(CapturedValues transitionValues);

    public abstract long calculateDuration(
            ViewGroup sceneRoot,
            Transition sceneChangeTransition,
            CapturedValues startValues,
            CapturedValues endValues);
}
