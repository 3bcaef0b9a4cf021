/*
 * Holds a container format, a track list and a metadata map in final fields set once by the
 * constructor; StreamExtractor bounds track indexes by tracks.size().
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ParsedContent {
    public final ContainerFormat format;
    public final List tracks;
    public final Map metadata;

    public ParsedContent(ContainerFormat format, List tracks, Map metadata) {
        this.format = format;
        this.tracks = tracks;
        this.metadata = metadata;
    }
}
