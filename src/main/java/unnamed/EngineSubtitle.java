/*
 * Renders the trailing check icon of one engine row, visible only when the stored subtitle string
 * equals that engine's value.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class EngineSubtitle implements ComposableLambda2 {
    /**
     * Holds the current engine value passed down from the screen, not display text.
     */
    public final String subtitle;
    public final TranslationEngineOption engine;

    public EngineSubtitle(String subtitle, TranslationEngineOption engine) {
        super();
        this.subtitle = subtitle;
        this.engine = engine;
    }

    public final void renderSubtitle(UiComposer composer, int changed) {
        // The body is skipped only when changed & 3 equals 2 and bit 0 is clear: changed 2 skips,
        // while changed 3 runs.
        if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -22736031,
                        changed,
                        -1,
                        "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationEngineScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationEngineScreen.kt:65)"
                );
            }
            Modifier.Companion focusable = Modifier.Companion;
            // For example, when the current value is "baidu", only the row whose value is "baidu"
            // passes true to visibleIf; every other row passes false.
            boolean equalTo = Utils.objectsEqual(this.subtitle, this.engine.getValue());
            rt5.d(FilledIcons.INSTANCE.getSelectedIcon(composer, 6), null, ComponentsKt.visibleIf(focusable, equalTo), 0L, composer, 48, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object intValueChanged) {
        renderSubtitle((UiComposer) composer, ((Number) intValueChanged).intValue());
        return Unit.INSTANCE;
    }
}
