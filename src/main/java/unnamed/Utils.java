package unnamed;

import java.util.Arrays;

public abstract class Utils {
    /**
     * These comparisons use ==, so NaN never matches and 0.0 equals -0.0.
     */
    public static boolean equalsNullableFloat(float f, Float f2) {
        return f2 != null && f == f2.floatValue();
    }

    public static boolean equalsFloatNullable(Float f, float f2) {
        return f != null && f.floatValue() == f2;
    }

    public static boolean equalsNullableFloats(Float f, Float f2) {
        if (f == null) {
            return f2 == null;
        }
        if (f2 == null) {
            return false;
        }
        return f.floatValue() == f2.floatValue();
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    /**
     * Returns only -1, 0 or 1.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    public static Throwable trimStackTrace(Throwable th) {
        return trimStackTraceAt(th, Utils.class.getName());
    }

    // Drops every frame up to and including the last one from the given class.
    public static Throwable trimStackTraceAt(Throwable th, String str) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        th.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
        return th;
    }

    public static void throwKotlinError(String str) {
        // Trimming removes the frames from Utils, so the trace starts at the caller.
        throw ((kotlin.UninitializedPropertyAccessException) trimStackTrace(new kotlin.UninitializedPropertyAccessException(str)));
    }

    public static void throwUninitializedProperty(String str) {
        throwKotlinError("lateinit property " + str + " has not been initialized");
    }

    public abstract static class Marker {}
}
