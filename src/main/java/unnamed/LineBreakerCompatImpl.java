/*
 * Builds StaticLayout instances from a LayoutParams bundle, applying each optional builder setting
 * only on API levels that offer it, and reports per API level whether a layout supports a flag.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class LineBreakerCompatImpl implements LineBreakerCompat {
    @Override
    public boolean supportsLayoutFlag(StaticLayout layout, boolean useFallbackFlag) {
        // From API 33 the layout itself answers; API 28 to 32 return the caller's fallback flag;
        // older levels always report false.
        if (Build.VERSION.SDK_INT >= 33) {
            return StaticLayoutApi33.supportsLayoutFlag(layout);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return useFallbackFlag;
        }
        return false;
    }

    @Override
    public StaticLayout buildStaticLayout(LayoutParams layoutParams) {
        // StaticLayout.Builder appears in API 23, so this path needs at least that level; the
        // common setters below run on every such level.
        final var builder = StaticLayout.Builder.obtain(
                layoutParams.getText(),
                layoutParams.getStart(),
                layoutParams.getEnd(),
                layoutParams.getPaint(),
                layoutParams.getWidth());
        builder.setTextDirection(layoutParams.getTextDirection());
        builder.setAlignment(layoutParams.getAlignment());
        builder.setMaxLines(layoutParams.getMaxLines());
        builder.setEllipsize(layoutParams.getEllipsize());
        builder.setEllipsizedWidth(layoutParams.getEllipsizedWidth());
        builder.setLineSpacing(layoutParams.getLineSpacingAdd(), layoutParams.getLineSpacingMultiplier());
        builder.setIncludePad(layoutParams.getIncludePad());
        builder.setBreakStrategy(layoutParams.getBreakStrategy());
        builder.setHyphenationFrequency(layoutParams.getHyphenationFrequency());
        builder.setIndents(layoutParams.getLeftIndents(), layoutParams.getRightIndents());
        // The gated calls run in ascending API order, so on API 35 the line-break defaults are
        // applied after the API 33 line-break config has been set.
        if (Build.VERSION.SDK_INT >= 26) {
            StaticLayoutApi26.setJustificationMode(builder, layoutParams.getJustificationMode());
        }
        if (Build.VERSION.SDK_INT >= 28) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(builder, layoutParams.getUseLineSpacingFromFallbacks());
        }
        if (Build.VERSION.SDK_INT >= 33) {
            StaticLayoutApi33.setLineBreakConfig(builder, layoutParams.getLineBreakStyle(), layoutParams.getLineBreakWordStyle());
        }
        if (Build.VERSION.SDK_INT >= 35) {
            StaticLayoutApi35.applyLineBreakDefaults(builder);
        }
        return builder.build();
    }
}
