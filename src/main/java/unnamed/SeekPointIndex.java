/*
 * Seek index over two index-aligned lists, times and byte positions. e maps a time to one or two
 * seek points, getTimeUs maps a position back to a time, and points can be appended later. A (0,
 * 0) point leads whenever the first time is positive.
 */
package unnamed;

import androidx.media3.common.C;

public final class SeekPointIndex implements pmb {
    public final l77 positionsBytes;
    public long durationUs;
    public final l77 timesUs;

    public SeekPointIndex(long[] positions, long[] times, long durationUs) {
        yaa.d(positions.length == times.length);
        int length = times.length;
        // For example, times [500, 900] become [0, 500, 900] and positions become [0, p0, p1].
        if (length > 0 && times[0] > 0) {
            int i = length + 1;
            this.positionsBytes = new l77(i);
            this.timesUs = new l77(i);
            this.positionsBytes.a(0L);
            this.timesUs.a(0L);
        } else {
            this.positionsBytes = new l77(length);
            this.timesUs = new l77(length);
        }
        this.positionsBytes.b(positions);
        this.timesUs.b(times);
        this.durationUs = durationUs;
    }

    @Override
    public long i() {
        return this.durationUs;
    }

    public long getTimeUs(long position) {
        if (this.timesUs.d() == 0) {
            return C.TIME_UNSET;
        }
        return this.timesUs.c(xye.h(this.positionsBytes, position, true, true));
    }

    @Override
    public boolean g() {
        return this.timesUs.d() > 0;
    }

    public boolean isNearEnd(long timeUs, long thresholdUs) {
        if (this.timesUs.d() == 0) {
            return false;
        }
        l77 times = this.timesUs;
        // With a last time of 9000000, timeUs of 9500000 and threshold of 1000000, the gap of
        // 500000 gives true. Any timeUs before the last point also gives true.
        return timeUs - times.c(times.d() - 1) < thresholdUs;
    }

    @Override
    public boolean d() {
        return omb.a(this);
    }

    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    public void appendSeekPoint(long timeUs, long position) {
        // Mirrors the constructor: the first appended point at a positive time gets a (0, 0) point
        // in front of it.
        if (this.timesUs.d() == 0 && timeUs > 0) {
            this.positionsBytes.a(0L);
            this.timesUs.a(0L);
        }
        this.positionsBytes.a(position);
        this.timesUs.a(timeUs);
    }

    @Override
    public pmb.a e(long timeUs) {
        if (this.timesUs.d() == 0) {
            return new pmb.a(rmb.c);
        }
        int index = xye.h(this.timesUs, timeUs, true, true);
        rmb seekPoint = new rmb(this.timesUs.c(index), this.positionsBytes.c(index));
        // When the found point does not hit timeUs exactly and is not the last, the following
        // point is returned with it.
        if (seekPoint.a != timeUs && index != this.timesUs.d() - 1) {
            int i = index + 1;
            return new pmb.a(seekPoint, new rmb(this.timesUs.c(i), this.positionsBytes.c(i)));
        }
        return new pmb.a(seekPoint);
    }
}
