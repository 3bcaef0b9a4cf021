// Stand-in name: androidx.compose.runtime.SnapshotStateKt as the decompiled code names it: k = mutableStateOf in its
// $default form (mask bit 2: the structural-equality policy).
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ggd {
    private ggd() {
    }

    public static d39 k(Object value, SnapshotMutationPolicy<Object> policy, int mask, Object marker) {
        return new d39(SnapshotStateKt.mutableStateOf(value, (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy));
    }
}
