// Stand-in name: obfuscated kotlin.ResultKt as the decompiled code names it; a(th) = createFailure(th).
package unnamed;

import kotlin.ResultKt;

public final class xza {
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
