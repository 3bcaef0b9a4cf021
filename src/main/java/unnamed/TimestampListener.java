/*
 * Extends TimestampSource with a callback that takes a long timestamp.
 */
package unnamed;

public interface TimestampListener extends TimestampSource {
    void onTimestamp(long ts);
}
