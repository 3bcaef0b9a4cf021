// Stand-in name: the double-ended queue (kotlin.collections.ArrayDeque) as the decompiled code names it;
// java.util.ArrayDeque does the same work.
package unnamed;

public final class DequeList extends java.util.ArrayDeque<Object> {
}
