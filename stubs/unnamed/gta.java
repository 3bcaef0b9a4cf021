// Stand-in name: obfuscated androidx.compose.runtime.RecomposeScopeImplKt (gta; also ChangedFlags):
// a = update = updateChangedFlags.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public class gta {
    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return a(flags);
    }

    public static int updateChangedFlags(int flags) {
        return a(flags);
    }
}
