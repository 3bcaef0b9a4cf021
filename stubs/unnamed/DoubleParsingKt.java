// Stand-in name: kotlin.text.StringsKt.toDoubleOrNull as the decompiled code names it.
package unnamed;

import kotlin.text.StringsKt;

public final class DoubleParsingKt {
    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
