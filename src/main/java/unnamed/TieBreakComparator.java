/*
 * Orders candidates by a wrapped comparator and, when it reports a tie, by resolved bitrate, lower
 * first, with a missing bitrate counted as Long.MAX_VALUE. The selector supplies resolveBitrate,
 * and pickCandidate pairs this class with a distance-to-target comparator.
 */
package unnamed;

import java.util.Comparator;

public final class TieBreakComparator implements Comparator<MediaTrackSelector.Candidate> {
    public final Comparator<MediaTrackSelector.Candidate> comparator;
    public final MediaTrackSelector selector;

    public TieBreakComparator(Comparator<MediaTrackSelector.Candidate> comparator, MediaTrackSelector selector) {
        this.comparator = comparator;
        this.selector = selector;
    }

    @Override
    public final int compare(MediaTrackSelector.Candidate left, MediaTrackSelector.Candidate right) {
        Long maxValue = Long.MAX_VALUE;
        // A nonzero result from the wrapped comparator is final; bitrates are read only to break a
        // tie.
        int baseCompare = this.comparator.compare(left, right);
        if (baseCompare != 0) {
            return baseCompare;
        } else {
            VariantInfo leftVariant = left.getVariant();
            if (leftVariant == null) {
                Failures.fail("Required value was null.");
                return 0;
            } else {
                Long leftBitrate = this.selector.resolveBitrate(leftVariant);
                if (leftBitrate == null) {
                    // A missing bitrate is replaced with Long.MAX_VALUE, so distances that tie at
                    // 200 for bitrates 800 and null resolve in favour of 800.
                    leftBitrate = maxValue;
                }
                VariantInfo rightVariant = right.getVariant();
                if (rightVariant == null) {
                    Failures.fail("Required value was null.");
                    return 0;
                } else {
                    Long rightBitrate = this.selector.resolveBitrate(rightVariant);
                    return ComparatorUtils.compareNullable(leftBitrate, rightBitrate != null ? rightBitrate : maxValue);
                }
            }
        }
    }
}
