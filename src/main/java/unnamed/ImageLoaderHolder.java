/*
 * Process-wide holder for a lazily created image loader (DecodeCallback). The shared
 * AtomicReference holds null, an ImageLoaderFactory, or the loader itself. getImageLoader returns
 * a stored loader directly; otherwise createImageLoader resolves a factory, builds a loader, and
 * installs it with compare-and-set. Under a race, whichever loader is stored first is the one
 * every caller gets.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
    public static final AtomicReference reference = new AtomicReference<>(null);

    /**
     * Fast path: the loader is returned without any locking or building once one is stored.
     */
    public static final DecodeCallback getImageLoader(Context context) {
        ImageLoaderHolder imageLoaderHolder = INSTANCE;
        Object obj = imageLoaderHolder.getReference().get();
        DecodeCallback decodeCallback;
        if (obj instanceof DecodeCallback) {
            decodeCallback = (DecodeCallback) obj;
        } else {
            decodeCallback = null;
        }
        if (decodeCallback == null) {
            return imageLoaderHolder.createImageLoader(context);
        }
        return decodeCallback;
    }

    public final AtomicReference getReference() {
        return reference;
    }

    public final DecodeCallback createImageLoader(Context context) {
        AtomicReference reference = getReference();
        DecodeCallback decodeCallback = null;
        // Retry loop: compareAndSet succeeds only if the reference still holds obj. When a loader
        // is already stored, it is set onto itself and returned; the locally built one, kept in
        // previous, is not lost if the swap fails.
        while (true) {
            Object obj = reference.get();
            DecodeCallback previous;
            if (obj instanceof DecodeCallback) {
                DecodeCallback stored = (DecodeCallback) obj;
                previous = decodeCallback;
                decodeCallback = stored;
            } else {
                // Build the loader only once, even if the swap below has to be retried
                if (decodeCallback == null) {
                    Context applicationContext = ContextUtils.applicationContextOf(context);
                    ImageLoaderFactory imageLoaderFactory;
                    if (obj instanceof ImageLoaderFactory) {
                        imageLoaderFactory = (ImageLoaderFactory) obj;
                    } else {
                        imageLoaderFactory = null;
                    }
                    // Factory order: first a factory stored in the reference, then the application
                    // context if it implements ImageLoaderFactory, and finally the default
                    // factory; a stored factory returning null also falls through.
                    if (imageLoaderFactory == null || (decodeCallback = imageLoaderFactory.newImageLoader(applicationContext)) == null) {
                        ImageLoaderFactory imageLoaderFactory2;
                        if (applicationContext instanceof ImageLoaderFactory) {
                            imageLoaderFactory2 = (ImageLoaderFactory) applicationContext;
                        } else {
                            imageLoaderFactory2 = null;
                        }
                        if (imageLoaderFactory2 != null) {
                            decodeCallback = imageLoaderFactory2.newImageLoader(applicationContext);
                        } else {
                            decodeCallback = DefaultImageLoaderProvider.getDefaultFactory().newImageLoader(applicationContext);
                        }
                    }
                }
                previous = decodeCallback;
            }
            // On failure, another thread changed the reference, so the loop reads it again and
            // keeps the loader it has already built.
            if (reference.compareAndSet(obj, decodeCallback)) {
                return decodeCallback;
            }
            decodeCallback = previous;
        }
    }

    public interface ImageLoaderFactory {
        DecodeCallback newImageLoader(Context context);
    }
}
