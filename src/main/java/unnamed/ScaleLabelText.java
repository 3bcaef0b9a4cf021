/*
 * Compose label for one scale option. When the composer says to execute, it formats the scale with
 * at most one fraction digit, prefixes it with "×", and renders it as text; otherwise it skips the
 * group. invoke unboxes the composer and the flags.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.text.DecimalFormat;

public final class ScaleLabelText implements ComposableLambda2 {

    public final float scale;

    public ScaleLabelText(float scale) {
        this.scale = scale;
    }

    public final void drawLabel(Composer $composer, int $changed) {
        // The body is skipped only when the masked bits 3 equal 2, meaning unchanged and not
        // forced.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2133632702, $changed, -1, "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsUiFontScaleRatioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiFontScaleRatioScreen.kt:55)");
            }

            // The pattern requires no fraction digit, and the separator follows the default
            // locale. The float is rounded to one digit: 2.0 shows as ×2 and 1.5 as ×1.5.
            DecimalFormat fmt = new DecimalFormat("#.#");
            pce.e("×" + fmt.format(Float.valueOf(this.scale)),
                    androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null), 0L,
                    null, 0L, null, null, null, 0L, null,
                    TextColorProvider.of(TextColorProvider.Companion.defaultValue()), 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 261116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous output when nothing changed.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        this.drawLabel((Composer) var1, ((Number) var2).intValue());
        return Unit.INSTANCE;
    }
}
