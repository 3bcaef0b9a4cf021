/*
 * Draws the check mark inside one cell of the color grid. renderCheck converts the cell's long
 * color with ColorConverter.toArgb and draws the CheckCircle icon only when the result equals
 * argb, the selected int; otherwise it opens and closes an empty V/Q pair under a different key.
 * ColorGridItem builds one instance per cell, and invoke casts the Composer and flag int before
 * forwarding them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ColorCheckItem implements ComposableLambda2 {
    public final int argb;
    public final long color;

    public ColorCheckItem(int argb, long color) {
        this.argb = argb;
        this.color = color;
    }

    public final void renderCheck(Composer composer, int i) {
        // False only when the low two bits of i are 10: i = 2 goes to M(), while 0, 1 or 3 draw.
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(863694566, i, -1, "top.example.mytv.tv.ui.screen.settings.subcategories.ColorPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:324)");
            }
            if (this.argb == ColorConverter.toArgb(this.color)) {
                composer.V(-824183886);
                rt5.d(FilledIcons.INSTANCE.getCheckCircle(composer, 6), null, androidx.compose.foundation.layout.b.p(Modifier.Companion, Dp.k(35.0F)), 0L, composer, 432, 8);
                composer.Q();
            } else {
                composer.V(-823928260);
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
        renderCheck((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
