// Stand-in name: obfuscated androidx.compose.runtime.saveable.RememberSaveableKt (iwa; also ErrorMessages): d =
// rememberSaveable(inputs, init) with the default saver and key.
package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public class iwa {
    @SuppressWarnings("unchecked")
    public static Object d(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) null, (String) null, (Function0<Object>) init, composer, 0, 6);
    }

    public static Object remember(Object[] inputs, Function0 init, Composer composer, int changed) {
        return d(inputs, init, composer, changed);
    }
}
