/*
 * Draws a scheme item's count: it formats the number of entries in the item's list with the count
 * string resource and passes the text to pce.e. The change check and tracing follow the same
 * pattern as SchemeTitleContent.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

public final class SchemeCountContent implements ComposableLambda2 {
    public final AppSettings.LazyItem $item;

    public SchemeCountContent(AppSettings.LazyItem item) {
        this.$item = item;
    }

    @Override // unnamed.ComposableLambda2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // First argument is false only when the low two bits are exactly 2; for example 2 gives
        // false, while 0, 1 or 3 give true.
        if (!composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-23441621, $changed, -1, "top.sampledev.mytv.tv.ui.screen.multiview.MultiViewSchemeSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MultiViewScreen.kt:373)");
        }
        // The size is boxed into a one-element argument array for the format string.
        String it = StringResources_androidKt.stringResource(StringResIds.itemCountFormat, new Object[]{Integer.valueOf(this.$item.getItems().size())}, composer, 0);
        pce.e(it, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        // End is traced only when tracing is active, matching the start call above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
