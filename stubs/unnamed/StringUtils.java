// Stand-in name: kotlin.text.StringsKt as the decompiled code names it (StringUtils): firstOrNull.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static Character firstOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }
}
