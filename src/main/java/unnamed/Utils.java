/*
 * Static helpers for null-aware float and object equality, three-way comparison, and throwing
 * errors whose stack traces begin at the caller rather than inside Utils.
 */
package unnamed;

import java.util.Arrays;

public abstract class Utils {
    public static boolean equalsNullableFloat(float first, Float second) {
        // Compares with primitive ==, so NaN never matches NaN and 0.0f matches -0.0f, unlike
        // Float.equals.
        return second != null && first == second.floatValue();
    }

    public static boolean equalsFloatNullable(Float first, float second) {
        return first != null && first.floatValue() == second;
    }

    public static boolean equalsNullableFloats(Float first, Float second) {
        // Two nulls count as equal, and a single null never does.
        if (first == null) {
            return second == null;
        }
        if (second == null) {
            return false;
        }
        return first.floatValue() == second.floatValue();
    }

    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int compareInts(int first, int second) {
        // Returns only -1, 0 or 1.
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }

    public static Throwable trimStackTrace(Throwable throwable) {
        return trimStackTraceAt(throwable, Utils.class.getName());
    }

    // Drops every frame up to and including the last one from the given class.
    public static Throwable trimStackTraceAt(Throwable throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        // If no frame matches, lastIndex stays -1 and the whole trace is kept.
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return throwable;
    }

    public static void throwKotlinError(String message) {
        // The cast holds because trimStackTraceAt returns the same throwable it was given; the
        // frames of throwKotlinError and throwUninitializedProperty are dropped, so the caller is
        // on top.
        throw ((kotlin.UninitializedPropertyAccessException) trimStackTrace(new kotlin.UninitializedPropertyAccessException(message)));
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Example: a propertyName of count gives "lateinit property count has not been
        // initialized".
        throwKotlinError("lateinit property " + propertyName + " has not been initialized");
    }

    public abstract static class Marker {}
}
