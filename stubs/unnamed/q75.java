// Stand-in name: obfuscated kotlin.jvm.functions.Function0 as the decompiled code names it; a() is invoke().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface q75 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
