// Stand-in name: obfuscated kotlin.collections.MapsKt as the decompiled code names it: h = emptyMap.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class vq7 {
    public static <K, V> Map<K, V> h() {
        return MapsKt.emptyMap();
    }
}
