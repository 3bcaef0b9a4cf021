/*
 * Builds each cell of the frame-rate grid. For a given index it takes the rate from the entry
 * list, wires a remembered FrameRateSelectAction as the click handler, and draws a selectable list
 * item with that rate's label, description and check indicator. The item counts as selected when
 * its rate is the current one captured at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FrameRateOptionItem implements ComposableLambda4 {
    public final List items;
    public final Function1 onSelect;
    public final AppSettings.FrameRate selected;

    public FrameRateOptionItem(List items, Function1 onSelect, AppSettings.FrameRate selected) {
        this.items = items;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    public final void content(LazyGridItemScope lazyGridItemScope, int index, Composer composer, int i2) {
        int i3;
        // When the caller left the scope or index field at 0 (unknown), it is computed here: 4 or
        // 32 for changed, 2 or 16 for unchanged.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(lazyGridItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(index) ? 32 : 16;
        }
        // The item may be skipped only when the masked flags read 146, with both fields unchanged
        // and bit 0 clear.
        if (!composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1117249557, i3, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
        }
        // The grid was built with items(list.size()) over this same list, so index stays in range.
        AppSettings.FrameRate frameRate = (AppSettings.FrameRate) this.items.get(index);
        composer.startReplaceableGroup(1059630483);
        Modifier.Companion companion = Modifier.Companion;
        Function1 onSelect = this.onSelect;
        // Non-short-circuit | keeps both changed() calls running. A new action is stored only when
        // the callback or this item's rate changes.
        boolean changed = composer.changed(onSelect) | composer.changed(frameRate.ordinal());
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new FrameRateSelectAction(onSelect, frameRate);
            composer.updateRememberedValue(rememberedValue);
        }
        // 1044479 sets bits 0 to 19 except bit 12, so the click action is the only argument
        // supplied.
        Modifier clickable = ComponentsKt.handleKeyEvents(companion, null, null, null, null, null, null, null, null, null, null, null, null, (BodyProvider) rememberedValue, null, null, null, null, false, null, null, 1044479, null);
        // Both values are enum constants, so == decides selection.
        ListItems.SelectableListItem(frameRate == this.selected, ComposableLambdaKt.composableLambda(-1188192095, true, new FrameRateLabelText(frameRate), composer, 54), clickable, false, null, ComposableLambdaKt.composableLambda(6392997, true, new FrameRateDescriptionText(frameRate), composer, 54), null, ComposableLambdaKt.composableLambda(-1543798105, true, new FrameRateSelectedIndicator(this.selected, frameRate), composer, 54), 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, composer, 12779568, 0, 0, 2096984);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        content((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
