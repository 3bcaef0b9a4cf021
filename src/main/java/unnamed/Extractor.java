/*
 * Contract for a stream extractor. A nested builder configures and creates one, and init connects
 * it to an OutputFactory that hands out a TrackOutput for each id and flags pair. The extractor
 * then exposes a seek map and sample formats until release is called.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface Extractor {

    public interface ExtractorBuilder {
        ExtractorBuilder setListener(ListenerHost.Listener listener);
        ExtractorBuilder setFlag(boolean flag);
        ExtractorBuilder setCount(int count);
        androidx.media3.common.a adjustFormat(androidx.media3.common.a format);
        Extractor create(int format, androidx.media3.common.a outputFormat, boolean drmSessionManager, List masterStreams, TrackOutput output, ExtractorConfig extractorConfig);
    }

    public interface OutputFactory {
        TrackOutput track(int id, int flags);
    }

    boolean sniff(StreamReader input) throws IOException;

    SeekMap getSeekMap();

    void init(OutputFactory outputFactory, long j, long j2);

    androidx.media3.common.a[] getSampleFormats();

    void release();
}
