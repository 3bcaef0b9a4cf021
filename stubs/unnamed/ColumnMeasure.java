// Stand-in name: androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy as the decompiled code names it
// (ColumnMeasure.policy). See RowPolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static MeasurePolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return RowPolicy.measurePolicy(arrangement, alignment, composer, changed);
    }
}
