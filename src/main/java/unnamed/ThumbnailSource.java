/*
 * FloatTarget that can also supply its ThumbnailData.
 */
package unnamed;

public interface ThumbnailSource extends FloatTarget {
    ThumbnailData getThumbnailData();
}
