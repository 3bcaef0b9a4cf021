/*
 * Names an operation applied to a pair of old and new item lists.
 */
package unnamed;

import java.util.List;

public interface NamedListUpdater {
    void applyChanges(List oldItems, List newItems);

    String getName();
}
