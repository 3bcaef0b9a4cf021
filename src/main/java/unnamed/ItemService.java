package unnamed;

import java.util.List;

/**
 * Suspend-style API: each call takes a Continuation and returns either the result or a suspension
 * marker.
 */
public interface ItemService {
    Object deleteItem(String id, Continuation continuation);

    Object deleteItems(List items, Continuation continuation);

    Object fetchItem(String id, Continuation continuation);

    Object fetchItems(List items, Continuation continuation);

    Object findItem(String id, Continuation continuation);

    Object saveItems(List items, Continuation continuation);
}
