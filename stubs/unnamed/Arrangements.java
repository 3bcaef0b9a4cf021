// Stand-in name: androidx.compose.foundation.layout.Arrangement under another name; see zr.
package unnamed;

public final class Arrangements extends zr {
    public static final Arrangements INSTANCE = new Arrangements();

    public interface Spacing extends zr.f {
    }
}
