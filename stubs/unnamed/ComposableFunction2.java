// Stand-in name: kotlin.jvm.functions.Function2 (a composable lambda: composer, changed) under an invented name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableFunction2 extends Function2<Object, Object, Object> {
}
