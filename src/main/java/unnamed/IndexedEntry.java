/*
 * Base type that stores an integer index fixed at construction; the marker constructor forwards to
 * the main one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IndexedEntry {
    public final int index;

    public IndexedEntry(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public IndexedEntry(int index, DefaultConstructorMarker marker) {
        this(index);
    }
}
