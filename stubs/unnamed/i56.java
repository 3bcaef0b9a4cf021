// Stand-in name: obfuscated kotlin.jvm.internal.Intrinsics as the decompiled code names it: d = areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class i56 {
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
