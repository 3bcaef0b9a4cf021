/*
 * Converts between Android Drawables and Bitmaps and the zu5 image type. A bitmap-backed Drawable
 * becomes a z90 and any other Drawable becomes an sy3; zu5 values go back to Drawables or are
 * rendered into Bitmaps. The overloads that take an int mask and an unread marker fill in
 * defaulted arguments, then call the plain version.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableConversionsKt {
    public static final Drawable toDrawable(zu5 image, Resources resources) {
        if (image instanceof sy3) {
            return ((sy3) image).e();
        }
        if (image instanceof z90) {
            Bitmap bitmap = ((z90) image).e();
            return new BitmapDrawable(resources, bitmap);
        }
        // Any other zu5 goes into a new jv5 that holds the image.
        return new jv5(image);
    }

    public static final z90 wrapBitmap(Bitmap bitmap, boolean owned) {
        return new z90(bitmap, owned);
    }

    /**
     * Bit 1 of defaultMask forces owned to true, so toImage, which passes false with mask 1,
     * always produces an owned wrapper.
     */
    public static z90 wrapBitmap(Bitmap bitmap, boolean owned, int defaultMask, Object marker) {
        if ((defaultMask & 1) != 0) owned = true;
        return wrapBitmap(bitmap, owned);
    }

    public static final zu5 toImage(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? wrapBitmap(((BitmapDrawable) drawable).getBitmap(), false, 1, null) : new sy3(drawable, false);
    }

    public static final Bitmap toBitmap(zu5 image, int width, int height) {
        Bitmap.Config config;
        if (image instanceof z90) {
            config = ((z90) image).e().getConfig();
        } else {
            config = null;
        }
        // A z90's own bitmap config is kept so the result can match it; otherwise, or when that
        // config is null, ARGB_8888 is used.
        Bitmap.Config targetConfig = config;
        if (config == null) {
            targetConfig = Bitmap.Config.ARGB_8888;
        }
        return renderToBitmap(image, width, height, targetConfig);
    }

    public static Bitmap toBitmap(zu5 image, int width, int height, int defaultMask, Object marker) {
        // Bit 1 takes the width from image.b() and bit 2 takes the height from image.a().
        if ((defaultMask & 1) != 0) {
            width = image.b();
        }
        if ((defaultMask & 2) != 0) {
            height = image.a();
        }
        return toBitmap(image, width, height);
    }

    public static final Bitmap renderToBitmap(zu5 image, int width, int height, Bitmap.Config config) {
        if (image instanceof z90) {
            Bitmap source = ((z90) image).e();
            // When size and config already match, the source bitmap itself is returned, so the
            // caller shares it with the image.
            if (source.getWidth() == width && source.getHeight() == height && source.getConfig() == config) {
                return ((z90) image).e();
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        image.d(canvas);
        return bitmap;
    }

}
