// Stand-in name: kotlin.collections.ArraysKt as the decompiled code names it.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayJvmOps {
    public static byte[] plus(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
