/*
 * Composable lambda that shows the localized description of one frame rate as plain text;
 * FrameRateOptionItem creates one per grid item.
 */
package unnamed;

import kotlin.Unit;

public final class FrameRateDescriptionText implements ComposableLambda {
    public final AppSettings.FrameRate frameRate;

    public FrameRateDescriptionText(AppSettings.FrameRate frameRate) {
        this.frameRate = frameRate;
    }

    public final void content(Composer composer, int i) {
        String frameRateDescription;
        // When the low two flag bits read 2, nothing changed and the composer may skip, keeping
        // the text drawn before.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(6392997, i, -1, "top.sample.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerFrameRateFallbackScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerFrameRateFallbackScreen.kt:54)");
        }
        // Throws NoWhenBranchMatchedException for a rate without a description branch.
        frameRateDescription = FrameRateFallbackScreenKt.frameRateDescription(this.frameRate, composer, 0);
        // Mask 262142 sets bits 1 to 17, marking every argument after the text as defaulted.
        TextKt.Text(frameRateDescription, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
