// Stand-in name: kotlin.jvm.functions.Function0 as the decompiled code names it (BodyProvider is one too).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback0<R> extends Function0<R> {
}
