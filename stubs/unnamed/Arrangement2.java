// Stand-in name: androidx.compose.foundation.layout.Arrangement under another name; see zr.
package unnamed;

public final class Arrangement2 extends zr {
    public static final Arrangement2 INSTANCE = new Arrangement2();

    public interface Spacing extends zr.f {
    }
}
