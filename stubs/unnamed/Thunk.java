// Stand-in name: kotlin.jvm.functions.Function0 under an invented name (a lambda of no argument).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Thunk<R> extends Function0<R> {
}
