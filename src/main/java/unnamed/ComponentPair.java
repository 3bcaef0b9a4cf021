/*
 * Immutable holder that pairs one primary and one secondary component, both set at construction.
 */
package unnamed;

public final class ComponentPair {
    public final PrimaryComponent first;
    public final SecondaryComponent second;

    public ComponentPair(PrimaryComponent first, SecondaryComponent second) {
        this.first = first;
        this.second = second;
    }
}
