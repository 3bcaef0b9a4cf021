/*
 * Chains comparisons so that the first unequal pair decides the order. Starting from EQUAL, each
 * compare call returns LESS, GREATER or EQUAL. Once LESS or GREATER is reached, every later call
 * returns that same object without comparing its arguments, so getSign at the end gives -1, 0 or
 * 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class CompareResult {
    /**
     * This is the only state that actually compares. For example, EQUAL.compareInts(3, 3) stays
     * EQUAL, a following compareLongs(1L, 2L) gives LESS, and a later compareInts(9, 0) keeps
     * LESS, so getSign returns -1.
     */
    public static final CompareResult EQUAL = new CompareResult() {
        @Override
        public CompareResult compareInts(int left, int right) {
            return fromSign(Integer.compare(left, right));
        }

        @Override
        public CompareResult compareLongs(long left, long right) {
            return fromSign(Long.compare(left, right));
        }

        @Override
        public CompareResult compareWith(Object left, Object right, Comparator comparator) {
            return fromSign(comparator.compare(left, right));
        }

        @Override
        public CompareResult compareBooleans(boolean left, boolean right) {
            return fromSign(Boolean.compare(left, right));
        }

        // The arguments are swapped so that true orders before false: (true, false) gives LESS
        // here, whereas compareBooleans gives GREATER for the same pair.
        @Override
        public CompareResult compareBooleansReversed(boolean left, boolean right) {
            return fromSign(Boolean.compare(right, left));
        }

        @Override
        public int getSign() {
            return 0;
        }

        // Only the sign of the result matters, so a comparator returning -42 yields LESS just as
        // -1 does.
        public CompareResult fromSign(int comparison) {
            return comparison < 0 ? getLess() : comparison > 0 ? getGreater() : getEqual();
        }
    };
    public static final CompareResult GREATER = new SignedResult(1);
    public static final CompareResult LESS = new SignedResult(-1);

    public CompareResult() {
    }

    public static CompareResult getLess() {
        return LESS;
    }

    /**
     * Returns the same EQUAL instance as getEqual.
     */
    public static CompareResult getEqualResult() {
        return EQUAL;
    }

    public static CompareResult getEqual() {
        return EQUAL;
    }

    public static CompareResult getGreater() {
        return GREATER;
    }

    public abstract CompareResult compareBooleans(boolean left, boolean right);

    public abstract CompareResult compareBooleansReversed(boolean left, boolean right);

    public abstract CompareResult compareInts(int left, int right);

    public abstract CompareResult compareLongs(long left, long right);

    public abstract CompareResult compareWith(Object left, Object right, Comparator comparator);

    public abstract int getSign();

    /**
     * Terminal state for a decided chain; the comparator passed to compareWith is never called
     * here.
     */
    public static final class SignedResult extends CompareResult {
        public final int sign;

        public SignedResult(int sign) {
            super();
            this.sign = sign;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareInts(int left, int right) {
            return this;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareLongs(long left, long right) {
            return this;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareWith(Object left, Object right, Comparator comparator) {
            return this;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareBooleans(boolean left, boolean right) {
            return this;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareBooleansReversed(boolean left, boolean right) {
            return this;
        }

        @Override // unnamed.CompareResult
        public int getSign() {
            return this.sign;
        }
    }
}
