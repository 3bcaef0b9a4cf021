package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Shared Function1 that ignores its argument and always returns null.
 */
public final class NullFunction implements Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(Object it) {
        return null;
    }
}
