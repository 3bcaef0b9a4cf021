// Stand-in name: kotlin.jvm.functions.Function4 (a composable lambda: two values, composer, changed) under an invented name.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface Block4 extends Function4<Object, Object, Object, Object, Object> {
}
