/*
 * Keeps one chunk of bytes in a ds9 buffer together with its sample and channel counts. setState
 * sizes the buffer, drainTo moves bytes out from offset g() toward end j(), and isComplete turns
 * true once both counts are set and every byte is drained.
 */
package unnamed;

public final class ByteChunkState {
    public final ds9 buffer = new ds9();
    public int channelCount;
    public int index;
    public int sampleCount;

    public ByteChunkState() {
        reset();
    }

    /**
     * Returns false without copying when length is negative or exceeds j() minus g(). With g() 4
     * and j() 10, a length of 6 copies bytes 4 to 9 and moves the offset to 10, while a length of
     * 7 fails.
     */
    public boolean drainTo(ds9 target, int length) {
        int start = this.buffer.g();
        int available = this.buffer.j() - start;
        if (length < 0 || length > available) {
            return false;
        }
        if (length == 0) {
            return true;
        }
        target.u(this.buffer.f(), start, length);
        this.buffer.f0(start + length);
        return true;
    }

    public int getChannelCount() {
        return this.channelCount;
    }

    public int getSampleCount() {
        return this.sampleCount;
    }

    public boolean isComplete() {
        return (this.sampleCount == 0 || this.channelCount == 0 || this.buffer.j() == 0 || this.buffer.g() != this.buffer.j()) ? false : true;
    }

    public void reset() {
        this.index = -1;
        clearState();
    }

    public void clearState() {
        this.sampleCount = 0;
        this.channelCount = 0;
        this.buffer.b0(0);
    }

    public void setState(int sampleCount, int channelCount, int size) {
        this.sampleCount = sampleCount;
        this.channelCount = channelCount;
        this.buffer.b0(size);
    }

    public void writeTo(ds9 target) {
        target.d0(this.buffer.f(), this.buffer.j());
    }
}
