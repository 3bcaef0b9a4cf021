/*
 * Reorders timed samples by timestamp before passing them to a SampleOutput. Queued samples are
 * copied into pooled buffers and grouped into buckets in a priority queue ordered by time. When
 * more than maxSize buckets wait, the earliest are emitted, and their buffers and buckets go back
 * to the pools. With maxSize -1 nothing is emitted until flushAll or setMaxSize; with 0, every
 * sample passes straight through.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class SampleQueue {
    /**
     * Receives later samples only while they repeat its time back to back. A sample with a
     * different time opens a new bucket, so two buckets may share a time.
     */
    public Bucket lastBucket;
    public final SampleOutput output;
    public final ArrayDeque samplePool = new ArrayDeque();
    public final ArrayDeque bucketPool = new ArrayDeque();
    public final PriorityQueue buckets = new PriorityQueue();
    public int maxSize = -1;

    public static final class Bucket implements Comparable {
        // C.TIME_UNSET marks an unset time
        public long timeUs;
        public final List samples = new ArrayList();

        public Bucket() {
            this.timeUs = C.TIME_UNSET;
        }

        public void reset(long j, ParsableByteArray sampleBuffer) {
            Preconditions.checkState(j != C.TIME_UNSET);
            Preconditions.checkArgument(this.samples.isEmpty());
            this.timeUs = j;
            this.samples.add(sampleBuffer);
        }

        public int compareByTime(Bucket bucket) {
            return Long.compare(this.timeUs, bucket.timeUs);
        }

        @Override
        public int compareTo(Object obj) {
            return compareByTime((Bucket) obj);
        }
    }

    public interface SampleOutput {
        void onSample(long j, ParsableByteArray sampleBuffer);
    }

    public SampleQueue(SampleOutput sampleOutput) {
        this.output = sampleOutput;
    }

    public final ParsableByteArray copySample(ParsableByteArray sampleBuffer) {
        ParsableByteArray sampleBuffer2 = this.samplePool.isEmpty() ? new ParsableByteArray() : (ParsableByteArray) this.samplePool.pop();
        // Copies only the unread bytes, from the source position to its limit, into a buffer
        // starting at offset 0; the source position is left unchanged.
        sampleBuffer2.reset(sampleBuffer.bytesLeft());
        System.arraycopy(sampleBuffer.getData(), sampleBuffer.getPosition(), sampleBuffer2.getData(), 0, sampleBuffer2.bytesLeft());
        return sampleBuffer2;
    }

    /**
     * Emits buckets in ascending time until at most i remain, with the samples in each bucket in
     * arrival order. Each buffer returns to samplePool right after onSample, so the output must
     * not keep it past that call.
     */
    public final void flushToSize(int i) {
        while (this.buckets.size() > i) {
            Bucket bucket = (Bucket) NullChecks.castNonNull((Bucket) this.buckets.poll());
            for (int i2 = 0; i2 < bucket.samples.size(); i2++) {
                this.output.onSample(bucket.timeUs, (ParsableByteArray) bucket.samples.get(i2));
                this.samplePool.push((ParsableByteArray) bucket.samples.get(i2));
            }
            bucket.samples.clear();
            Bucket bucket2 = this.lastBucket;
            // Forgets lastBucket when its time matches, so no new sample is appended to a bucket
            // that has already been emitted.
            if (bucket2 != null && bucket2.timeUs == bucket.timeUs) {
                this.lastBucket = null;
            }
            this.bucketPool.push(bucket);
        }
    }

    public void clear() {
        // Drops queued samples without emitting them or returning their buffers to the pools.
        this.buckets.clear();
        this.lastBucket = null;
    }

    public void flushAll() {
        flushToSize(0);
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    public void queueSample(long j, ParsableByteArray sampleBuffer) {
        int size;
        // A sample is queued only if its time is set, maxSize is not 0, and the queue is
        // unbounded, not full, or the time is not earlier than the earliest bucket; otherwise it
        // goes out at once, uncopied. Example: with maxSize 2 and buckets at 10 and 20, time 5 is
        // emitted directly, while time 30 is queued and the bucket at 10 is flushed.
        if (j != C.TIME_UNSET && this.maxSize != 0 && ((size = this.maxSize) == -1 || this.buckets.size() < size || j >= ((Bucket) NullChecks.castNonNull((Bucket) this.buckets.peek())).timeUs)) {
            ParsableByteArray copySample = copySample(sampleBuffer);
            Bucket bucket = this.lastBucket;
            if (bucket != null && j == bucket.timeUs) {
                bucket.samples.add(copySample);
                return;
            }
            Bucket bucket2 = this.bucketPool.isEmpty() ? new Bucket() : (Bucket) this.bucketPool.pop();
            bucket2.reset(j, copySample);
            this.buckets.add(bucket2);
            this.lastBucket = bucket2;
            int i = this.maxSize;
            if (i != -1) {
                flushToSize(i);
                return;
            }
            return;
        }
        this.output.onSample(j, sampleBuffer);
    }

    public void setMaxSize(int i) {
        // Negative sizes are rejected, so -1 only exists as the initial state. A smaller size
        // flushes the excess right away.
        Preconditions.checkArgument(i >= 0);
        this.maxSize = i;
        flushToSize(i);
    }
}
