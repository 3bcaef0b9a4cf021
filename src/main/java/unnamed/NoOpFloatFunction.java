/*
 * Shared singleton; invoke ignores its argument and returns null, giving every size cell a null
 * content type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpFloatFunction implements Function1 {
    public static final NoOpFloatFunction INSTANCE = new NoOpFloatFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(Object p1) {
        return null;
    }
}
