// Stand-in name: the scope rememberCoroutineScope remembers (EffectsKt.createCompositionCoroutineScope), as a TaskScope.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    public static TaskScope createScope(CoroutineContext context, Composer composer) {
        return new TaskScope(EffectsKt.createCompositionCoroutineScope(context, composer));
    }

    private ScopeFactory() {
    }
}
