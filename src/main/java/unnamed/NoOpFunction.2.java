package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns null for any argument, so every grid item gets the same null result.
 */
public final class NoOpFunction implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(Object p1) {
        return null;
    }
}
