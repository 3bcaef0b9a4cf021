/*
 * Draws a scheme item's name as text by handing it to pce.e, skipping the work when the change
 * check says nothing changed.
 */
package unnamed;

import kotlin.Unit;

public final class SchemeTitleContent implements ComposableLambda2 {
    public final AppSettings.LazyItem $item;

    public SchemeTitleContent(AppSettings.LazyItem item) {
        this.$item = item;
    }

    @Override // unnamed.ComposableLambda2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Bit 0 of $changed is passed through; the low two bits equal to 2 make the first argument
        // false, so the work can be skipped.
        if (!composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(531700007, $changed, -1, "top.sampledev.mytv.tv.ui.screen.multiview.MultiViewSchemeSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MultiViewScreen.kt:371)");
        }
        // Name is read from the item on each run; no remembered value is kept.
        String it = this.$item.getName();
        pce.e(it, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
