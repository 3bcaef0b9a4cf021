/*
 * Immutable record of one scroll capture candidate: its node, depth, viewport bounds and
 * coordinates, with getters and a readable toString.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final Size2 coordinates;
    /**
     * Stored as given; nothing here orders candidates by depth.
     */
    public final int depth;
    public final CaptureNode node;
    public final MeasureScope viewportBounds;

    public ScrollCaptureCandidate(CaptureNode node, int depth, MeasureScope viewportBounds, Size2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    public final Size2 getCoordinates() {
        return this.coordinates;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final CaptureNode getNode() {
        return this.node;
    }

    public final MeasureScope getViewportBounds() {
        return this.viewportBounds;
    }

    /**
     * Labels viewportBounds as viewportBoundsInWindow in the output.
     */
    public String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
