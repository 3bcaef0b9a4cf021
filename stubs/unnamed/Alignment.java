// Stand-in name: androidx.compose.ui.Alignment as the decompiled code names it unqualified: Companion holds the real
// alignments under their names and the obfuscated letters k = Start, l = Top, m = TopStart, e = Center.
package unnamed;

/**
 * Unlike Compose's Alignment, an implementable interface, this is a final class nobody can
 * instantiate; its Companion getters each return the real Compose alignment.
 */
public final class Alignment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public androidx.compose.ui.Alignment.Horizontal getStart() {
            return androidx.compose.ui.Alignment.Companion.getStart();
        }

        public androidx.compose.ui.Alignment.Horizontal getCenterHorizontally() {
            return androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        }

        public androidx.compose.ui.Alignment.Vertical getTop() {
            return androidx.compose.ui.Alignment.Companion.getTop();
        }

        public androidx.compose.ui.Alignment.Vertical getCenterVertically() {
            return androidx.compose.ui.Alignment.Companion.getCenterVertically();
        }

        public androidx.compose.ui.Alignment getTopStart() {
            return androidx.compose.ui.Alignment.Companion.getTopStart();
        }

        public androidx.compose.ui.Alignment getCenter() {
            return androidx.compose.ui.Alignment.Companion.getCenter();
        }

        public androidx.compose.ui.Alignment.Horizontal k() {
            return getStart();
        }

        public androidx.compose.ui.Alignment.Vertical l() {
            return getTop();
        }

        public androidx.compose.ui.Alignment m() {
            return getTopStart();
        }

        public androidx.compose.ui.Alignment e() {
            return getCenter();
        }
    }

    private Alignment() {
    }
}
