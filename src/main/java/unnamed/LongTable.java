/*
 * Immutable holder of 24 long values that are compared and hashed through ColorValue. The
 * 24-argument constructor stores every slot. The 9-argument one sets six base slots and three
 * disabled slots and fills the rest with ColorValue.PALETTE.defaultValue(). The overloads that
 * take a marker ignore it and forward. All six accessors apply the same precedence, so callers
 * pass three flags and get one slot back.
 */
package unnamed;

/**
 * Six values for each of four states (base, disabled, variant, strong variant);
 * the accessors pick the value of one slot for the given flags.
 */
public final class LongTable {
    /**
     * Base slots, returned when enabled is true and neither variant flag is set.
     */
    public final long firstBase;
    public final long secondBase;
    public final long thirdBase;
    public final long fourthBase;
    public final long fifthBase;
    public final long sixthBase;
    /**
     * Disabled slots win over both variant flags whenever enabled is false; the 9-argument
     * constructor takes only second to fourth from its arguments.
     */
    public final long firstDisabled;
    public final long secondDisabled;
    public final long thirdDisabled;
    public final long fourthDisabled;
    public final long fifthDisabled;
    public final long sixthDisabled;
    /**
     * Returned when enabled and variant are true but strongVariant is false; the 9-argument
     * constructor sets all six to the palette default.
     */
    public final long firstVariant;
    public final long secondVariant;
    public final long thirdVariant;
    public final long fourthVariant;
    public final long fifthVariant;
    public final long sixthVariant;
    /**
     * Returned whenever enabled and strongVariant are true, whatever variant is; all six are
     * palette defaults under the 9-argument constructor.
     */
    public final long firstStrongVariant;
    public final long secondStrongVariant;
    public final long thirdStrongVariant;
    public final long fourthStrongVariant;
    public final long fifthStrongVariant;
    public final long sixthStrongVariant;

