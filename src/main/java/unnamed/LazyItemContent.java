/*
 * Renders one row of a lazy list of scheme items. The four-argument invoke unpacks scope, index,
 * composer and change flags and hands them to itemContent. That method looks up the item at the
 * index and remembers a click body and a long-click body bound to it. It attaches both to the
 * modifier and draws a selectable list item whose title and count slots are SchemeTitleContent and
 * SchemeCountContent. A remembered body is rebuilt when its callback or the item changes, or when
 * nothing is stored yet; otherwise the stored instance is reused.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemContent implements ComposableLambda4 {
    public final List $items;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;

    public LazyItemContent(List items, Function1 onItemClick, Function1 onItemLongClick) {
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
    }

    @Override // unnamed.ComposableLambda4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        itemContent((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void itemContent(LazyItemScope $this$items, int index, Composer composer, int $changed) {
        int $changed2 = $changed;
        // If the caller left the scope's bits (mask 6) at 0, ask the composer and record 4 if the
        // scope changed or 2 if not.
        if (($changed & 6) == 0) {
            $changed2 |= composer.changed($this$items) ? 4 : 2;
        }
        // Same for the index in the bits under mask 48, recording 32 or 16.
        if (($changed & 48) == 0) {
            $changed2 |= composer.changed(index) ? 32 : 16;
        }
        // The check is false only when bits 2, 16 and 128 are set and bit 0 is clear. For example,
        // incoming 0 with scope and index unchanged gives 2|16 = 18, and 18 & 147 = 18, not 146,
        // so the row is still drawn.
        if (!composer.shouldExecute(($changed2 & 147) != 146, $changed2 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, $changed2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        AppSettings.LazyItem item = (AppSettings.LazyItem) this.$items.get(index);
        // The group opens after the early return and closes at endReplaceGroup, so the skipped
        // path never leaves a group open.
        composer.startReplaceGroup(1808070207);
        Modifier.Companion modifier = Modifier.Companion;
        Function1 onItemClick = this.$onItemClick;
        // The non-short-circuit | makes both changed calls run every time, so the composer reads
        // the same number of slots on each pass.
        boolean changed$iv = composer.changed(onItemClick) | composer.changedInstance(item);
        Object rememberedValue = composer.rememberedValue();
        Object value;
        // Empty marks a slot with nothing stored yet, so the first composition always creates the
        // body.
        if (changed$iv || rememberedValue == Composer.Companion.getEmpty()) {
            value = new ItemInvokeAction(onItemClick, item);
            composer.updateRememberedValue(value);
        } else {
            value = rememberedValue;
        }
        BodyProvider onClick = (BodyProvider) value;
        Function1 onItemLongClick = this.$onItemLongClick;
        boolean changed$iv2 = composer.changed(onItemLongClick) | composer.changedInstance(item);
        Object rememberedValue2 = composer.rememberedValue();
        Object value2;
        if (changed$iv2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            value2 = new ItemInvokeAltAction(onItemLongClick, item);
            composer.updateRememberedValue(value2);
        } else {
            value2 = rememberedValue2;
        }
        // Only the click and long-click bodies are supplied here; every other action argument is
        // null or false.
        Modifier modifier2 = ComponentsKt.withActions(modifier, null, null, null, null, null, null, null, null, null, null, null, null, onClick, (BodyProvider) value2, null, null, null, false, null, null, 1036287, null);
        ListItems.SelectableListItem(false, ComposableLambdaKt.rememberComposableLambda(531700007, true, new SchemeTitleContent(item), composer, 54), modifier2, false, null, ComposableLambdaKt.rememberComposableLambda(-23441621, true, new SchemeCountContent(item), composer, 54), ComposableSingletons$MultiViewScreenKt.INSTANCE.getSchemeItemIcon(), null, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, composer, 1769526, 0, 0, 2097048);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
