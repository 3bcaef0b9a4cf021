// Stand-in name: RowScope.weight in its $default form (a set mask bit 2 leaves fill at true), as the decompiled code
// names it (RowScopeWeights, RowWeights).
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public class RowScopeWeights {
    public static Modifier weight(RowScope scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return scope.weight(modifier, weight, (mask & 2) != 0 || fill);
    }
}
