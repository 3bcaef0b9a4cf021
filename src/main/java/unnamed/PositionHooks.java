/*
 * Provides a static callback for a position and a time in milliseconds; its body does nothing.
 */
package unnamed;

public abstract class PositionHooks {
    public static void onPosition(Position position, long positionMs) {
        // empty implementation
    }
}
