/*
 * Callback that reports whether it is enabled and handles a TargetEvent, returning a boolean
 * result.
 */
package unnamed;

public interface TouchTargetCallback {
    boolean isEnabled();

    boolean onTouchTarget(TargetEvent event);
}
