/*
 * Composes one cell of the language grid. It reads the label at the given index and shows it as a
 * selectable list item with LanguageLabel as its text. A LanguageSelectAction for that label is
 * attached through ComponentsKt.handleKeyEvents. f() is the four-argument entry point; it unboxes
 * its arguments and delegates to content.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class LanguageItemContent implements h85 {
    public final Context context;
    public final q75 onBack;
    public final Map map;
    public final List list;

    public LanguageItemContent(List list, Context context, q75 onBack, Map map) {
        this.list = list;
        this.context = context;
        this.onBack = onBack;
        this.map = map;
    }

    public final void content(LazyGridItemScope itemScope, int index, ep2 composer, int i2) {
        int i3;
        // Each argument slot is filled from a comparison only when the caller left it unset: 4/2
        // for itemScope, 32/16 for index.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.U(itemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.c(index) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. The first argument is false only when the flags equal
        // 146: both argument slots hold their same values 2 and 16, bit 128 is set and bit 1 is
        // clear. When q returns false, M() runs instead of the cell.
        if (composer.q((i3 & 147) != 146, i3 & 1)) {
            if (qp2.j()) {
                qp2.m(-1117249557, i3, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            String label = (String) this.list.get(index);
            composer.V(1198412842);
            Modifier fillWidth = androidx.compose.foundation.layout.b.h(ul8.a_4, 0.0f, 1, null);
            boolean changed = composer.F(this.context) | composer.U(label) | composer.U(this.onBack);
            Object D = composer.D();
            // The action is rebuilt when context, label or onBack reports a change, or when D()
            // returns the value from ep2.a_4.a(); otherwise the stored action is reused.
            if (changed || D == ep2.a_4.a()) {
                D = new LanguageSelectAction(this.context, this.map, label, this.onBack);
                composer.u(D);
            }
            Modifier inset = ComponentsKt.handleKeyEvents(fillWidth, null, null, null, null, null, null, null, null, null, null, null, null, (q75) D, null, null, null, null, false, null, null, 1044479, null);
            ListItems.SelectableListItem(false, az1.d(-821554601, true, new LanguageLabel(label), composer, 54), inset, false, null, null, null, null, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, composer, 54, 0, 0, 2097144);
            composer.Q();
            if (qp2.j()) {
                qp2.l();
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        content((LazyGridItemScope) obj, ((Number) obj2).intValue(), (ep2) obj3, ((Number) obj4).intValue());
        return ove.a;
    }
}
