/*
 * Chooses how to load a request's image: raw bytes take precedence over a URI, and a request with
 * neither yields null instead of a future.
 */
package unnamed;

import android.net.Uri;

public abstract class ImageSourceResolver {
    public static ExecutableFuture resolve(ImageLoader loader, ImageRequest request) {
        byte[] bytes = request.bytes;
        if (bytes != null) {
            return loader.loadBytes(bytes);
        }
        Uri uri = request.uri;
        if (uri != null) {
            return loader.loadUri(uri);
        }
        return null;
    }
}
