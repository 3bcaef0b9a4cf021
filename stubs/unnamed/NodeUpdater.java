// Stand-in name: androidx.compose.runtime.Updater under another name (wrap = of, set, init); see Updater.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    public static Composer wrap(Composer composer) {
        return Updater.of(composer);
    }

    public static void set(Composer composer, Object value, Function2 block) {
        Updater.set(composer, value, block);
    }

    public static void init(Composer composer, Function1 block) {
        Updater.init(composer, block);
    }
}
