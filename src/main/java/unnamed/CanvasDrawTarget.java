/*
 * Adapts a DrawCommandSink to an android.graphics.Canvas. Each draw, clip and transform call goes
 * to the current canvas, with DrawStyle converted by Paints.toAndroidPaint and packed long
 * coordinates split into floats. The canvas can be swapped with setCanvas, so one instance can
 * draw onto successive canvases; every call targets whichever canvas is set at that moment. The
 * Rect2 forms of drawRect and clipRect go through DrawCommands with this instance, and the two
 * Rect fields are scratch space reused by drawImageRect.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawTarget implements DrawCommandSink {
    /**
     * Starts with a canvas from Canvases.newCanvas, so calls made before setCanvas still have a
     * target.
     */
    public Canvas canvas = Canvases.newCanvas();
    /**
     * Scratch rectangles are allocated together on the first drawImageRect and overwritten by
     * every later call; they are null until then.
     */
    public Rect srcRect;
    public Rect dstRect;

    public final Canvas getCanvas() {
        return this.canvas;
    }

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override
    public void restore() {
        this.canvas.restore();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawStyle style) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, Paints.toAndroidPaint(style));
    }

    @Override
    public void concat(float[] matrixArray) {
        // An identity matrix would leave the canvas unchanged, so the Matrix allocation and concat
        // are skipped for it.
        if (!MatrixUtils.isIdentity(matrixArray)) {
            Matrix matrix = new Matrix();
            Matrices.setFromArray(matrix, matrixArray);
            this.canvas.concat(matrix);
        }
    }

    @Override
    public void drawRect(Rect2 rect, DrawStyle style) {
        DrawCommands.drawRect(this, rect, style);
    }

    @Override
    public void drawCircle(long center, float radius, DrawStyle style) {
        // The packed long keeps the float bits of x in the high 32 bits and of y in the low 32
        // bits; a center packing 10f and 20f draws at (10, 20).
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, Paints.toAndroidPaint(style));
    }

    @Override
    public void drawImage(ImageBitmap image, long topLeftOffset, DrawStyle style) {
        this.canvas.drawBitmap(AndroidBitmaps.asAndroidBitmap(image), Float.intBitsToFloat((int) (topLeftOffset >> 32)), Float.intBitsToFloat((int) (topLeftOffset & 4294967295L)), Paints.toAndroidPaint(style));
    }

    @Override
    public void drawLine(long from, long to, DrawStyle style) {
        // Both points use the same packing as drawCircle: x in the high half, y in the low half.
        this.canvas.drawLine(Float.intBitsToFloat((int) (from >> 32)), Float.intBitsToFloat((int) (from & 4294967295L)), Float.intBitsToFloat((int) (to >> 32)), Float.intBitsToFloat((int) (to & 4294967295L)), Paints.toAndroidPaint(style));
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, DrawStyle style) {
        this.canvas.drawRect(left, top, right, bottom, Paints.toAndroidPaint(style));
    }

    @Override
    public void saveLayer(Rect2 rect, DrawStyle style) {
        this.canvas.saveLayer(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), Paints.toAndroidPaint(style), 31);
    }

    @Override
    public void clipRect(Rect2 rect, int clipOp) {
        DrawCommands.clipRect(this, rect, clipOp);
    }

    @Override
    public void save() {
        this.canvas.save();
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, DrawStyle style) {
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, Paints.toAndroidPaint(style));
    }

    @Override
    public void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawStyle style) {
        // Only srcRect is checked because both rectangles are created together.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }

        Canvas target = this.canvas;
        Bitmap bitmap = AndroidBitmaps.asAndroidBitmap(image);
        Rect src = this.srcRect;
        src.left = Offsets.unpackX(srcOffset);
        src.top = Offsets.unpackY(srcOffset);
        // Sizes are packed as two plain ints, not float bits: width in the high half, height in
        // the low half. For srcOffset (5, 5) and srcSize (100, 50) the source rect becomes left 5,
        // top 5, right 105, bottom 55.
        src.right = Offsets.unpackX(srcOffset) + (int) (srcSize >> 32);
        src.bottom = Offsets.unpackY(srcOffset) + (int) (srcSize & 4294967295L);
        Rect dst = this.dstRect;
        dst.left = Offsets.unpackX(dstOffset);
        dst.top = Offsets.unpackY(dstOffset);
        dst.right = Offsets.unpackX(dstOffset) + (int) (dstSize >> 32);
        dst.bottom = Offsets.unpackY(dstOffset) + (int) (dstSize & 4294967295L);
        target.drawBitmap(bitmap, src, dst, Paints.toAndroidPaint(style));
    }

    @Override
    public void enableClip() {
        CanvasOps.INSTANCE.setClipEnabled(this.canvas, true);
    }

    @Override
    public void disableClip() {
        CanvasOps.INSTANCE.setClipEnabled(this.canvas, false);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        this.canvas.clipRect(left, top, right, bottom, this.toRegionOp(clipOp));
    }

    @Override
    public void clipPath(ShapePath path, int clipOp) {
        Canvas target = this.canvas;
        // Only AndroidPath exposes a native Path; any other ShapePath goes to Checks2.fail with no
        // clip applied.
        if (path instanceof AndroidPath) {
            target.clipPath(((AndroidPath) path).getNativePath(), this.toRegionOp(clipOp));
            return;
        }
        Checks2.fail("Unable to obtain android.graphics.Path");
    }

    @Override
    public void drawPath(ShapePath path, DrawStyle style) {
        Canvas target = this.canvas;
        // Same rule as clipPath: only an AndroidPath is drawn.
        if (path instanceof AndroidPath) {
            target.drawPath(((AndroidPath) path).getNativePath(), Paints.toAndroidPaint(style));
            return;
        }
        Checks2.fail("Unable to obtain android.graphics.Path");
    }

    @Override
    public void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    public final Region.Op toRegionOp(int clipOp) {
        // Only clip ops that ClipOps.isDifference accepts become DIFFERENCE; every other value
        // falls back to INTERSECT.
        return ClipOps.isDifference(clipOp, ClipOps.Defaults.get()) ? Region.Op.DIFFERENCE : Region.Op.INTERSECT;
    }
}
