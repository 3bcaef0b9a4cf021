/*
 * Returns null for any argument, so every item shares one null content type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullContentType implements Function1 {
    public static final NullContentType INSTANCE = new NullContentType();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
