// Stand-in name: androidx.compose.foundation.layout.Arrangement under another name; see zr.
package unnamed;

public final class Spacing extends zr {
    public static final Spacing INSTANCE = new Spacing();

    public interface Gap extends zr.f {
    }

    public interface SpacedArrangement extends zr.f {
    }
}
