// Stand-in name: obfuscated androidx.compose.ui.Alignment (va): a_4 is the Companion, with the letters its callers
// use (see Alignment).
package unnamed;

public final class va {
    public static final Alignment.Companion a_4 = Alignment.Companion;

    private va() {
    }
}
