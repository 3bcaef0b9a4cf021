package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public abstract class ComparatorUtils {
    /**
     * Builds a comparator that tries each selector in order and returns the first non-zero result.
     * An empty array is rejected.
     */
    public static Comparator compareBy(final Function1... functionArr) {
        // Throws NullPointerException if the array is null.
        functionArr.getClass();
        if (functionArr.length > 0) {
            return new Comparator() {
                public final int compare(Object obj, Object obj2) {
                    return ComparatorUtils.compareWith(functionArr, obj, obj2);
                }
            };
        }
        Errors.illegalArgument("Failed requirement.");
        return null;
    }

    public static final int compareWith(Function1[] functionArr, Object obj, Object obj2) {
        return compareChain(obj, obj2, functionArr);
    }

    /**
     * Null sorts before any non-null value, and two nulls compare equal.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == null) {
            if (comparable2 == null) {
                return 0;
            }
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static final int compareChain(Object obj, Object obj2, Function1[] functionArr) {
        for (int i = 0; i < functionArr.length; ++i) {
            // Both objects go through each selector. A selector must return a Comparable or null,
            // otherwise the cast fails.
            int compareNullable = compareNullable((Comparable) functionArr[i].invoke(obj), (Comparable) functionArr[i].invoke(obj2));
            if (compareNullable != 0) {
                return compareNullable;
            }
        }
        return 0;
    }

    public static Comparator naturalOrder() {
        Comparator comparator = Comparator.naturalOrder();
        comparator.getClass();
        return comparator;
    }
}
