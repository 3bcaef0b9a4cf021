// Stand-in name: obfuscated kotlin.text.StringsKt as the decompiled code names it: E0 = removePrefix,
// l1 and o1 = trim, n0 = isBlank, k0 = indexOf (char, $default mask: 2 startIndex, 4 ignoreCase), k1 = toBooleanStrictOrNull,
// Z = contains (CharSequence, $default mask: 2 ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class urd {
    public static String E0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence l1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence o1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int k0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static Boolean k1(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }

    public static boolean Z(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
