/*
 * Declares a task that reports whether it is active and which Dispatcher it uses.
 */
package unnamed;

public interface ScopedTask {
    public boolean isActive();

    public Dispatcher getDispatcher();
}
