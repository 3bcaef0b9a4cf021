/*
 * Builds animation specs through small factory functions, several of them paired with a $default
 * bridge that fills omitted arguments from a bit mask before calling the plain factory. Bit values
 * follow parameter position: the first parameter is bit 1, the second bit 2, the third bit 4 and
 * the fourth bit 8. A set bit means the caller left that argument out.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AnimationSpecsKt {
    public static final AnimVector convert(VectorConverter converter, Object value) {
        // Delegates to convertOrNull, so a null value yields null rather than a converted vector.
        return convertOrNull(converter, value);
    }

    public static final AnimVector convertOrNull(VectorConverter converter, Object value) {
        if (value == null) {
            return null;
        }
        return (AnimVector) converter.toVector().invoke(value);
    }

    /**
     * Wraps the spec in a DelayedAnimSpec that carries the given delay value.
     */
    public static final AnimSpec withDuration(AnimSpec spec, long delay) {
        return new DelayedAnimSpec(spec, delay);
    }

    public static final InfiniteRepeatSpec createSpec(DurationSpec animation, RepeatBehavior repeatMode, long startOffset) {
        return new InfiniteRepeatSpec(animation, repeatMode, startOffset, null);
    }

    /**
     * An omitted repeat mode falls back to Restart, and an omitted start offset falls back to the
     * value from AnimStartOffset.createDefault.
     */
    public static InfiniteRepeatSpec createSpecDefaults$default(DurationSpec animation, RepeatBehavior repeatMode,
            long startOffset, int mask, Object marker) {
        if ((mask & 2) != 0) {
            repeatMode = RepeatBehavior.Restart;
        }
        if ((mask & 4) != 0) {
            startOffset = AnimStartOffset.createDefault(0, 0, 2, null);
        }
        return createSpec(animation, repeatMode, startOffset);
    }

    /**
     * Creates an empty config and runs the block on it before building the spec, so the spec is
     * constructed from a config the block has already filled.
     */
    public static final KeyframeSpec buildConfig(Function1 block) {
        KeyframeSpec.Config config = new KeyframeSpec.Config();
        block.invoke(config);
        return new KeyframeSpec(config);
    }

    public static final RepeatSpec createVectorSpec(int iterations, DurationSpec animation, RepeatBehavior repeatMode,
            long startOffset) {
        return new RepeatSpec(iterations, animation, repeatMode, startOffset, null);
    }

    /**
     * Uses the same defaults as the infinite variant, but each bit is one position higher because
     * iterations occupies bit 1.
     */
    public static RepeatSpec createVectorSpecDefaults$default(int iterations, DurationSpec animation,
            RepeatBehavior repeatMode, long startOffset, int mask, Object marker) {
        if ((mask & 4) != 0) {
            repeatMode = RepeatBehavior.Restart;
        }
        if ((mask & 8) != 0) {
            startOffset = AnimStartOffset.createDefault(0, 0, 2, null);
        }
        return createVectorSpec(iterations, animation, repeatMode, startOffset);
    }

    public static final SnapAnimSpec createDelay(int delay) {
        return new SnapAnimSpec(delay);
    }

    /**
     * An omitted delay becomes 0.
     */
    public static SnapAnimSpec createDelayDefaults$default(int delay, int mask, Object marker) {
        if ((mask & 1) != 0) {
            delay = 0;
        }
        return createDelay(delay);
    }

    public static final SpringAnimSpec createFloatSpec(float dampingRatio, float stiffness, Object threshold) {
        return new SpringAnimSpec(dampingRatio, stiffness, threshold);
    }

    public static SpringAnimSpec createFloatSpecDefaults(float dampingRatio, float stiffness, Object threshold, int mask,
            Object marker) {
        // An omitted damping ratio defaults to 1.0 and an omitted stiffness to 1500; an omitted
        // threshold becomes null.
        float ratio = (mask & 1) != 0 ? 1.0f : dampingRatio;
        float springStiffness = (mask & 2) != 0 ? 1500.0f : stiffness;
        Object visibilityThreshold = threshold;
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return createFloatSpec(ratio, springStiffness, visibilityThreshold);
    }

    public static final TweenAnimSpec createTweenSpec(int duration, int delay, EasingCurve easing) {
        return new TweenAnimSpec(duration, delay, easing);
    }

    /**
     * For example, mask 5 sets bits 1 and 4, so duration becomes 300 and easing becomes the
     * standard curve while the passed delay is kept.
     */
    public static TweenAnimSpec createTweenSpecDefaults$default(int duration, int delay, EasingCurve easing, int mask,
            Object marker) {
        if ((mask & 1) != 0) {
            duration = 300;
        }
        if ((mask & 2) != 0) {
            delay = 0;
        }
        if ((mask & 4) != 0) {
            easing = EasingCurves.standard();
        }
        return createTweenSpec(duration, delay, easing);
    }
}
