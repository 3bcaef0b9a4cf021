/*
 * Static helpers for images and drawables. Bitmap configs are picked once by API level, night-mode
 * bits are read from a Configuration, asset URIs and vector drawables are recognised, and drawable
 * sizes prefer a backing bitmap's pixel size over the intrinsic size.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;

public abstract class BitmapUtils {
    /**
     * Always null, and getColorSpace returns it as it is.
     */
    public static final ColorSpace DEFAULT_COLOR_SPACE = null;
    public static final Bitmap.Config[] CONFIGS;
    public static final Bitmap.Config PREFERRED_CONFIG;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 26 on, RGBA_F16 joins ARGB_8888; older devices get ARGB_8888 alone.
        CONFIGS = sdkInt >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
                : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        // HARDWARE bitmaps need API 26, so earlier levels fall back to ARGB_8888.
        PREFERRED_CONFIG = sdkInt >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    public static final void prepareToDraw2(DecodedImage image) {
        // Only bitmap-backed images are prepared; any other DecodedImage passes through untouched.
        if (image instanceof BitmapBackedImage) {
            ((BitmapBackedImage) image).getBitmap().prepareToDraw();
        }
    }

    public static final Bitmap.Config getPreferredConfig() {
        return PREFERRED_CONFIG;
    }

    public static final ColorSpace getColorSpace() {
        return DEFAULT_COLOR_SPACE;
    }

    public static final Bitmap.Config[] getConfigs() {
        return CONFIGS;
    }

    public static final int getNightMode(Configuration $this$nightMode) {
        // 48 is Configuration.UI_MODE_NIGHT_MASK, so uiMode 0x21 gives 0x20, which is
        // UI_MODE_NIGHT_YES.
        return $this$nightMode.uiMode & 48;
    }

    public static final boolean isAssetUri(ResourceUri $this$isAssetUri) {
        return Utils.objectsEqual($this$isAssetUri.getScheme(), "file")
                && Utils.objectsEqual(ListAccess.firstOrNull(UriPaths.getPathSegments($this$isAssetUri)), "android_asset");
    }

    public static final boolean isVectorLike(Drawable $this$isVectorLike) {
        return $this$isVectorLike instanceof VectorDrawable || $this$isVectorLike instanceof CompatVectorDrawable;
    }

    public static final int getDrawableWidth(Drawable $this$drawableWidth) {
        // A BitmapDrawable whose bitmap is null falls through to the intrinsic width, which
        // Android reports as -1 when a drawable has none.
        BitmapDrawable bitmapDrawable = $this$drawableWidth instanceof BitmapDrawable ? (BitmapDrawable) $this$drawableWidth : null;
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getWidth();
            }
        }
        return $this$drawableWidth.getIntrinsicWidth();
    }

    public static final int getDrawableHeight(Drawable $this$drawableHeight) {
        // Applies the same bitmap-first rule as getDrawableWidth, here to the height.
        BitmapDrawable bitmapDrawable = $this$drawableHeight instanceof BitmapDrawable ? (BitmapDrawable) $this$drawableHeight : null;
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getHeight();
            }
        }
        return $this$drawableHeight.getIntrinsicHeight();
    }
}
