/*
 * Builds tag colors for a composition, taking any color flagged in $default from the current
 * theme.
 */
package unnamed;

public final class TagDefaults {
    public static final TagDefaults INSTANCE = new TagDefaults();

    public final TagColors colors(long containerColor, long contentColor, Composer composer, int $changed, int $default) {
        // Bit 1 of $default derives contentColor from the container color after this, so $default
        // = 3 takes both colors from the theme.
        if (($default & 1) != 0) {
            containerColor = ((ThemeHolder) composer.consume(LocalTheme.get())).getColors().getContainer();
        }
        if (($default & 2) != 0) {
            // The mask 14 keeps only the change bits of the first parameter, the container color.
            contentColor = ColorSchemeKt.contentColorFor(containerColor, composer, $changed & 14);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-485455968, $changed, -1, "top.sampledev.mytv.tv.ui.material.TagDefaults.colors (Tag.kt:138)");
        }
        TagColors tagColors = new TagColors(containerColor, contentColor, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return tagColors;
    }
}
