/*
 * Draws the trailing mark for one scale option. When executing, it shows a check-circle icon only
 * if selectedValue equals value, and otherwise emits an empty group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class SelectedIndicator implements ComposableLambda2 {

    public final float selectedValue;
    public final float value;

    public SelectedIndicator(float selectedValue, float value) {
        this.selectedValue = selectedValue;
        this.value = value;
    }

    public final void drawIndicator(Composer composer, int changed) {
        // The body is skipped only when the masked bits 3 equal 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(280830328, changed, -1, "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsUiFontScaleRatioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiFontScaleRatioScreen.kt:62)");
            }

            // Exact float equality. For example, the default current scale 0.0 marks no option.
            if (this.selectedValue == this.value) {
                // The two branches use different group keys, so a change in selection swaps groups
                // instead of reusing one.
                composer.startReplaceGroup(-379922400);
                rt5.d(FilledIcons.instance.getCheckCircle(composer, 6), null, null, 0L, composer, 48, 12);
                composer.endReplaceGroup();
            } else {
                // An empty group is still opened and closed on the unselected branch.
                composer.startReplaceGroup(-379728278);
                composer.endReplaceGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        this.drawIndicator((Composer) var1, ((Number) var2).intValue());
        return Unit.INSTANCE;
    }
}
