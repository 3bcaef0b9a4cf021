// Stand-in name: obfuscated androidx.compose.foundation.layout.ColumnKt (zv1): a = columnMeasurePolicy. See RowPolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class zv1 {
    private zv1() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return RowPolicy.measurePolicy(arrangement, alignment, composer, changed);
    }
}
