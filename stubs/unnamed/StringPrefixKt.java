// Stand-in name: kotlin.text.StringsKt (startsWith / equals with ignoreCase) as the decompiled code names it; the
// trailing (int mask, Object marker) of the $default form is dropped.
package unnamed;

import kotlin.text.StringsKt;

public final class StringPrefixKt {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
