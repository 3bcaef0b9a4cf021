/*
 * Helpers around LottieAnimatable. They create an instance, keep one instance across
 * recompositions in the composer's remembered slot, pick a start progress, and restart the
 * animation after clearing it.
 */
package unnamed;

public abstract class LottieAnimatableSupport {
    public static final LottieAnimatable createAnimatable() {
        return new LottieAnimatableImpl();
    }

    public static final float resolveProgress(ParseContext parseContext, LottieState lottieState, float progress) {
        return computeProgress(parseContext, lottieState, progress);
    }

    /**
     * The result depends only on the sign of progress: a negative value gives 1.0, while zero,
     * positive or NaN gives 0.0. The null check on parseContext does not change the outcome; for
     * example, −0.5 gives 1.0 and 0.3 gives 0.0 either way.
     */
    public static final float computeProgress(ParseContext parseContext, LottieState lottieState, float progress) {
        if (progress < 0.0f && parseContext == null) {
            return 1.0f;
        }
        if (parseContext == null) {
            return 0.0f;
        }
        if (progress < 0.0f) {
            return 1.0f;
        }
        return 0.0f;
    }

    public static final LottieAnimatable rememberLottieAnimatable(Composer composer, int changed) {
        // Groups must end in reverse order of starting. The inner group wraps the remembered slot,
        // so the animatable survives recomposition.
        composer.startReplaceableGroup(2024497114);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2024497114, changed, -1, "com.airbnb.lottie.compose.rememberLottieAnimatable (LottieAnimatable.kt:28)");
        }
        composer.startReplaceableGroup(-610207850);
        Object rememberedValue = composer.rememberedValue();
        // On first composition the slot holds the empty marker, so a new animatable is stored.
        // Later passes reuse the stored one.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = createAnimatable();
            composer.updateRememberedValue(rememberedValue);
        }
        LottieAnimatable lottieAnimatable = (LottieAnimatable) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lottieAnimatable;
    }

    public static final Object animate(LottieAnimatable lottieAnimatable, Continuation<? super Unit> continuation) {
        ParseContext composition = lottieAnimatable.getComposition();
        // The composition is read before clear, but getProgress is called after clear while the
        // argument list is evaluated.
        lottieAnimatable.clear();
        Object animate$default = LottieAnimatable.DefaultImpls.animate$default(lottieAnimatable, null, computeProgress(composition, null, lottieAnimatable.getProgress()), 1, false, continuation, 9, null);
        // Passes the suspension marker through when the animation suspends, and otherwise
        // completes with Unit.
        if (animate$default == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return animate$default;
        }
        return Unit.INSTANCE;
    }
}
