// Stand-in name: obfuscated androidx.compose.runtime.RecomposeScopeImplKt (gta):
// a = updateChangedFlags.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public class gta {
    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