    /**
     * Parameter positions do not follow slot order: the fourth argument is stored as fifthBase,
     * the fifth as sixthBase and the sixth as fourthBase, so positional calls must follow this
     * signature. Calling with 1, 2, 3, 4, 5, 6 first gives fourthBase 6, fifthBase 4 and sixthBase
     * 5. The null passed last selects the 24-value constructor that takes a marker, which forwards
     * to the plain one.
     */
    public LongTable(long firstBase, long secondBase, long thirdBase, long fifthBase, long sixthBase, long fourthBase, long secondDisabled, long thirdDisabled, long fourthDisabled) {
        this(firstBase, secondBase, thirdBase, fourthBase, fifthBase, sixthBase, ColorValue.PALETTE.defaultValue(), secondDisabled, thirdDisabled, fourthDisabled, ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), ColorValue.PALETTE.defaultValue(), null);
    }

    /**
     * Precedence is disabled, then strongVariant, then variant, then base: (false, true, true)
     * gives firstDisabled, (true, true, true) gives firstStrongVariant, (true, true, false) gives
     * firstVariant and (true, false, false) gives firstBase.
     */
    public final long firstValue(boolean enabled, boolean variant, boolean strongVariant) {
        return !enabled ? this.firstDisabled : strongVariant ? this.firstStrongVariant : variant ? this.firstVariant : this.firstBase;
    }

    /**
     * Same precedence as firstValue over the second slots; under the 9-argument constructor only
     * the base and disabled results come from its arguments.
     */
    public final long secondValue(boolean enabled, boolean variant, boolean strongVariant) {
        return !enabled ? this.secondDisabled : strongVariant ? this.secondStrongVariant : variant ? this.secondVariant : this.secondBase;
    }

    /**
     * Same precedence over the third slots; thirdDisabled is one of the three disabled values that
     * the 9-argument constructor takes from its arguments.
     */
    public final long thirdValue(boolean enabled, boolean variant, boolean strongVariant) {
        return !enabled ? this.thirdDisabled : strongVariant ? this.thirdStrongVariant : variant ? this.thirdVariant : this.thirdBase;
    }

    /**
     * Same precedence over the fifth slots; under the 9-argument constructor a disabled lookup
     * yields the palette default, since fifthDisabled is not one of its arguments.
     */
    public final long fifthValue(boolean enabled, boolean variant, boolean strongVariant) {
        return !enabled ? this.fifthDisabled : strongVariant ? this.fifthStrongVariant : variant ? this.fifthVariant : this.fifthBase;
    }

    /**
     * Same precedence over the sixth slots; sixthDisabled is likewise a palette default under the
     * 9-argument constructor.
     */
    public final long sixthValue(boolean enabled, boolean variant, boolean strongVariant) {
        return !enabled ? this.sixthDisabled : strongVariant ? this.sixthStrongVariant : variant ? this.sixthVariant : this.sixthBase;
    }

    /**
     * Two tables are equal only when all 24 slots match under ColorValue.areEqual. The check runs
     * through base, disabled, variant and strong variant in turn and stops at the first mismatch;
     * a null or non-LongTable argument is never equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongTable)) {
            return false;
        }
        long value = this.firstBase;
        LongTable other = (LongTable) obj;
        if (!ColorValue.areEqual(value, other.firstBase)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondBase, other.secondBase)) {
            return false;
        }
        if (!ColorValue.areEqual(this.thirdBase, other.thirdBase)) {
            return false;
        }
        if (!ColorValue.areEqual(this.fourthBase, other.fourthBase)) {
            return false;
        }
        if (!ColorValue.areEqual(this.fifthBase, other.fifthBase)) {
            return false;
        }
        if (!ColorValue.areEqual(this.sixthBase, other.sixthBase)) {
            return false;
        }
        if (!ColorValue.areEqual(this.firstDisabled, other.firstDisabled)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondDisabled, other.secondDisabled)) {
            return false;
        }
        if (!ColorValue.areEqual(this.thirdDisabled, other.thirdDisabled)) {
            return false;
        }
        if (!ColorValue.areEqual(this.fourthDisabled, other.fourthDisabled)) {
            return false;
        }
        if (!ColorValue.areEqual(this.fifthDisabled, other.fifthDisabled)) {
            return false;
        }
        if (!ColorValue.areEqual(this.sixthDisabled, other.sixthDisabled)) {
            return false;
        }
        if (!ColorValue.areEqual(this.firstVariant, other.firstVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondVariant, other.secondVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.thirdVariant, other.thirdVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.fourthVariant, other.fourthVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.fifthVariant, other.fifthVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.sixthVariant, other.sixthVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.firstStrongVariant, other.firstStrongVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.secondStrongVariant, other.secondStrongVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.thirdStrongVariant, other.thirdStrongVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.fourthStrongVariant, other.fourthStrongVariant)) {
            return false;
        }
        if (!ColorValue.areEqual(this.fifthStrongVariant, other.fifthStrongVariant)) {
            return false;
        }
        // The last slot's comparison is the result, so a table that matches in every other slot
        // still differs if sixthStrongVariant differs.
        return ColorValue.areEqual(this.sixthStrongVariant, other.sixthStrongVariant);
    }

    /**
     * Same precedence as the other five accessors over the fourth slots; fourthBase comes from the
     * sixth argument of the 9-argument constructor.
     */
    public final long fourthValue(boolean enabled, boolean variant, boolean strongVariant) {
        return !enabled ? this.fourthDisabled : strongVariant ? this.fourthStrongVariant : variant ? this.fourthVariant : this.fourthBase;
    }

    /**
     * Folds ColorValue.hash of the 24 slots in the same order as equals, multiplying by 31 before
     * each addition, and int overflow wraps silently. Any slot added to equals must be added here
     * as well, so that equal tables keep hashing alike.
     */
    public int hashCode() {
        return ((((((((((((((((((((((ColorValue.hash(this.firstBase) * 31
                + ColorValue.hash(this.secondBase)) * 31
                + ColorValue.hash(this.thirdBase)) * 31
                + ColorValue.hash(this.fourthBase)) * 31
                + ColorValue.hash(this.fifthBase)) * 31
                + ColorValue.hash(this.sixthBase)) * 31
                + ColorValue.hash(this.firstDisabled)) * 31
                + ColorValue.hash(this.secondDisabled)) * 31
                + ColorValue.hash(this.thirdDisabled)) * 31
                + ColorValue.hash(this.fourthDisabled)) * 31
                + ColorValue.hash(this.fifthDisabled)) * 31
                + ColorValue.hash(this.sixthDisabled)) * 31
                + ColorValue.hash(this.firstVariant)) * 31
                + ColorValue.hash(this.secondVariant)) * 31
                + ColorValue.hash(this.thirdVariant)) * 31
                + ColorValue.hash(this.fourthVariant)) * 31
                + ColorValue.hash(this.fifthVariant)) * 31
                + ColorValue.hash(this.sixthVariant)) * 31
                + ColorValue.hash(this.firstStrongVariant)) * 31
                + ColorValue.hash(this.secondStrongVariant)) * 31
                + ColorValue.hash(this.thirdStrongVariant)) * 31
                + ColorValue.hash(this.fourthStrongVariant)) * 31
                + ColorValue.hash(this.fifthStrongVariant)) * 31
                + ColorValue.hash(this.sixthStrongVariant);
    }

    /**
     * Ignores the marker and forwards its nine values in the same positions, so the stored order
     * for the fourth to sixth arguments of the 9-argument constructor applies here too.
     */
    public LongTable(long firstBase, long secondBase, long thirdBase, long fifthBase, long sixthBase, long fourthBase, long secondDisabled, long thirdDisabled, long fourthDisabled, ConstructorMarker marker) {
        this(firstBase, secondBase, thirdBase, fifthBase, sixthBase, fourthBase, secondDisabled, thirdDisabled, fourthDisabled);
    }

    /**
     * Stores each argument in the slot of the same name with no checks; this is the only
     * constructor that assigns fields, and every other one ends here.
     */
    public LongTable(long firstBase, long secondBase, long thirdBase, long fourthBase, long fifthBase, long sixthBase, long firstDisabled, long secondDisabled, long thirdDisabled, long fourthDisabled, long fifthDisabled, long sixthDisabled, long firstVariant, long secondVariant, long thirdVariant, long fourthVariant, long fifthVariant, long sixthVariant, long firstStrongVariant, long secondStrongVariant, long thirdStrongVariant, long fourthStrongVariant, long fifthStrongVariant, long sixthStrongVariant) {
        this.firstBase = firstBase;
        this.secondBase = secondBase;
        this.thirdBase = thirdBase;
        this.fourthBase = fourthBase;
        this.fifthBase = fifthBase;
        this.sixthBase = sixthBase;
        this.firstDisabled = firstDisabled;
        this.secondDisabled = secondDisabled;
        this.thirdDisabled = thirdDisabled;
        this.fourthDisabled = fourthDisabled;
        this.fifthDisabled = fifthDisabled;
        this.sixthDisabled = sixthDisabled;
        this.firstVariant = firstVariant;
        this.secondVariant = secondVariant;
        this.thirdVariant = thirdVariant;
        this.fourthVariant = fourthVariant;
        this.fifthVariant = fifthVariant;
        this.sixthVariant = sixthVariant;
        this.firstStrongVariant = firstStrongVariant;
        this.secondStrongVariant = secondStrongVariant;
        this.thirdStrongVariant = thirdStrongVariant;
        this.fourthStrongVariant = fourthStrongVariant;
        this.fifthStrongVariant = fifthStrongVariant;
        this.sixthStrongVariant = sixthStrongVariant;
    }

    /**
     * Ignores the marker and forwards all 24 values in the same order.
     */
    public LongTable(long firstBase, long secondBase, long thirdBase, long fourthBase, long fifthBase, long sixthBase, long firstDisabled, long secondDisabled, long thirdDisabled, long fourthDisabled, long fifthDisabled, long sixthDisabled, long firstVariant, long secondVariant, long thirdVariant, long fourthVariant, long fifthVariant, long sixthVariant, long firstStrongVariant, long secondStrongVariant, long thirdStrongVariant, long fourthStrongVariant, long fifthStrongVariant, long sixthStrongVariant, ConstructorMarker marker) {
        this(firstBase, secondBase, thirdBase, fourthBase, fifthBase, sixthBase, firstDisabled, secondDisabled, thirdDisabled, fourthDisabled, fifthDisabled, sixthDisabled, firstVariant, secondVariant, thirdVariant, fourthVariant, fifthVariant, sixthVariant, firstStrongVariant, secondStrongVariant, thirdStrongVariant, fourthStrongVariant, fifthStrongVariant, sixthStrongVariant);
    }
}
