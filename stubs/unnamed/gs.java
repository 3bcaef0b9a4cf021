// Stand-in name: obfuscated kotlin.collections.ArrayDeque (gs) as the decompiled code names it; java.util.ArrayDeque
// does the same work, first() is its getFirst().
package unnamed;

public final class gs extends java.util.ArrayDeque<Object> {
    public gs(int capacity) {
        super(capacity);
    }

    public Object first() {
        return getFirst();
    }
}
