/*
 * Loads one chunk by feeding an input to the extractor. The read position is saved in a finally
 * block, so a load that is cancelled or throws can resume later. Only the first load, at position
 * 0, passes the start time to the output and initializes the extractor with bounds relative to
 * startTimeUs.
 */
package unnamed;

import androidx.media3.common.C;

import java.io.IOException;

public class ExtractorMediaChunk extends f60 {
    public final s31 extractor;
    /**
     * Volatile because c() sets it while a() polls it in the read loop.
     */
    public volatile boolean loadCanceled;
    public boolean loadFinished;
    public long loadPosition;
    public final long startTimeUs;
    public final int primaryTrackIndex;

    public void onLoadFinished() {
    }

    public ExtractorMediaChunk(ed3 ed3Var, nd3 nd3Var, androidx.media3.common.a aVar, int i, Object obj, long j, long j2, long j3, long j4, long j5, int i2, long j6, s31 extractor) {
        super(ed3Var, nd3Var, aVar, i, obj, j, j2, j3, j4, j5);
        this.primaryTrackIndex = i2;
        this.startTimeUs = j6;
        this.extractor = extractor;
    }

    @Override
    public final void a() throws IOException {
        h60 j = j();
        if (this.loadPosition == 0L) {
            j.b(this.startTimeUs);
            // C.TIME_UNSET passes through unchanged; other bounds are shifted to count from
            // startTimeUs.
            this.extractor.d(getSeekMap(j), this.k == C.TIME_UNSET ? C.TIME_UNSET : this.k - this.startTimeUs, this.l == C.TIME_UNSET ? C.TIME_UNSET : this.l - this.startTimeUs);
        }
        try {
            nd3 e = b.e(this.loadPosition);
            cod codVar = this.i;
            lk3 lk3Var = new lk3(codVar, e.g, codVar.d(e));
            try {
                while (!this.loadCanceled && this.extractor.a(lk3Var)) {
                }
                writeEmptySamples(j);
            } finally {
                // Runs even when reading throws, so the next a() resumes from here and skips the
                // initialization above.
                this.loadPosition = lk3Var.getPosition() - b.g;
            }
        } finally {
            onLoadFinished();
            md3.a(this.i);
        }
        // A cancelled load leaves loadFinished false, which h() reports.
        this.loadFinished = !this.loadCanceled;
    }

    public s31.b getSeekMap(h60 h60Var) {
        return h60Var;
    }

    @Override
    public final void c() {
        this.loadCanceled = true;
    }

    @Override
    public long g() {
        return this.j + this.primaryTrackIndex;
    }

    @Override
    public boolean h() {
        return this.loadFinished;
    }

    // For a tiled format, writes one empty sample per remaining tile, spread evenly over the chunk.
    public final void writeEmptySamples(h60 h60Var) {
        if (cl8.q(this.d.o) && (this.d.O > 1 || this.d.P > 1) && this.d.O != -1 && this.d.P != -1) {
            qje acquireTrack = h60Var.c(0, 4);
            // O = 2 and P = 3 give 6 tiles; with h - g = 600000 the step is 100000, and samples
            // land at 100000 through 500000 because the loop starts at 1.
            int i2 = this.d.O * this.d.P;
            long j = (this.h - g) / i2;
            for (int i3 = 1; i3 < i2; i3++) {
                acquireTrack.a(new ds9(), 0);
                acquireTrack.b(i3 * j, 0, 0, 0, null);
            }
        }
    }
}
