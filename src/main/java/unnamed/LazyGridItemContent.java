/*
 * Renders one cell of the auto-close grid. It reads the option value at the given index and builds
 * a selectable list item: AutoCloseLabelContent supplies the label and SelectedIndicatorContent
 * the indicator. Key handling is sent to onSelect with that value. f is the four-argument entry
 * the grid calls; it unboxes the index and flags and passes them to RenderItem.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyGridItemContent implements h85 {
    public final List items;
    public final Function1 onSelect;
    public final long selected;

    public LazyGridItemContent(List items, Function1 onSelect, long selected) {
        this.items = items;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    public final void RenderItem(LazyGridItemScope itemScope, int index, ep2 composer, int changed) {
        int dirty;
        // Sets 4 or 2 for the item scope and 32 or 16 for the index, depending on what the
        // composer reports. Flags the caller has already set are kept.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.U(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(index) ? 32 : 16;
        }
        // 147 is 1 + 2 + 16 + 128. When dirty has 2, 16 and 128 set and bit 1 clear, the cell is
        // not redrawn and M() is called.
        if (composer.q((dirty & 147) != 146, dirty & 1)) {
            if (qp2.j()) {
                qp2.m(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            long value = ((Number) this.items.get(index)).longValue();
            composer.V(-1833933427);
            Modifier.Companion companion = ul8.a_4;
            // The LongArgInvoker is rebuilt only when onSelect or this cell's value changes, so
            // each cell keeps one invoker bound to its own number, for example 20000 at index 3.
            boolean inputsChanged = composer.U(this.onSelect) | composer.d(value);
            Object cached = composer.D();
            if (inputsChanged || cached == ep2.a_4.a()) {
                cached = new LongArgInvoker(this.onSelect, value);
                composer.u(cached);
            }
            Modifier itemModifier = ComponentsKt.handleKeyEvents(companion, null, null, null, null, null, null, null, null, null, null, null, null, (q75) cached, null, null, null, null, false, null, null, 1044479, null);
            ListItems.SelectableListItem(false, az1.d(-1573405462, true, new AutoCloseLabelContent(value), composer, 54), itemModifier, false, null, null, null, az1.d(1119263088, true, new SelectedIndicatorContent(this.selected, value), composer, 54), 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, composer, 12582966, 0, 0, 2097016);
            composer.Q();
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
    }

    @Override
    public Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        RenderItem((LazyGridItemScope) obj, ((Number) obj2).intValue(), (ep2) obj3, ((Number) obj4).intValue());
        return ove.a;
    }
}
