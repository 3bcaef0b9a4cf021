/*
 * Holds a bitmap's size, placement offsets and derived row sizes, plus a RowBuffer sized to its
 * width. The derived fields are computed once in the constructor and do not follow later writes to
 * width or height.
 */
package unnamed;

public class ImageBuffer {
    public final RowBuffer buffer;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int halfHeight;
    public int eighthHeight;
    public int rowBytes;
    public int doubleRowBytes;
    public int depth;


    public ImageBuffer(int w, int h, int depth, int printerHeight, int offsetX, int offsetY) {
        width = w;
        height = h;
        this.depth = depth;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        halfHeight = height / 2;
        eighthHeight = printerHeight / 8;
        // Bytes needed for one row at one and at two bits per pixel
        rowBytes = ((width + 7) >>> 3);
        // For width 10, rowBytes is 17 >>> 3 = 2 and doubleRowBytes is 27 >>> 3 = 3, rounding up
        // to whole bytes.
        doubleRowBytes = ((width * 2 + 7) >>> 3);
        buffer = new RowBuffer(width);
    }

}
