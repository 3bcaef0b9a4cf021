// Stand-in name: Compose's SnapshotStateKt as the decompiled code names it unqualified, with mutableStateOf in its
// $default form; see StateFactory.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotStateKt {
    public static <T> MutableState<T> mutableStateOf$default(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        return StateFactory.createState(value, policy, mask, marker);
    }

    @SafeVarargs
    public static <T> SnapshotStateList<T> mutableStateListOf(T... elements) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateListOf(elements);
    }
}
