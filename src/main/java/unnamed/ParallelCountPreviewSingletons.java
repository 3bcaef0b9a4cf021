/*
 * Holds two composable lambdas, each created once as a static singleton. One draws a title joining
 * three resolved strings with " / ", and the other shows the parallel-count settings screen with
 * default arguments. Each body runs only when composer.shouldExecute approves, and otherwise skips
 * to the end of its group. Trace events bracket the work only while tracing is in progress.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ParallelCountPreviewSingletons {
    public static final ParallelCountPreviewSingletons INSTANCE = new ParallelCountPreviewSingletons();
    /**
     * The integer key given here is the same one the body passes to traceEventStart, which ties
     * the lambda to its trace section.
     */
    public static Function2 previewTextLambda = ComposableLambdaKt.composableLambdaInstance(1766338872, false, (Function2) (composer, changed) -> previewText((Composer) composer, (Integer) changed));
    public static Function2 previewScreenLambda = ComposableLambdaKt.composableLambdaInstance(25933216, false, (Function2) (composer, changed) -> previewScreen((Composer) composer, (Integer) changed));

    public static Unit previewText(Composer composer, int changed) {
        // shouldExecute receives whether the low two bits of changed differ from 2, together with
        // bit 0 of changed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1766338872, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsChannelPreviewParallelCountScreenKt.lambda$1766338872.<anonymous> (SettingsChannelPreviewParallelCountScreen.kt:38)");
            }
            // Builds the text as settings title, channel preview title and parallel count title,
            // each resolved from string resources during composition and joined with " / ".
            TextKt.e(StringResolver.resolve(StringResIds.settingsTitle, composer, 0) + " / " + StringResolver.resolve(StringResIds.channelPreviewTitle, composer, 0) + " / " + StringResolver.resolve(StringResIds.parallelCountTitle, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the content already emitted for this group instead of running the
            // body again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit previewScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(25933216, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsChannelPreviewParallelCountScreenKt.lambda$25933216.<anonymous> (SettingsChannelPreviewParallelCountScreen.kt:79)");
            }
            // The last argument, 15, has its four low bits set, one for each of the four null
            // arguments passed first.
            SettingsChannelPreviewParallelCountScreenKt.SettingsChannelPreviewParallelCountScreen(null, null, null, null, composer, 0, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the text lambda has a getter, so the screen lambda is reached through its static field.
     */
    public final Function2 getPreviewTextLambda() {
        return previewTextLambda;
    }
}
