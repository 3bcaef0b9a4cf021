// Stand-in name: Compose's SnapshotStateKt (mutableStateOf, mutableStateListOf, mutableStateMapOf, derivedStateOf)
// as the decompiled code names it; with a composer, mutableStateOf is rememberUpdatedState.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value, policy) with its default mask: bit 2 gives the structural-equality policy. */
    public static <T> MutableState<T> createState(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        return SnapshotStateKt.mutableStateOf(value, (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }

    /** mutableStateOf in its $default form, as a FloatTarget (bit 2: the structural-equality policy). */
    public static d39 mutableStateOf(Object value, SnapshotMutationPolicy<Object> policy, int mask, Object marker) {
        return new d39(SnapshotStateKt.mutableStateOf(value, (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy));
    }

    /** mutableStateOf in its $default form under another name (create), as a FloatTarget. */
    public static d39 create(Object value, SnapshotMutationPolicy<Object> policy, int mask, Object marker) {
        return mutableStateOf(value, policy, mask, marker);
    }

    public static <T> MutableState<T> mutableStateOf$default(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        return createState(value, policy, mask, marker);
    }

    public static <T> SnapshotStateList<T> createSnapshotStateList() {
        return SnapshotStateKt.mutableStateListOf();
    }

    @SafeVarargs
    public static <K, V> SnapshotStateMap<K, V> mutableStateMapOf(Pair<? extends K, ? extends V>... pairs) {
        return SnapshotStateKt.mutableStateMapOf(pairs);
    }

    public static <T> State<T> derivedStateOf(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** rememberUpdatedState(value): the state of the latest value given, as a StateHolder. */
    public static StateHolder mutableStateOf(Object value, androidx.compose.runtime.Composer composer, int changed) {
        return new StateHolder(SnapshotStateKt.rememberUpdatedState(value, composer, changed));
    }
}
