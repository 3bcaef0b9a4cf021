// Stand-in name: obfuscated androidx.compose.foundation.layout.BoxKt (de0): h = maybeCachedBoxMeasurePolicy. See
// BoxPolicyFactory.
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class de0 {
    private de0() {
    }

    public static MeasurePolicy h(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicyFactory.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
