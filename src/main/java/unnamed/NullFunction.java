package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Shared Function1 that ignores its argument and always returns null; a grid uses it per item,
 * as the item's content type.
 */
public final class NullFunction implements Function1 {

    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
