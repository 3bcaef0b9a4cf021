// Stand-in name: androidx.compose.foundation.layout.Arrangement as the decompiled code names it unqualified (its
// spacedBy is Kotlin-mangled); INSTANCE / a are the object, the nested names stand for HorizontalOrVertical. See zr.
package unnamed;

public final class Arrangement extends zr {
    public static final Arrangement INSTANCE = new Arrangement();
    public static final Arrangement a = INSTANCE;

    public interface HorizontalOrVertical extends zr.f {
    }

    public interface SpacingArrangement extends zr.f {
    }
}
