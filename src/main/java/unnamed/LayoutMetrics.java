package unnamed;

/**
 * Read-only view of an item's index, column, pixel offset and pixel size.
 */
public interface LayoutMetrics {

    int getColumn();

    int getHeightPx();

    int getIndex();

    long getOffsetPx();

    long getWidthPx();
}
