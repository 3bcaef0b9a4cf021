/*
 * Animates a target with a spec built from the given duration, passing the configuration block
 * along.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AnimationHelpersKt {
    public static final void animateWithDuration(AnimationTarget animatable, long duration, Function1 configure) {
        animatable.animate(new TimedSpec(duration).toSpec(), configure);
    }
}
