// Stand-in name: androidx.compose.ui.Alignment's constants as the decompiled code names them (ThemeColors):
// topStart = TopStart, start = Start.
package unnamed;

import androidx.compose.ui.Alignment;

public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();

    public Alignment topStart() {
        return Alignment.Companion.getTopStart();
    }

    public Alignment.Horizontal start() {
        return Alignment.Companion.getStart();
    }
}
