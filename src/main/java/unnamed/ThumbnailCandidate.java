/*
 * Builds a ColorScheme fixed to the NEUTRAL variant. The palette spec for the given version
 * supplies all six palettes, each built from the same variant, source color, z, d and
 * orderingType.
 */
package unnamed;

public final class ThumbnailCandidate extends ColorScheme {
    public ThumbnailCandidate(SourceColor sourceColor, boolean z, double d, SpecConfig.Version args, ColorScheme.Platform orderingType) {
        // The same variant is passed both as the scheme variant and into every palette call, so
        // scheme and palettes agree.
        SchemeVariant euclideanDistance = SchemeVariant.NEUTRAL;
        PaletteSpecs instance = PaletteSpecs.INSTANCE;
        super(sourceColor, euclideanDistance, z, d, orderingType, args, instance.forVersion(args).primaryPalette(euclideanDistance, sourceColor, z, orderingType, d), instance.forVersion(args).secondaryPalette(euclideanDistance, sourceColor, z, orderingType, d), instance.forVersion(args).tertiaryPalette(euclideanDistance, sourceColor, z, orderingType, d), instance.forVersion(args).neutralPalette(euclideanDistance, sourceColor, z, orderingType, d), instance.forVersion(args).neutralVariantPalette(euclideanDistance, sourceColor, z, orderingType, d), instance.forVersion(args).errorPalette(euclideanDistance, sourceColor, z, orderingType, d));
    }
}
