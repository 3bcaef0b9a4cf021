/*
 * Interface for querying a node's place in a tree, its children and neighbours, and whether it is
 * an ancestor of another node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayoutNode2 {
    boolean isValid();

    NodeInfo getFirstChild();

    NodeInfo getLastChild();

    int getDepth();

    NodeStatus getStatus();

    void forEachChild(Function1 block);

    NodeLink getNext();

    int getSize();

    NodeInfo getOwner();

    NodeInfo getCurrent();

    int getIndex();

    boolean isAncestorOf(LayoutNode2 other);
}
