/*
 * Composable lambda that draws one frame rate's label, resolved from its getLabelId resource, as
 * plain text; FrameRateOptionItem creates one per grid item.
 */
package unnamed;

import kotlin.Unit;

public final class FrameRateLabelText implements ComposableLambda {
    public final AppSettings.FrameRate frameRate;

    public FrameRateLabelText(AppSettings.FrameRate frameRate) {
        this.frameRate = frameRate;
    }

    public final void content(Composer composer, int i) {
        // Skips when the low two flag bits read 2, meaning the rate is unchanged and skipping is
        // allowed.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1188192095, i, -1, "top.sample.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerFrameRateFallbackScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerFrameRateFallbackScreen.kt:53)");
        }
        // Mask 262142 sets bits 1 to 17, so every argument after the string keeps its default.
        TextKt.Text(StringResolver_androidKt.string(this.frameRate.getLabelId(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
