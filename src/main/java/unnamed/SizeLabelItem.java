/*
 * Draws a size cell's number as text: renderSizeText formats value with "%.0f" and hands the
 * string to pce.e together with an alignment built from l3e. invoke casts the Composer and flag
 * int and forwards them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class SizeLabelItem implements ComposableLambda2 {
    public final float value;

    public SizeLabelItem(float value) {
        this.value = value;
    }

    public final void renderSizeText(Composer composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(1121225072, i, -1, "top.example.mytv.tv.ui.screen.settings.subcategories.SizePicker.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:369)");
            }
            StringCompanionObject formatLocale = StringCompanionObject.INSTANCE;
            // String.format without a Locale uses the default locale, and %.0f rounds half up, so
            // 30f prints "30" and 12.5f would print "13"; Arrays.copyOf only builds the
            // one-element varargs array.
            String label = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(this.value)}, 1));
            int alignment = l3e.b.defaultValue();
            pce.e(label, androidx.compose.foundation.layout.b.p(Modifier.Companion, Dp.k(39.0F)), 0L, null, 0L, null, null, null, 0L, null, l3e.h(alignment), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
            if (ComposerKt.j()) {
                ComposerKt.l();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderSizeText((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
