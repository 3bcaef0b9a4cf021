package unnamed;

import java.util.Comparator;

/**
 * Chainable comparison result. Only EQUAL actually compares, and LESS or GREATER return themselves
 * from every later call, so the first difference wins. Example: EQUAL.compareInts(1,
 * 1).compareInts(2, 1) gives GREATER, and a following compareInts(0, 5) stays GREATER.
 */
public abstract class CompareResult {
    public static final CompareResult EQUAL = new CompareResult() {
        @Override
        public CompareResult compareInts(int i, int i2) {
            return fromSign(Integer.compare(i, i2));
        }

        @Override
        public CompareResult compareLongs(long j, long j2) {
            return fromSign(Long.compare(j, j2));
        }

        @Override
        public CompareResult compareWith(Object obj, Object obj2, Comparator comparator) {
            return fromSign(comparator.compare(obj, obj2));
        }

        @Override
        public CompareResult compareBooleans(boolean z, boolean z2) {
            return fromSign(Boolean.compare(z, z2));
        }

        @Override
        public CompareResult compareBooleansReversed(boolean z, boolean z2) {
            // Arguments are swapped, so true orders before false.
            return fromSign(Boolean.compare(z2, z));
        }

        @Override
        public int getSign() {
            return 0;
        }

        // GREATER and LESS are initialized after EQUAL, but they are read here only at call time,
        // when both are already set.
        public CompareResult fromSign(int i) {
            return i < 0 ? getLess() : i > 0 ? getGreater() : getEqual();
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

    public abstract CompareResult compareBooleans(boolean z, boolean z2);

    public abstract CompareResult compareBooleansReversed(boolean z, boolean z2);

    public abstract CompareResult compareInts(int i, int i2);

    public abstract CompareResult compareLongs(long j, long j2);

    public abstract CompareResult compareWith(Object obj, Object obj2, Comparator comparator);

    public abstract int getSign();

    public static final class SignedResult extends CompareResult {
        public final int sign;

        public SignedResult(int sign) {
            super();
            this.sign = sign;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareInts(int i, int i2) {
            return this;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareLongs(long j, long j2) {
            return this;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareWith(Object obj, Object obj2, Comparator comparator) {
            return this;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareBooleans(boolean z, boolean z2) {
            return this;
        }

        @Override // unnamed.CompareResult
        public CompareResult compareBooleansReversed(boolean z, boolean z2) {
            return this;
        }

        @Override // unnamed.CompareResult
        public int getSign() {
            return this.sign;
        }
    }
}
