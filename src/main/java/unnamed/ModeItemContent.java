package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Item content for the display-mode grid. For each index it looks up the DisplayMode and remembers
 * a click action that hands that mode to onSelected. It then builds a selectable list item from a
 * ModeLabelContent label and a DisplayModeSelectedIndicator.
 */
public final class ModeItemContent implements Function4 {
    public final List items;
    public final Function1 onSelected;
    public final DisplayMode selectedMode;

    public ModeItemContent(List items, Function1 onSelected, DisplayMode selectedMode) {
        this.items = items;
        this.onSelected = onSelected;
        this.selectedMode = selectedMode;
    }

    public final void content(LazyGridItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 1-2 of dirty record the scope and bits 4-5 the index. Each slot gets 4 or 32 when
        // composer.changed reports a change, and 2 or 16 when it does not. The comparison is made
        // only if the caller left that slot at zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 0x93 keeps both slots, bit 7 and the force bit. Scope 2 plus index 16 plus bit 7,
        // with no force bit, gives 146, the one case passed to shouldExecute as skippable.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            DisplayMode mode = (DisplayMode) this.items.get(index);
            composer.startReplaceGroup(-1109283746);
            Modifier.Companion companion = Modifier.Companion;
            // The non-short-circuit | makes both changed calls run each time. The action is
            // rebuilt when the callback or the mode's ordinal differs, or when nothing has been
            // stored yet.
            boolean invalid = composer.changed(this.onSelected) | composer.changed(mode.ordinal());
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ModeSelectAction(this.onSelected, mode);
                composer.updateRememberedValue(onClick);
            }
            Modifier itemModifier = ComponentsKt.handleKeyEvents(companion, null, null, null, null, null, null, null, null,
                    null, null, null, null, (Function0) onClick, null, null, null, null, false, null, null, 1044479, null);
            // The two remembered lambdas use keys 2144077963 and -545619951, the same keys their
            // own trace calls use.
            ListItems.SelectableListItem(false,
                    ComposableLambdaKt.rememberComposableLambda(2144077963, true, new ModeLabelContent(mode), composer, 54),
                    itemModifier, false, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-545619951, true,
                    new DisplayModeSelectedIndicator(this.selectedMode, mode), composer, 54), 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    0L, null, null, null, null, null, composer, 12582966, 0, 0, 2097016);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        content((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
