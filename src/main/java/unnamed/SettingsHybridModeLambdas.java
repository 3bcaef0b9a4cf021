/*
 * Holds two composable lambdas created once as static fields. One shows a title made of three
 * string resources joined by " / ", and the other shows a progress indicator with default
 * arguments. Both render functions ask the composer whether to run, wrap the drawing in trace
 * start and end calls when tracing is active, and otherwise skip to the group end.
 */
package unnamed;

public final class SettingsHybridModeLambdas {
    public static final SettingsHybridModeLambdas instance = new SettingsHybridModeLambdas();
    /**
     * Each lambda is registered under the same key that its render function passes to
     * traceEventStart.
     */
    public static ComposableContent titleLambda = ComposableLambdaKt.composableLambdaInstance(-1136791814, false,
            (ComposableContent) (composer, changed) -> renderTitle((Composer) composer, (Integer) changed));
    public static ComposableContent progressLambda = ComposableLambdaKt.composableLambdaInstance(1855295172, false,
            (ComposableContent) (composer, changed) -> renderProgress((Composer) composer, (Integer) changed));

    public final ComposableContent getTitleLambda() {
        return titleLambda;
    }

    public static Unit renderTitle(Composer composer, int changed) {
        // The first argument is true unless the low two bits of changed equal 2. For changed 2 it
        // is false, and if shouldExecute then returns false, skipToGroupEnd runs instead of the
        // text.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1136791814, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsIptvHybridModeScreenKt.lambda$-1136791814.<anonymous> (SettingsIptvHybridModeScreen.kt:33)");
            }

            // The three resolved strings are joined in order with " / " between them before
            // reaching Text.show.
            Text.show(StringResolver.resolve(StringResIds.titleFirstPart, composer, 0) + " / " + StringResolver.resolve(StringResIds.titleSecondPart, composer, 0) + " / " + StringResolver.resolve(StringResIds.titleThirdPart, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderProgress(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1855295172, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsIptvHybridModeScreenKt.lambda$1855295172.<anonymous> (SettingsIptvHybridModeScreen.kt:80)");
            }

            ProgressIndicators.show(null, null, null, null, composer, 0, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
