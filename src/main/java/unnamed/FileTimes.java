package unnamed;

import java.time.Instant;

import java.nio.file.attribute.FileTime;

public final class FileTimes {
    /**
     * Converts the Instant to a FileTime.
     */
    public static FileTime toFileTime(Instant instant) {
        return FileTime.from(instant);
    }
}
