// Stand-in name: obfuscated kotlin.Result as the decompiled code names it (static forms of its inline-class
// members): b(value) = success, g = isFailure, e = exceptionOrNull; the field b is its Companion.
package unnamed;

import kotlin.Result;

public final class wza {
    public static final a b = new a();

    public static final class a {
    }

    public static Object b(Object value) {
        return value;
    }

    public static boolean g(Object result) {
        return result instanceof Result.Failure;
    }

    public static Throwable e(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
