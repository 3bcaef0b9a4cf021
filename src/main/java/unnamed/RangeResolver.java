/*
 * Turns a TimeOffset and a base time in microseconds into a Range or an adjusted time.
 * C.TIME_UNSET marks an absent offset or time.
 */
package unnamed;

import androidx.media3.common.C;

public final class RangeResolver {
    public static final RangeResolver INSTANCE = new RangeResolver();

    public final Range computeRange(TimeOffset offset, long baseTimeUs) {
        offset.getClass();
        long absolute;
        if (offset.isEnabled() && offset.getOffset() != C.TIME_UNSET) {
            // An enabled offset that is set yields a single point: base 5000 with offset 2000
            // gives Range(3000, 3000).
            absolute = baseTimeUs - offset.getOffset();
            return new Range(absolute, absolute);
        } else {
            absolute = offset.getTimeUs();
            long relative;
            if (hasOffset(offset)) {
                Number count = offset.getCount();
                if (count == null) {
                    Failures.fail("Required value was null.");
                    return null;
                }
                // The end is the start plus the count, so time 1000 with count 500 gives
                // Range(1000, 1500).
                relative = count.longValue() + absolute;
            } else {
                relative = absolute;
            }
            return new Range(absolute, relative);
        }
    }

    public final boolean hasOffset(TimeOffset timeOffset) {
        return timeOffset.isEnabled() && timeOffset.isRelative() && timeOffset.getOffset() == C.TIME_UNSET && timeOffset.getTimeUs() != C.TIME_UNSET && timeOffset.getCount() != null;
    }


    public final long adjustOffset(long baseTimeUs, TimeOffset timeOffset) {
        timeOffset.getClass();
        // An unset base time is returned unchanged, so the count is never added to the marker
        // value.
        if (this.hasOffset(timeOffset) && baseTimeUs != C.TIME_UNSET) {
            Number count = timeOffset.getCount();
            if (count != null) {
                return baseTimeUs + count.longValue();
            }
            Failures.fail("Required value was null.");
            return 0L;
        } else {
            return baseTimeUs;
        }
    }
}
