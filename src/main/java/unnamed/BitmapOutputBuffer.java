package unnamed;

import android.graphics.Bitmap;

/**
 * Decoder output buffer that also carries a Bitmap, cleared in j().
 */
public abstract class BitmapOutputBuffer extends androidx.media3.decoder.a {
    public Bitmap bitmap;

    // Drops the bitmap before the buffer itself is reset.
    @Override
    public void j() {
        this.bitmap = null;
        super.j();
    }
}
