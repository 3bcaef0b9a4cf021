// Stand-in name: obfuscated kotlin.text.StringsKt (its String functions) as the decompiled code names it;
// E = endsWith, T = startsWith, M = replace (char), in their $default forms (mask, marker).
package unnamed;

import kotlin.text.StringsKt;

public final class qrd {
    private qrd() {
    }

    public static boolean E(String s, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(s, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean T(String s, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(s, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static String M(String s, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(s, oldChar, newChar, (mask & 4) == 0 && ignoreCase);
    }
}
