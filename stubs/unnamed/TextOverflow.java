// Stand-in name: androidx.compose.ui.text.style.TextOverflow as the decompiled code names it unqualified (its
// Companion getters are Kotlin-mangled): INSTANCE is the Companion, getEllipsis = Ellipsis unboxed. See dde.
package unnamed;

public final class TextOverflow {
    public static final Companion INSTANCE = new Companion();

    private TextOverflow() {
    }

    public static final class Companion {
        public int getEllipsis() {
            return dde.a.b();
        }
    }
}
