// Stand-in name: obfuscated kotlin.jvm.functions.Function2 as the decompiled code names it; o(a, b) is invoke(a, b).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface f85 extends Function2<Object, Object, Object> {
    Object o(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return o(p1, p2);
    }
}
