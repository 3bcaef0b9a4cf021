/*
 * Read-only contract for a tree node exposing its children, index, label, level, key and a
 * completeness flag.
 */
package unnamed;

import java.util.ArrayList;

public interface SeedTreeNode {
    ArrayList getChildren();

    int getIndex();

    String getLabel();

    int getLevel();

    boolean isComplete();

    int getKey();
}
