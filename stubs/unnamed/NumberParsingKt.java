// Stand-in name: kotlin.text.StringsKt (number conversions) as the decompiled code names it.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParsingKt {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
