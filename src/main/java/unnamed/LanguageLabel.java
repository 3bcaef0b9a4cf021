/*
 * Composes one text line for a language label in the theme's bodyLarge style, with alignment from
 * l3e and overflow from dde. o() unboxes the composer and flags and delegates to content.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

public final class LanguageLabel implements f85 {
    public final String language;

    public LanguageLabel(String language) {
        this.language = language;
    }

    public final void content(ep2 composer, int i) {
        // The first argument is false only when the low two flag bits equal exactly 2; if q
        // returns false, M() runs instead of the text.
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-821554601, i, -1, "example.mytv.tv.ui.screen.settings.subcategories.SettingsLanguageScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingLanguageScreen.kt:71)");
            }
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
            int align = l3e.b.f();
            int overflow = dde.a.b();
            pce.e(this.language, null, 0L, null, 0L, null, null, null, 0L, null, l3e.h(align), 0L, overflow, false, 2, 0, null, style, composer, 0, 24960, 109566);
            if (qp2.j()) {
                qp2.l();
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object o(Object obj, Object obj2) {
        content((ep2) obj, ((Number) obj2).intValue());
        return ove.a;
    }
}
