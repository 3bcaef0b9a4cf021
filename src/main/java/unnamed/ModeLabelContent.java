/*
 * Composable lambda that shows one DisplayMode's label as text. ModeItemContent creates one per
 * grid item and remembers it under key 2144077963, the key its trace call here also uses.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeLabelContent implements Function2 {
    public final DisplayMode mode;

    public ModeLabelContent(DisplayMode mode) {
        this.mode = mode;
    }

    public final void content(Composer composer, int changed) {
        // Same skip rule as the indicator: the body runs unless the low two bits of changed equal
        // 2 and the composer may skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2144077963, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerDisplayModeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerDisplayModeScreen.kt:53)");
            }
            TextKt.e(this.mode.getLabel(), androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null), 0L,
                    null, 0L, null, null, null, 0L, null, l3e.h(l3e.b.a()), 0L, 0, false, 0, 0, null,
                    null, composer, 48, 0, 261116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
