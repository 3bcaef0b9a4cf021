/*
 * Draws one cell of the color grid that ColorPicker fills through LazyGridScope.items. renderItem
 * reads the Color at the index and keeps a LongValueAction that reports that color to onChange as
 * the cell's click handler. It then builds a SelectableListItem whose selected flag and
 * ColorCheckItem both compare the color's ARGB int with selectedArgb. invoke is the grid's entry
 * point; it casts the four arguments and forwards them.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ColorGridItem implements ComposableLambda4 {
    public final List items;
    public final Function1 onChange;
    public final int selectedArgb;

    public ColorGridItem(List list, Function1 function1, int i) {
        this.items = list;
        this.onChange = function1;
        this.selectedArgb = i;
    }

    /**
     * dirty gets a slot for itemScope in bits 1-2 (4 when U(itemScope) is true, 2 otherwise) and
     * one for index in bits 4-5 (32 or 16 from c(index)); a slot the caller already filled in
     * changed is kept as given.
     */
    public final void renderItem(LazyGridItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.U(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(index) ? 32 : 16;
        }
        boolean selected = false;
        // 147 keeps bit 0 plus bits 1, 4 and 7; only a masked value of exactly 146 (2 + 16 + 128,
        // bit 0 clear) goes to the else branch and its M() call, so a true result from either
        // check above always leads to drawing.
        if (composer.q((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            long color = ((Color) this.items.get(index)).B();
            composer.V(948298718);
            Modifier.Companion companion = Modifier.Companion;
            // The | operator runs both checks every time. The LongValueAction is rebuilt when
            // either check returns true or D() yields Composer.Companion.a(); otherwise the object
            // from D() is reused as the click handler.
            boolean invalid = composer.U(this.onChange) | composer.d(color);
            Object onClick = composer.D();
            if (invalid || onClick == Composer.Companion.a()) {
                onClick = new LongValueAction(this.onChange, color);
                composer.u(onClick);
            }
            Modifier itemModifier = ModifierExtensions3.border(androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.u(ComponentsKt.handleKeyEvents(companion,
                    null, null, null, null, null, null, null, null, null, null, null, null, (BodyProvider) onClick, null, null, null,
                    null, false, null, null, 1044479, null), Dp.k(45.0F)), Dp.k(45.0F)), Dp.k(2.0F), Color.Companion.d(), null,
                    4, null);
            // Selection is an exact int comparison, so two list entries converting to the same
            // ARGB int would both show as selected, and a selectedArgb matching no entry marks no
            // cell.
            ListItems.SelectableListItem(this.selectedArgb == ColorConverter.toArgb(color) ? true : selected, ComposableLambdaFactory.rememberComposableLambda(863694566, true, new ColorCheckItem(this.selectedArgb, color), composer, 54), itemModifier, false, null,
                    null, null, SubtitleSettingsSingletons.INSTANCE.getColorItemContent(), 0.0F, 0.0F, color, 0L, color, 0L, color, 0L, null, null, null, null, null, composer, 12582960,
                    0, 0, 2075512);
            composer.Q();
            if (ComposerKt.j()) {
                ComposerKt.l();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        renderItem((LazyGridItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
