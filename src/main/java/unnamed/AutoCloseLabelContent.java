/*
 * Draws the text label of one auto-close option in a grid cell. Long.MAX_VALUE shows the
 * StringResIds.neverLabel string, and any other value is formatted as milliseconds by
 * TimeFormatter. o unboxes the composer and the flags and passes them to RenderLabel.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class AutoCloseLabelContent implements f85 {
    public final long value;

    public AutoCloseLabelContent(long value) {
        this.value = value;
    }

    public final void RenderLabel(ep2 composer, int changed) {
        // With (changed & 3) == 2 the first argument is false, and the else branch calls M()
        // instead of drawing.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (qp2.j()) {
                qp2.m(-1573405462, changed, -1, "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsUiScreenAutoCloseScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiScreenAutoCloseScreen.kt:55)");
            }
            String label;
            // Example: 15000 goes to TimeFormatter.formatMillis(15000), and the last grid option,
            // Long.MAX_VALUE, takes the string-resource branch.
            if (this.value == Long.MAX_VALUE) {
                composer.V(-214156529);
                label = rqd.a(StringResIds.neverLabel, composer, 0);
                composer.Q();
            } else {
                composer.V(-214153866);
                // This branch closes its V/Q group before formatting, so the formatting runs
                // outside the group.
                composer.Q();
                label = TimeFormatter.formatMillis(this.value);
            }
            Modifier modifier = androidx.compose.foundation.layout.b.h(ul8.a_4, 0.0f, 1, null);
            pce.e(label, modifier, 0L, null, 0L, null, null, null, 0L, null, l3e.h(l3e.b.a()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
    }

    @Override
    public Object o(Object obj, Object obj2) {
        RenderLabel((ep2) obj, ((Number) obj2).intValue());
        return ove.a;
    }
}
