/*
 * Records each sample as a time, a value and a flag in three parallel deques guarded by one lock,
 * so addSample, snapshot and dropBefore each act on all three at once and index k refers to the
 * same sample in each. snapshot converts the contents to arrays through zf1 helpers; dropBefore
 * trims old samples from the front.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public final class SampleBuffer {
    /**
     * Every access to the deques takes this lock, so one sample's three parts are added or removed
     * together.
     */
    public final Object lock = new Object();
    public final ArrayDeque timestamps = new ArrayDeque(2048);
    public final ArrayDeque values = new ArrayDeque(2048);
    public final ArrayDeque flags = new ArrayDeque(2048);

    public final void addSample(long time, long value, boolean isGood) {
        synchronized (lock) {
            timestamps.addLast(time);
            values.addLast(value);
            flags.addLast(isGood);
        }
    }

    public final Snapshot snapshot() {
        // The three conversions run under the lock, so no addSample or dropBefore can run between
        // reading the times, values and flags.
        synchronized (lock) {
            return new Snapshot(
                    zf1.W0(timestamps),
                    zf1.W0(values),
                    zf1.P0(flags)
            );
        }
    }

    public final void dropBefore(long minTime) {
        synchronized (lock) {
            // Removes from the head while the first time is below minTime; only the front is
            // checked, so out-of-order times can stay. Example: times 5, 9, 3 with minTime 6
            // remove only 5, since 9 stops the loop.
            while (!timestamps.isEmpty() && ((Number) timestamps.first()).longValue() < minTime) {
                timestamps.removeFirst();
                values.removeFirst();
                flags.removeFirst();
            }
        }
    }

    public static final class Snapshot {
        public final long[] times;
        public final long[] values;
        public final boolean[] flags;

        public Snapshot(long[] times, long[] values, boolean[] flags) {
            this.times = times;
            this.values = values;
            this.flags = flags;
        }

        public final long[] getValues() {
            return this.values;
        }

        public final boolean[] getFlags() {
            return this.flags;
        }

        public final long[] getTimes() {
            return this.times;
        }
    }
}
