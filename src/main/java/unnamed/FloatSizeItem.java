/*
 * Draws one cell of the size grid that SizePicker fills. renderFloatItem reads the float at the
 * index, keeps a FloatValueAction that sends it to onChange as the click handler, and builds a
 * SelectableListItem with a SizeLabelItem showing the number and a SizeIndicatorItem. maxValue
 * holds the selectedSize that SizePicker passed in, and the indicator compares it with the cell's
 * size. invoke casts the grid's four arguments and forwards them.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FloatSizeItem implements ComposableLambda4 {
    public final float maxValue;
    public final List items;
    public final Function1 onChange;

    public FloatSizeItem(List list, Function1 function1, float f) {
        this.items = list;
        this.onChange = function1;
        this.maxValue = f;
    }

    public final void renderFloatItem(LazyGridItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Same slot layout as the color cells: itemScope in bits 1-2 and index in bits 4-5, each
        // checked only when changed left it at zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.U(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(index) ? 32 : 16;
        }
        if (composer.q((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            float size = ((Number) this.items.get(index)).floatValue();
            composer.V(-431626859);
            Modifier.Companion companion = Modifier.Companion;
            // b(size) gets the float read from the list, and | runs both checks, so a new
            // FloatValueAction is made when either returns true or when D() yields
            // Composer.Companion.a().
            boolean invalid = composer.U(this.onChange) | composer.b(size);
            Object onClick = composer.D();
            if (invalid || onClick == Composer.Companion.a()) {
                onClick = new FloatValueAction(this.onChange, size);
                composer.u(onClick);
            }
            Modifier itemModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.u(ComponentsKt.handleKeyEvents(companion, null, null, null, null, null, null, null, null, null, null, null, null, (BodyProvider) onClick, null, null, null, null, false, null, null, 1044479, null), Dp.k(70.0F)), Dp.k(45.0F));
            // The first argument is false for every cell, so the chosen size shows only through
            // SizeIndicatorItem. Example: with selectedSize 40f, only the cell holding 4 × 10f
            // draws the check.
            ListItems.SelectableListItem(false, ComposableLambdaFactory.rememberComposableLambda(1121225072, true, new SizeLabelItem(size), composer, 54), itemModifier, false, null, null, null, ComposableLambdaFactory.rememberComposableLambda(1076943146, true, new SizeIndicatorItem(this.maxValue, size), composer, 54), 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, composer, 12582966, 0, 0, 2097016);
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
        renderFloatItem((LazyGridItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
