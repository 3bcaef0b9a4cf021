/*
 * Immutable start, end, end-of-stream and position values, where -1 marks an unset time or
 * position. fromPosition sets only the position, and unset leaves everything at -1 and false.
 */
package unnamed;

public final class TimeInfo {
    public final boolean hasEndOfStream;
    public final long endUs;
    public final long startUs;
    public final long position;

    public TimeInfo(long startUs, long endUs, boolean hasEndOfStream, long position) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.hasEndOfStream = hasEndOfStream;
        this.position = position;
    }

    public static TimeInfo fromPosition(int position) {
        return new TimeInfo(-1L, -1L, false, position);
    }

    public static TimeInfo unset() {
        return new TimeInfo(-1L, -1L, false, -1L);
    }
}
