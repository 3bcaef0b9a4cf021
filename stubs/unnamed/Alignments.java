// Stand-in name: androidx.compose.ui.Alignment's constants as the decompiled code names them (Alignments):
// horizontal = Start.
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignments INSTANCE = new Alignments();

    public Alignment.Horizontal horizontal() {
        return Alignment.Companion.getStart();
    }
}
