/*
 * Reads, writes and ages UTF-8 text files at paths relative to AppGlobals' directory, each method
 * resolving its path through file. Read and write turn an IOException into an
 * IllegalStateException naming the path.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text files of the scripts, under the app's files directory. A max age below 0 means any age.
 */
public final class FileStore {
    public final File file(String path) {
        return new File(AppGlobals.INSTANCE.getDirectory(), path);
    }

    public final boolean exists(String path, long maxAgeMs) {
        File file = file(path);
        // Age counts from the last modification: with maxAgeMs 60000, a file written 59 s ago
        // passes and one written 61 s ago fails.
        return file.isFile() && (maxAgeMs < 0 || System.currentTimeMillis() - file.lastModified() <= maxAgeMs);
    }

    /** Null for a missing file. */
    public final String read(String path) {
        File file = file(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Failed to read " + path + ": " + e.getMessage(), e);
        }
    }

    public final void write(String path, String content) {
        File file = file(path);
        File parent = file.getParentFile();
        if (parent != null) {
            // The mkdirs result is ignored; a parent that can't be made shows up as the write's
            // IOException.
            parent.mkdirs();
        }
        try {
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Failed to write " + path + ": " + e.getMessage(), e);
        }
    }
}
