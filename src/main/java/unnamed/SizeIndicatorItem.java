/*
 * Draws the check icon in a size cell when current equals target by float ==; otherwise it opens
 * and closes an empty V/Q pair under another key. FloatSizeItem passes the selected size as
 * current and the cell's own size as target. The grid sizes are n × 10f for n from 1 to 18, so a
 * stored size such as 25f matches no cell and no check appears.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SizeIndicatorItem implements ComposableLambda2 {
    public final float current;
    public final float target;

    public SizeIndicatorItem(float current, float target) {
        this.current = current;
        this.target = target;
    }

    public final void renderIndicator(Composer composer, int i) {
        // Only i values whose low two bits are 10, such as 2, reach M() instead of drawing.
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(1076943146, i, -1, "top.example.mytv.tv.ui.screen.settings.subcategories.SizePicker.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:376)");
            }
            if (this.current == this.target) {
                composer.V(-192378802);
                rt5.d(FilledIcons.INSTANCE.getCheckCircle(composer, 6), null, androidx.compose.foundation.layout.b.p(Modifier.Companion, Dp.k(29.0F)), 0L, composer, 432, 8);
                composer.Q();
            } else {
                composer.V(-192123176);
                composer.Q();
            }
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
        renderIndicator((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
