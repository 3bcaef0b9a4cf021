// Stand-in name: androidx.compose.foundation.layout.BoxKt as the decompiled code names it unqualified:
// boxMeasurePolicy = maybeCachedBoxMeasurePolicy. Hands on to the real BoxKt.
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
