/*
 * Composable lambda that draws a filled check-circle icon for the option whose rate equals the
 * selected one, and nothing for any other option.
 */
package unnamed;

import kotlin.Unit;

public final class FrameRateSelectedIndicator implements ComposableLambda {
    public final AppSettings.FrameRate selected;
    public final AppSettings.FrameRate frameRate;

    public FrameRateSelectedIndicator(AppSettings.FrameRate selected, AppSettings.FrameRate frameRate) {
        this.selected = selected;
        this.frameRate = frameRate;
    }

    public final void content(Composer composer, int i) {
        // Skips when the low two flag bits read 2 and skipping is allowed, leaving the previous
        // output in place.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1543798105, i, -1, "top.sample.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerFrameRateFallbackScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerFrameRateFallbackScreen.kt:56)");
        }
        AppSettings.FrameRate frameRate = this.selected;
        AppSettings.FrameRate frameRate2 = this.frameRate;
        // Each branch opens its own group key, so switching between selected and unselected
        // replaces the whole group instead of reusing the other branch's slots. The empty group
        // keeps the group structure balanced.
        if (frameRate == frameRate2) {
            composer.startReplaceableGroup(-779478640);
            rt5.d(FilledIcons.INSTANCE.getCheckCircle(composer, 6), null, null, 0L, composer, 48, 12);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-779375813);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
