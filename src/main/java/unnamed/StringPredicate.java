/*
 * A Predicate that casts each input to String and asks StringFilters.isMatch; and, negate and or
 * come from desugared default implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class StringPredicate implements Predicate {
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object str) {
        // A non-String input fails the cast with ClassCastException.
        return StringFilters.isMatch((String) str);
    }
}
