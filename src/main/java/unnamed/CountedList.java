/*
 * Pairs a list with a count that is stored as given, not computed from the list.
 */
package unnamed;

import java.util.List;

public final class CountedList {

    public final List items;

    public final int count;

    public CountedList(int count, List items) {
        this.items = items;
        this.count = count;
    }
}
