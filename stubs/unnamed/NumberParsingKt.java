// Stand-in name: kotlin.text.StringsKt (number conversions) as the decompiled code names it; null when not a number.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParsingKt {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
