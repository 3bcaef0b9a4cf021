package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Serves as the content-type mapper and yields null for every item, so every grid or list item
 * gets the same null result.
 */
public final class NoOpFunction implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
