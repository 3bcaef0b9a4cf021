/*
 * Interface for types that expose a single File through getFile.
 */
package unnamed;

import java.io.File;

public interface FileSource {
    File getFile();
}
