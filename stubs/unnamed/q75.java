// Stand-in name: obfuscated kotlin.jvm.functions.Function0 as the decompiled code names it; a() is invoke(). It extends
// the raw Function0, as the decompiled code hands it on where a Function0 of any result type is asked for.
package unnamed;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface q75 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
