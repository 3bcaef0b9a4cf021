// Stand-in name: kotlin.jvm.functions.Function2 as the decompiled code names it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Callback2 extends Function2 {
}
