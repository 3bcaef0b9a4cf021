// Stand-in name: androidx.compose.foundation.layout.RowScope as the decompiled code names it unqualified: weight in
// its $default form (mask bit 2: fill = true). Hands on to the real RowScope.weight.
package unnamed;

import androidx.compose.ui.Modifier;

public final class RowScope {
    private RowScope() {
    }

    public static Modifier weight(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight,
            boolean fill, int mask, Object marker) {
        return scope.weight(modifier, weight, (mask & 2) != 0 || fill);
    }
}
