/*
 * Filters an item collection with a predicate taken from a filter provider, calling prepare first,
 * and collects the matching items into a new HeaderList.
 */
package unnamed;

import j$.util.stream.Collectors;
import j$.util.stream.Stream;

public abstract class StreamListUtil {
    public static HeaderList collectToList(FilterProvider filterProvider, ItemCollection items) {
        return (HeaderList) filterStream(filterProvider, items).collect(Collectors.toCollection(HeaderList::new));
    }

    public static Stream filterStream(FilterProvider filterProvider, ItemCollection items) {
        filterProvider.prepare();
        return items.stream().filter(filterProvider.predicateFor(items));
    }
}
