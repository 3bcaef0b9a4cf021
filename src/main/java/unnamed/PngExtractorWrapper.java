/*
 * Implements kq4 by forwarding a, b, c and d unchanged to one qad built with 35152, 2 and
 * "image/png", returning its results.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class PngExtractorWrapper implements kq4 {
    public final qad pngExtractor = new qad(35152, 2, "image/png");

    @Override
    public final void a(long position, long time) {
        this.pngExtractor.a(position, time);
    }

    @Override
    public final void b(nq4 extractorOutput) {
        this.pngExtractor.b(extractorOutput);
    }
    @Override
    public final int c(mq4 streamReader, kaa positionHolder) throws IOException {
        return this.pngExtractor.c(streamReader, positionHolder);
    }

    @Override
    public final boolean d(mq4 streamReader) throws IOException {
        return this.pngExtractor.d(streamReader);
    }
    /**
     * e and f are answered by iq4 helpers given this wrapper, not by the wrapped qad.
     */
    @Override
    public final kq4 e() {
        return iq4.b(this);
    }

    @Override
    public final List f() {
        return iq4.a(this);
    }

    /**
     * Empty body: release is not passed on to pngExtractor.
     */
    @Override
    public final void release() {
    }
}
