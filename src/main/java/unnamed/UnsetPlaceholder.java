/*
 * One shared instance, built by passing -1 and null to mmd.
 */
package unnamed;

public final class UnsetPlaceholder extends mmd {
    public static final UnsetPlaceholder INSTANCE = new UnsetPlaceholder();

    public UnsetPlaceholder() {
        super(-1, null);
    }
}
