/*
 * Renders one row of the engine list for a given index. It checks the Compose change flags, looks
 * up the engine at that index, remembers a click action bound to it, and draws a selectable list
 * item whose title and subtitle are the EngineTitle and EngineSubtitle lambdas.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EngineItemContent implements ComposableLambda4 {
    public final List engines;
    public final Function1 onEngineChanged;
    public final String current;

    public EngineItemContent(List engines, Function1 onEngineChanged, String current) {
        this.engines = engines;
        this.onEngineChanged = onEngineChanged;
        this.current = current;
    }

    public final void renderItem(LazyItemScope itemScope, int index, UiComposer composer, int changed) {
        int flags;
        // If bits 1–2 of changed are empty, the caller gave no verdict on itemScope, so the
        // composer is asked: 4 means changed and 2 unchanged.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            flags = changed;
        }
        // The index is handled the same way in bits 4–5: 32 means changed and 16 unchanged.
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // The body is skipped only when flags & 0x93 equals 146, meaning bit 0 is clear, scope
        // reads 2, index reads 16 and bit 7 is set; an index reported as changed (32) therefore
        // forces the body to run.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must lie within engines, or get throws IndexOutOfBoundsException.
            TranslationEngineOption engine = (TranslationEngineOption) this.engines.get(index);
            composer.startReplaceGroup(-818395786);
            Modifier.Companion companion = Modifier.Companion;
            // The click action is rebuilt when the callback or the engine changed, or when the
            // remembered slot is empty; otherwise the remembered one is reused.
            boolean changedInputs = composer.changed(this.onEngineChanged) | composer.changed(engine);
            Object w = composer.rememberedValue();
            if (changedInputs || w == UiComposer.Companion.getEmpty()) {
                w = new EngineClickAction(this.onEngineChanged, engine);
                composer.updateRememberedValue(w);
            }
            Modifier modifier = ComponentsKt.handleKeyEvents(companion, null, null, null, null, null, null, null, null, null,
                    null, null, null, (BodyProvider) w, null, null, null, null, false, null, null, 1044479, null);
            // The title and subtitle lambdas are remembered under keys -793352869 and -22736031,
            // the same keys those classes report when tracing.
            ListItems.SelectableListItem(false,
                    ComposableLambdaFactory.rememberLambda(-793352869, true, new EngineTitle(engine), composer, 54),
                    modifier, false, null, null, null,
                    ComposableLambdaFactory.rememberLambda(-22736031, true, new EngineSubtitle(this.current, engine), composer, 54),
                    0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, composer, 12582966, 0, 0, 2097016);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        renderItem((LazyItemScope) scopeArg, ((Number) indexArg).intValue(), (UiComposer) composerArg,
                ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
