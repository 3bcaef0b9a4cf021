/*
 * Predicate bound to one tag string. test casts each element to pe6 and passes it with the tag to
 * iy7.i0, so a non-pe6 element throws ClassCastException. and, negate and or come from the
 * Predicate$_CC default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class TagPredicate implements Predicate {
    public final String tag;

    public TagPredicate(String tag) {
        this.tag = tag;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return iy7.i0(this.tag, (pe6) obj);
    }
}
