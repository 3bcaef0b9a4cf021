/*
 * Pairs a timestamp with a read-only view of a list; later changes to the passed list still show
 * through the view.
 */
package unnamed;

import java.util.Collections;

import java.util.List;

public final class TimedList {
    public final long timestamp;
    public final List entries;

    public TimedList(long timestamp, List entries) {
        this.timestamp = timestamp;
        this.entries = Collections.unmodifiableList(entries);
    }
}
