/*
 * Wraps one URI string as a QuickJS object, so scripts read its parts as plain properties. Absent
 * parts become empty strings, and getQueryParameter is a function property that looks names up in
 * the same parsed Uri.
 */
package unnamed;

import android.net.Uri;

import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import kotlin.collections.ArraysKt;

/**
 * A parsed URI for scripts: its parts as properties ("" where absent, port -1) and getQueryParameter(name).
 */
public final class UriHandler {
    public final JSObject create(QuickJSContext context, String raw) {
        Uri uri = Uri.parse(raw);
        JSObject object = context.createNewJSObject();
        object.setProperty("href", raw);
        object.setProperty("scheme", orEmpty(uri.getScheme()));
        object.setProperty("host", orEmpty(uri.getHost()));
        object.setProperty("port", uri.getPort());
        object.setProperty("path", orEmpty(uri.getPath()));
        object.setProperty("query", orEmpty(uri.getQuery()));
        object.setProperty("fragment", orEmpty(uri.getFragment()));
        object.setProperty("getQueryParameter", args -> {
            // getOrNull keeps a call with no arguments from failing: the function then returns
            // null.
            Object name = ArraysKt.getOrNull(args, 0);
            return name != null ? uri.getQueryParameter(name.toString()) : null;
        });
        return object;
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
