// Stand-in name: androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy as the decompiled code names
// it (BoxPolicyFactory.boxMeasurePolicy).
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicyFactory {
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
