/*
 * Decides which request headers may be carried across a redirect. When both URIs share scheme,
 * host and port, the headers are returned as is. Otherwise, any header whose lower-cased name is
 * authorization, cookie, proxy-authorization or one of the caller's extra names is dropped.
 * Origins are compared as Origin values built by originOf, which lower-cases scheme and host and
 * fills in default ports.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class RedirectHeaderFilter {
    public static final RedirectHeaderFilter INSTANCE = new RedirectHeaderFilter();
    public static final Set<String> SENSITIVE_HEADERS;

    public static final class InvalidOriginException extends Exception {
        public InvalidOriginException(String message) {
            super(message);
        }
    }

    /**
     * Value type compared by scheme, host and port. hashCode combines the same three fields with
     * multiplier 31, treating null as 0, so equal origins hash alike.
     */
    public static final class Origin {
        public final String host;
        public final int port;
        public final String scheme;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Origin)) {
                return false;
            }
            Origin origin = (Origin) obj;
            return Utils.objectsEqual(this.scheme, origin.scheme) && Utils.objectsEqual(this.host, origin.host) && this.port == origin.port;
        }

        @Override
        public int hashCode() {
            int schemeHash;
            String scheme = this.scheme;
            int hostHash = 0;
            if (scheme == null) {
                schemeHash = 0;
            } else {
                schemeHash = scheme.hashCode();
            }
            int result = schemeHash * 31;
            String host = this.host;
            if (host != null) {
                hostHash = host.hashCode();
            }
            // For example, a null scheme and host with port 443 hash to ((0·31 + 0)·31) + 443 =
            // 443.
            return ((result + hostHash) * 31) + this.port;
        }

        @Override
        public String toString() {
            return "Origin(scheme=" + this.scheme + ", host=" + this.host + ", port=" + this.port + ')';
        }

        public Origin(String scheme, String host, int port) {
            this.scheme = scheme;
            this.host = host;
            this.port = port;
        }
    }

    static {
        // Names are stored in lower case, so header names must be lower-cased before lookup, as
        // filterHeaders does.
        SENSITIVE_HEADERS = SetsKt.setOf(new String[]{"authorization", "cookie", "proxy-authorization"});
    }

    public final Origin originOf(URI uri) {
        int port;
        String lowerCase;
        String scheme = uri.getScheme();
        String host = null;
        if (scheme == null) {
            lowerCase = null;
        } else {
            lowerCase = scheme.toLowerCase(Locale.ROOT);
        }
        String rawHost = uri.getHost();
        if (rawHost != null) {
            host = rawHost.toLowerCase(Locale.ROOT);
        }
        if (uri.getPort() >= 0) {
            port = uri.getPort();
        } else if (Utils.objectsEqual(lowerCase, "http")) {
            port = 80;
        } else if (Utils.objectsEqual(lowerCase, "https")) {
            port = 443;
        } else {
            port = -1;
        }
        return new Origin(lowerCase, host, port);
    }

    /**
     * The two URIs are compared only by origin, so swapping them gives the same decision. Same
     * origin returns the very headers map passed in. Cross-origin returns a new LinkedHashMap that
     * keeps the surviving entries in input order with their original key casing.
     */
    public final Map<String, String> filterHeaders(URI to, URI from, Map<String, String> headers, Set<String> sensitiveExtra) {
        if (Utils.objectsEqual(originOf(to), originOf(from))) {
            return headers;
        }
        // Extra names are lower-cased so that matching ignores how the caller spelled them.
        Collection<String> extraLowerCase = new ArrayList<>(sensitiveExtra.size());
        for (String header : sensitiveExtra) {
            extraLowerCase.add(header.toLowerCase(Locale.ROOT));
        }
        Set union = CollectionsKt.union(SENSITIVE_HEADERS, extraLowerCase);
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : headers.entrySet()) {
            // For example, "Cookie" lowers to cookie and is dropped, while "Accept" is copied
            // unchanged.
            String lowerCase = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
            if (!union.contains(lowerCase)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }
}
