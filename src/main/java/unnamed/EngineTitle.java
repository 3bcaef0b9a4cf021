/*
 * Renders the label text of one engine row by resolving the engine's label resource to a string
 * under the current composer.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class EngineTitle implements ComposableLambda2 {
    public final TranslationEngineOption engine;

    public EngineTitle(TranslationEngineOption engine) {
        super();
        this.engine = engine;
    }

    public final void renderTitle(UiComposer composer, int changed) {
        // Follows the same skip rule as the subtitle: the body runs unless changed & 3 is 2 with
        // bit 0 clear.
        if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key -793352869 equals the key under which EngineItemContent remembers
                // this lambda.
                ComposerKt.traceEventStart(
                        -793352869,
                        changed,
                        -1,
                        "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationEngineScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationEngineScreen.kt:63)"
                );
            }
            // Only the resolved label and the composer are specific to this row; every other
            // argument is a zero, null or false literal or a fixed integer.
            pce.e(
                    StringResolver.resolve(this.engine.getLabelRes(), composer, 0),
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // This is the branch taken when the body is not executed.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object intValueChanged) {
        renderTitle((UiComposer) composer, ((Number) intValueChanged).intValue());
        return Unit.INSTANCE;
    }
}
