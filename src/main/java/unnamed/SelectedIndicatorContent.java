/*
 * Draws the check-circle icon when the item's value equals the selected value, and nothing
 * otherwise. Example: with selectedValue 15000, only the item holding 15000 shows the icon. With
 * the screen's default of 0, no item does, because every option is at least 5000.
 */
package unnamed;

public final class SelectedIndicatorContent implements f85 {
    public final long selectedValue;
    public final long value;

    public SelectedIndicatorContent(long selectedValue, long value) {
        this.selectedValue = selectedValue;
        this.value = value;
    }

    public final void RenderIndicator(ep2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (qp2.j()) {
                qp2.m(1119263088, changed, -1, "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsUiScreenAutoCloseScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiScreenAutoCloseScreen.kt:65)");
            }
            if (this.selectedValue == this.value) {
                composer.V(2135594600);
                rt5.d(FilledIcons.INSTANCE.getCheckCircle(composer, 6), null, null, 0L, composer, 48, 12);
                composer.Q();
            } else {
                // The empty branch still opens and closes its own group key, so both outcomes
                // leave a group.
                composer.V(2135788722);
                composer.Q();
            }
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
    }

    @Override
    public Object o(Object obj, Object obj2) {
        RenderIndicator((ep2) obj, ((Number) obj2).intValue());
        return ove.a;
    }
}
