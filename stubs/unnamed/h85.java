// Stand-in name: obfuscated kotlin.jvm.functions.Function4 as the decompiled code names it; f(a, b, c, d) is invoke.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface h85 extends Function4<Object, Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f(p1, p2, p3, p4);
    }
}
