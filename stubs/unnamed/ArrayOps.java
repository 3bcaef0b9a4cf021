// Stand-in name: kotlin.collections.ArraysKt as the decompiled code names it.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayOps {
    public static boolean contains(char[] array, char element) {
        return ArraysKt.contains(array, element);
    }
}
