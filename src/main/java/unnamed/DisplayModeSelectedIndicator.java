/*
 * Composable lambda that draws a check-circle icon when its mode is the selected one and nothing
 * otherwise. ModeItemContent creates one per grid item and remembers it under key -545619951, the
 * same key used in the trace call here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayModeSelectedIndicator implements Function2 {
    public final DisplayMode selectedMode;
    public final DisplayMode mode;

    public DisplayModeSelectedIndicator(DisplayMode selectedMode, DisplayMode mode) {
        this.selectedMode = selectedMode;
        this.mode = mode;
    }

    public final void content(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; bit 0 is passed as the force flag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-545619951, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerDisplayModeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerDisplayModeScreen.kt:60)");
            }
            // The enum is compared by identity. The two branches use different group keys, so a
            // change of selection replaces the group.
            if (this.selectedMode == this.mode) {
                composer.startReplaceGroup(1887318919);
                rt5.d(FilledIcons.INSTANCE.getCheckCircle(composer, 6), null, null, 0L, composer, 48, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1887513041);
                composer.endReplaceGroup();
            }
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
