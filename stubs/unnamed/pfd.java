// Stand-in name: obfuscated androidx.compose.runtime.SnapshotIntStateKt (pfd): a = mutableIntStateOf.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class pfd {
    private pfd() {
    }

    public static MutableIntState a(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
