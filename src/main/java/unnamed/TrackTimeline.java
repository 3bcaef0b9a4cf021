/*
 * Interface for mapping p2a times, scaling durations and listing ax segments.
 */
package unnamed;

public interface TrackTimeline {
    public p2a transformTime(p2a time);

    public long scaleDuration(long duration);

    public ax[] getSegments();

    public long getDuration();

    public boolean isEnabled(boolean enabled);
}
