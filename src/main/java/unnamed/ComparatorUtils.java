/*
 * Builds comparators from selector functions: each selector maps an object to a Comparable key,
 * the keys are compared in selector order with nulls first, and the first non-zero result decides.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public abstract class ComparatorUtils {
    public static Comparator compareBy(final Function1... selectors) {
        selectors.getClass();
        // An empty selector array goes to Errors.illegalArgument; the null return after it is
        // reached only if that call returns.
        if (selectors.length > 0) {
            return new Comparator() {
                public final int compare(Object a, Object b) {
                    return ComparatorUtils.compareWith(selectors, a, b);
                }
            };
        }
        Errors.illegalArgument("Failed requirement.");
        return null;
    }

    public static final int compareWith(Function1[] selectors, Object a, Object b) {
        return compareChain(a, b, selectors);
    }

    /**
     * Nulls sort before any value: compareNullable(null, 5) is -1, (5, null) is 1 and (null, null)
     * is 0.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == null) {
            if (b == null) {
                return 0;
            }
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static final int compareChain(Object a, Object b, Function1[] selectors) {
        for (int i = 0; i < selectors.length; ++i) {
            // Each selector is invoked on both objects at every step, and its results are cast to
            // Comparable, so a selector returning a non-Comparable value throws
            // ClassCastException.
            int result = compareNullable((Comparable) selectors[i].invoke(a), (Comparable) selectors[i].invoke(b));
            if (result != 0) {
                return result;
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
