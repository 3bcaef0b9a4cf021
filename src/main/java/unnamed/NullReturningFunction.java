/*
 * Shared function that ignores its argument and returns null; gridContent wraps it in
 * IndexedItemMapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullReturningFunction implements Function1 {
    public static final NullReturningFunction INSTANCE = new NullReturningFunction();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
