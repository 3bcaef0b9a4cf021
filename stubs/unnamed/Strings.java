// Stand-in name: kotlin.text.StringsKt as the decompiled code names it. The trailing (int mask, Object marker)
// of the $default forms is dropped: a null missing-delimiter value means the string itself, as Kotlin's default.
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class Strings {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimChar(String text, char c) {
        return StringsKt.trim(text, c);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static Sequence<String> lineSequence(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /** The line sequence; the decompiled code maps it like lineSequence. */
    public static Sequence<String> lines(CharSequence text) {
        // Kotlin's lines() returns a List<String>. This stub returns the lazy Sequence instead.
        return StringsKt.lineSequence(text);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // The mask is ignored, so the startIndex and ignoreCase passed in are always used.
        // Kotlin's $default form would use 0 and false wherever a bit is set.
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, c, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(text, c, ignoreCase);
    }

    public static List<String> split(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing != null ? missing : text);
    }

    public static String substringAfter(String text, char delimiter, String missing, int mask, Object marker) {
        return substringAfter(text, delimiter, missing);
    }

    public static String substringAfterDefault(String text, char delimiter, String missing, int mask, Object marker) {
        return substringAfter(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing != null ? missing : text);
    }

    public static String substringBefore(String text, char delimiter, String missing, int mask, Object marker) {
        return substringBefore(text, delimiter, missing);
    }

    public static String substringBeforeDefault(String text, char delimiter, String missing, int mask, Object marker) {
        return substringBefore(text, delimiter, missing);
    }
}
