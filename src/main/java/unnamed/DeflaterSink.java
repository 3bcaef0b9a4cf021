/*
 * Compresses bytes written into it with a Deflater and pushes the compressed output into a
 * buffered sink. write feeds the source's head segments to the deflater one at a time and drains
 * output after each, recycling consumed segments. flush forces a sync flush so everything written
 * so far can be decompressed. close finishes the stream, ends the deflater and closes the sink.
 * The deflater and the sink are shared state, driven by the single deflate loop.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {

    public final BufferedSink sink;
    public final Deflater deflater;
    /**
     * Set only at the end of close, so repeated close calls return without touching the deflater
     * or the sink again.
     */
    public boolean closed;

    public DeflaterSink(Sink sink, Deflater deflater) {
        this(Okio.buffer(sink), deflater);
    }

    public DeflaterSink(BufferedSink sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Rejects a byteCount larger than the source's size before any input is taken.
        OkioUtil.checkOffsetAndCount(source.size(), 0, byteCount);
        while (byteCount > 0) {
            Segment head = source.head;
            // Never more than the bytes left in the head segment, so the cast to int cannot
            // overflow. For example, byteCount 20000 with 8192 readable bytes feeds 8192.
            int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
            deflater.setInput(head.data, head.pos, toDeflate);
            deflate(false);
            // The size and position are updated only after deflate returns, so a failure while
            // deflating leaves the source unchanged for this segment.
            source.setSize(source.size() - toDeflate);
            head.pos += toDeflate;
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
            byteCount -= toDeflate;
        }
        // Clears the deflater's reference to segment arrays that may already be back in the pool
        // and reused.
        deflater.setInput(ByteArrays.emptyByteArray(), 0, 0);
    }

    /**
     * Sync the deflater
     *
     * @param syncFlush true sync flush the data
     * @throws IOException if an I/O error occurs
     */
    @SuppressWarnings("StatementWithEmptyBody")
    public final void deflate(boolean syncFlush) throws IOException {
        Buffer buffer = sink.getBuffer();
        while (true) {
            Segment s = buffer.writableSegment(1);
            int deflated;
            try {
                // Writes into the tail segment's free space, assuming 8192-byte segments. A limit
                // of 8000 leaves 192 bytes.
                deflated = syncFlush
                        ? deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
                        : deflater.deflate(s.data, s.limit, 8192 - s.limit);
            } catch (IllegalStateException e) {
                throw new IOException("Deflater already closed", e);
            } catch (NullPointerException e) {
                throw new IOException("Deflater already closed", e);
            }

            // Output is committed to the buffer and full segments are emitted at once. The loop
            // continues until the deflater produces nothing and wants more input.
            if (deflated > 0) {
                s.limit += deflated;
                buffer.setSize(buffer.size() + deflated);
                sink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // Removes the segment that writableSegment may have added if nothing was written
                // into it.
                if (s.pos == s.limit) {
                    buffer.head = s.pop();
                    SegmentPool.recycle(s);
                }
                return;
            }
        }
    }

    @Override
    public void flush() throws IOException {
        // The sync flush makes all data written so far decodable before the underlying sink is
        // flushed.
        deflate(true);
        sink.flush();
    }

    public final void finishDeflate() throws IOException {
        // finish marks the end of input, so the following deflate writes the remaining compressed
        // data and the stream trailer.
        deflater.finish();
        deflate(false);
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }

        // Holds the first failure. Later steps still run, so the deflater is ended and the sink
        // closed even if finishing fails.
        Throwable thrown = null;
        try {
            finishDeflate();
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            deflater.end();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }
        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }
        closed = true;

        // Rethrows the first recorded failure unwrapped, after closed is already true.
        if (thrown != null) throw sneakyThrow(thrown);
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + sink + ")";
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
