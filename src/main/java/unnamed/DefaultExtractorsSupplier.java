/*
 * Implements rq4 by passing itself to static helpers on qq4 for every method except e(), which
 * returns the array from cz4.g() directly.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsSupplier implements rq4 {
    @Override
    public kq4[] d(Uri uri, Map map) {
        return qq4.a(this, uri, map);
    }

    @Override
    public rq4 b(boolean z) {
        return qq4.c(this, z);
    }

    @Override
    public rq4 c(int i) {
        return qq4.b(this, i);
    }

    @Override
    public final kq4[] e() {
        return cz4.g();
    }

    @Override
    public rq4 a(vud.a factory) {
        return qq4.d(this, factory);
    }
}
