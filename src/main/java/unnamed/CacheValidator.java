/*
 * Decides how a network response relates to a cached one. a always keeps the cached response. b
 * merges the headers for a 304 when a cached response exists, keeps any 2xx response or a status
 * listed in CACHEABLE_CODES, and otherwise returns the shared tl0.c.c.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CacheValidator implements tl0 {
    public static final Companion Companion;
    public static final Set CACHEABLE_CODES;

    @Override
    public Object a(zd9 cachedResponse, xd9 request, jn9 options, iz2 continuation) {
        return new tl0.b(cachedResponse);
    }

    @Override
    public Object b(zd9 cachedResponse, xd9 request, zd9 networkResponse, jn9 options, iz2 continuation) {
        wd9 headers;
        // A 304 with no cached response skips this branch, and because 304 is neither 2xx nor in
        // CACHEABLE_CODES it ends at tl0.c.c.
        if (networkResponse.d() == 304 && cachedResponse != null) {
            headers = uze.d(cachedResponse.e(), networkResponse.e());
            return new tl0.c(zd9.b(networkResponse, 0, 0L, 0L, headers, null, null, 39, null));
        }
        int code = networkResponse.d();
        if (200 <= code && code < 300)
            return new tl0.c(networkResponse);
        // Example: a 404 is kept through this set, while a 500 falls through to tl0.c.c.
        if (CacheValidator.CACHEABLE_CODES.contains(re0.c(networkResponse.d())))
            return new tl0.c(networkResponse);
        return tl0.c.c;
    }

    static {
        Companion = new Companion(null);
        CACHEABLE_CODES = pub.f(new Integer[]{300, 301, 404, 405, 410, 414, 501});
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
