// Stand-in name: kotlin.text.StringsKt (its StringBuilder functions) as the decompiled code names it.
package unnamed;

import kotlin.text.StringsKt;

public final class StringBuilderOps {
    public static StringBuilder clear(StringBuilder builder) {
        return StringsKt.clear(builder);
    }
}
