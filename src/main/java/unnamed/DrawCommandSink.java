/*
 * Declares the drawing, clipping, transform, save/restore and path-building operations a drawing
 * target must implement. Callers send shapes, images and lines with a paint, clip by rectangle or
 * path with an integer clip operation, and concatenate a float matrix or rotate by degrees.
 */
package unnamed;

public interface DrawCommandSink {
    void drawImage(ImageSource image, long topLeft, DrawPaint paint);
    void drawImageRect(ImageSource image, long topLeft, long destSize, long srcOffset, long srcSize, DrawPaint paint);
    void drawRect(float left, float top, float right, float bottom, DrawPaint paint);
    void drawCircle(long center, float radius, DrawPaint paint);
    void drawPath(ShapePath path, DrawPaint paint);
    void clipRect(float left, float top, float right, float bottom, int clipOp);
    void clipPath(ShapePath path, int clipOp);
    void concatMatrix(float[] matrix);
    void save();
    void restore();
    void drawLine(long start, long end, DrawPaint paint);
    void drawBitmap(BoundsRect bitmap, int color);
    void drawBitmapWithPaint(BoundsRect bitmap, DrawPaint paint);
    void drawImageSimple(BoundsRect bitmap, DrawPaint paint);
    void rotate(float degrees);
    void rewind();
    /**
     * moveTo, lineTo and close take no path argument, so the path they extend is kept by the
     * implementation.
     */
    void moveTo(float x, float y);
    void lineTo(float x, float y);
    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, DrawPaint paint);
    void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean forceMoveTo, DrawPaint paint);
    void close();
}
