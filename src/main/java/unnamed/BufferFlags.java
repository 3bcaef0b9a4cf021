/*
 * Holds a bit set that callers set, add to, clear and test by mask. Each hasFlagN helper checks
 * exactly the one named bit.
 */
package unnamed;

public abstract class BufferFlags {
    public int flags;

    public final void addFlags(int flags) {
        // Adds bits with OR, so bits already set stay set.
        this.flags |= flags;
    }

    public void clearFlags() {
        this.flags = 0;
    }

    /**
     * True only when every bit of mask is set, so a mask of 0 always matches.
     */
    public final boolean hasFlags(int mask) {
        return (this.flags & mask) == mask;
    }

    public final boolean hasFlag268435456() {
        return hasFlags(268435456);
    }

    public final boolean hasFlag4() {
        return hasFlags(4);
    }

    public final boolean hasFlag134217728() {
        return hasFlags(134217728);
    }

    public final boolean hasFlag1() {
        return hasFlags(1);
    }

    public final boolean hasFlag536870912() {
        return hasFlags(536870912);
    }

    public final boolean hasFlag67108864() {
        return hasFlags(67108864);
    }

    /**
     * Replaces every bit, unlike addFlags.
     */
    public final void setFlags(int flags) {
        this.flags = flags;
    }
}
