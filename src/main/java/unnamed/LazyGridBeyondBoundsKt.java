/*
 * Keeps a BeyondBoundsState in the composer's remembered slot, rebuilding it on first use or when
 * the grid state counts as changed; trace events bracket the work while tracing is on.
 */
package unnamed;

public abstract class LazyGridBeyondBoundsKt {
    public static final BeyondBoundsStateHolder rememberLazyGridBeyondBoundsState(
            LazyGridState lazyGridState,
            Composer composer,
            int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2004349821, $changed, -1, "androidx.compose.foundation.lazy.grid.rememberLazyGridBeyondBoundsState (LazyGridBeyondBoundsModifier.kt:24)");
        }

        // With ($changed & 0xe) equal to 0, 0 ^ 6 = 6 > 4, so the composer is asked; a value of 4
        // forces a rebuild through the second test; a value of 2 gives 4, which is not above 4, so
        // the stored value is kept.
        final boolean needRecompute = (($changed & 0xe ^ 6) > 4 && composer.changed(lazyGridState))
                || ($changed & 6) == 4;
        final var result = composer.rememberedValue();
        final BeyondBoundsStateHolder value;

        if (needRecompute || result == Composer.Empty.getValue()) {
            value = new BeyondBoundsState(lazyGridState);
            composer.updateRememberedValue(value);
        } else {
            value = (BeyondBoundsState) result;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return value;
    }
}
