/*
 * Extractor factory with no state of its own. Its setters and its URI-aware creation hand this
 * instance to shared default helpers and return whatever they return. Creation without arguments
 * returns a fresh array from the extractor supplier.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements ExtractorsFactory {
    public DefaultExtractorsFactory2() {
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, subtitleParserFactory);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        return ExtractorsFactoryDefaults.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }

    /**
     * This is the only method that builds extractors itself rather than delegating with this
     * instance.
     */
    @Override
    public final Extractor[] createExtractors() {
        return ExtractorSupplier.newExtractors();
    }
}
