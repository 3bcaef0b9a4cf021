/*
 * Keeps a mutable source map and hands out a read-only copy of it. The copy is built lazily and
 * reused until setSource replaces the contents, and both methods lock on this object.
 */
package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public final class SnapshotMap {

    // Cached read-only copy of source, rebuilt after the source changes
    public Map snapshot;

    public final Map source = new HashMap();

    public synchronized void setSource(Map map) {
        // Only this method clears the cached copy. Snapshots handed out earlier stay as they were,
        // since each one wraps its own HashMap.
        this.snapshot = null;
        this.source.clear();
        this.source.putAll(map);
    }

    public synchronized Map getSnapshot() {
        if (this.snapshot == null) {
            this.snapshot = Collections.unmodifiableMap(new HashMap(this.source));
        }
        return this.snapshot;
    }
}
