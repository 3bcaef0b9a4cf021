/*
 * Composes one cell of a font-scale grid. For an index, it reads that scale from scaleOptions and
 * remembers a FontScaleClickAction for it. It then renders a selectable list item whose label is a
 * ScaleLabelText and whose trailing content is a SelectedIndicator, which compares currentScale
 * with the cell's scale. invoke unboxes the four generic arguments and calls composeItem.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FontScaleItemFactory implements ComposableLambda4 {

    public final Function1 onChange;
    public final List scaleOptions;
    public final float currentScale;

    public FontScaleItemFactory(List scaleOptions, Function1 onChange, float currentScale) {
        this.scaleOptions = scaleOptions;
        this.onChange = onChange;
        this.currentScale = currentScale;
    }

    public final void composeItem(LazyGridItemScope $this$items, int index, Composer $composer, int $changed) {
        int dirty;
        // Bits 6 describe the scope argument. When the caller gave no stability information, the
        // composer is asked: 4 means changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer.changedInstance($this$items) ? 4 : 2);
        } else {
            dirty = $changed;
        }

        // Bits 48 do the same for index: 32 means changed, 16 means unchanged.
        if (($changed & 48) == 0) {
            dirty |= $composer.changedInt(index) ? 32 : 16;
        }

        // 147 is 128|16|2|1. The body may be skipped only when the masked bits equal 146, which is
        // 128|16|2 with both arguments reported unchanged.
        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }

            // The index must be within scaleOptions, and the elements must be Numbers.
            float scale = ((Number) this.scaleOptions.get(index)).floatValue();
            $composer.startReplaceGroup(-1339266439);
            Modifier.Companion companion = Modifier.Companion;
            // A new click action is built only when the onChange instance or the scale changes, or
            // when no value has been remembered yet.
            boolean changed = $composer.changedInstance(this.onChange) | $composer.changedFloat(scale);
            Object clickAction = $composer.rememberedValue();
            if (changed || clickAction == Composer.INSTANCE.empty()) {
                clickAction = new FontScaleClickAction(this.onChange, scale);
                $composer.updateRememberedValue(clickAction);
            }

            // The remembered action is the click handler. Mask 1044479 leaves the other parameters
            // at their defaults.
            Modifier surfaceModifier = ComponentsKt.handleKeyEvents(companion, null, null, null, null, null,
                    null, null, null, null, null, null, null, (BodyProvider) clickAction, null, null, null, null, false, null, null, 1044479, null);
            // The indicator receives both the selected scale and this cell's scale, so only a cell
            // with an equal float shows a mark.
            ListItems.SelectableListItem(false, ComposableLambdaFactory.composableLambda(2133632702, true,
                    (new ScaleLabelText(scale)), $composer, 54), surfaceModifier, false, null, null, null, ComposableLambdaFactory.composableLambda(280830328, true,
                    (new SelectedIndicator(this.currentScale, scale)), $composer, 54), 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, $composer, 12582966, 0, 0, 2097016);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With unchanged inputs, the previous output of this group is kept.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $this$items, Object index, Object $composer, Object $changed) {
        this.composeItem((LazyGridItemScope) $this$items, ((Number) index).intValue(), (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
