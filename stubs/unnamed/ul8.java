// Stand-in name: obfuscated androidx.compose.ui.Modifier (ul8): a_4 is Modifier.Companion. The decompiled lines that
// use ul8 as a type name Modifier itself, since library and kit functions hand back real Modifiers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ul8 {
    public static final Modifier.Companion a_4 = Modifier.Companion;

    private ul8() {
    }
}
