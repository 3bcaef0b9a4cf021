/*
 * Holds a single ScopedTask reference, fixed at construction.
 */
package unnamed;

public final class RegistryHolder {
    public final ScopedTask registry;

    public RegistryHolder(ScopedTask scopedTask) {
        this.registry = scopedTask;
    }
}
