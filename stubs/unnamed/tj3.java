// Stand-in name: obfuscated kotlin.jvm.internal.DefaultConstructorMarker as the decompiled code names it (always
// passed as null).
package unnamed;

public final class tj3 {
    private tj3() {
    }
}
