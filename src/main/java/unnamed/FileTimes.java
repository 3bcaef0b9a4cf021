package unnamed;

import j$.time.Instant;
import j$.time.TimeConversions;

import java.nio.file.attribute.FileTime;

public final class FileTimes {
    /**
     * Converts the j$.time Instant to a java.time Instant, which FileTime.from requires.
     */
    public static FileTime toFileTime(Instant instant) {
        return FileTime.from(TimeConversions.convert(instant));
    }
}
