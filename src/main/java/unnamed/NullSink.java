/*
 * x1 consumes byteCount bytes from source through skip and keeps nothing; close and flush do
 * nothing.
 */
package unnamed;

public final class NullSink implements gbd {
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public yge o() {
        return yge.e;
    }

    @Override
    public void x1(bg0 source, long byteCount) {
        source.getClass();
        source.skip(byteCount);
    }
}
