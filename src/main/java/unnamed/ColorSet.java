/*
 * An immutable table of sixteen color values, chosen by three things: active or inactive, enabled
 * or disabled, and one of four slots A to D. The pickColor methods each read one cell. copy builds
 * a new table, and copy$default first swaps in the current fields for the arguments whose mask bit
 * is set. Equality and hashing walk all sixteen cells in one fixed order, the same order the
 * constructor parameters follow.
 */
package unnamed;

public final class ColorSet {
    /**
     * Fields run in constructor order: four active-enabled cells, then four active-disabled, four
     * inactive-enabled and four inactive-disabled, each group ordered A to D.
     */
    public final long activeEnabledA;
    public final long activeEnabledB;
    public final long activeEnabledC;
    public final long activeEnabledD;
    public final long activeDisabledA;
    public final long activeDisabledB;
    public final long activeDisabledC;
    public final long activeDisabledD;
    public final long inactiveEnabledA;
    public final long inactiveEnabledB;
    public final long inactiveEnabledC;
    public final long inactiveEnabledD;
    public final long inactiveDisabledA;
    public final long inactiveDisabledB;
    public final long inactiveDisabledC;
    public final long inactiveDisabledD;

    public ColorSet(long active, long focused, long selected, long disabled,
                    long activeNoFocus, long focusedNoFocus, long selectedNoFocus, long disabledNoFocus,
                    long activeLite, long focusedLite, long selectedLite, long disabledLite,
                    long activeLiteNoFocus, long focusedLiteNoFocus, long selectedLiteNoFocus, long disabledLiteNoFocus) {
        // Parameters map by position, not by name: arguments one to four become activeEnabledA to
        // activeEnabledD.
        this.activeEnabledA = active;
        this.activeEnabledB = focused;
        this.activeEnabledC = selected;
        this.activeEnabledD = disabled;

        // Arguments five to eight fill the activeDisabled cells.
        this.activeDisabledA = activeNoFocus;
        this.activeDisabledB = focusedNoFocus;
        this.activeDisabledC = selectedNoFocus;
        this.activeDisabledD = disabledNoFocus;

        // Arguments nine to twelve fill the inactiveEnabled cells.
        this.inactiveEnabledA = activeLite;
        this.inactiveEnabledB = focusedLite;
        this.inactiveEnabledC = selectedLite;
        this.inactiveEnabledD = disabledLite;

        // The last four arguments fill the inactiveDisabled cells.
        this.inactiveDisabledA = activeLiteNoFocus;
        this.inactiveDisabledB = focusedLiteNoFocus;
        this.inactiveDisabledC = selectedLiteNoFocus;
        this.inactiveDisabledD = disabledLiteNoFocus;
    }

    /**
     * When bit n of mask (value 1 << n) is set, this method uses the current value of cell n in
     * field order instead of argument n.
     */
    public static ColorSet copy$default(ColorSet cs, long active, long focused, long selected, long disabled,
                                        long activeNoFocus, long focusedNoFocus, long selectedNoFocus, long disabledNoFocus,
                                        long activeLite, long focusedLite, long selectedLite, long disabledLite,
                                        long activeLiteNoFocus, long focusedLiteNoFocus, long selectedLiteNoFocus, long disabledLiteNoFocus,
                                        int mask, Object dummy) {
        // For example, mask 3 keeps activeEnabledA and activeEnabledB from cs and takes the other
        // fourteen cells from the arguments.
        long a = (mask & 1) != 0 ? cs.activeEnabledA : active;
        long b = (mask & 2) != 0 ? cs.activeEnabledB : focused;
        long c = (mask & 4) != 0 ? cs.activeEnabledC : selected;
        long d = (mask & 8) != 0 ? cs.activeEnabledD : disabled;
        long e = (mask & 16) != 0 ? cs.activeDisabledA : activeNoFocus;
        long f = (mask & 32) != 0 ? cs.activeDisabledB : focusedNoFocus;
        long g = (mask & 64) != 0 ? cs.activeDisabledC : selectedNoFocus;
        long h = (mask & 128) != 0 ? cs.activeDisabledD : disabledNoFocus;
        // Bit 256 starts the inactiveEnabled group and bit 4096 the inactiveDisabled group, so
        // mask 65535 keeps all sixteen current cells.
        long i = (mask & 256) != 0 ? cs.inactiveEnabledA : activeLite;
        long j = (mask & 512) != 0 ? cs.inactiveEnabledB : focusedLite;
        long k = (mask & 1024) != 0 ? cs.inactiveEnabledC : selectedLite;
        long l = (mask & 2048) != 0 ? cs.inactiveEnabledD : disabledLite;
        long m = (mask & 4096) != 0 ? cs.inactiveDisabledA : activeLiteNoFocus;
        long n = (mask & 8192) != 0 ? cs.inactiveDisabledB : focusedLiteNoFocus;
        long o = (mask & 16384) != 0 ? cs.inactiveDisabledC : selectedLiteNoFocus;
        long p = (mask & 32768) != 0 ? cs.inactiveDisabledD : disabledLiteNoFocus;
        // The merged values still go through copy, so any of them equal to 16 is replaced again by
        // the current field.
        return cs.copy(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p);
    }

    /**
     * An argument of 16 keeps the current value.
     */
    public final ColorSet copy(
            long activeMain, long focusedMain, long selectedMain, long disabledMain,
            long activeMainAlt, long focusedMainAlt, long selectedMainAlt, long disabledMainAlt,
            long activeLite, long focusedLite, long selectedLite, long disabledLite,
            long activeLiteAlt, long focusedLiteAlt, long selectedLiteAlt, long disabledLiteAlt) {
        // For example, activeMain 16 keeps activeEnabledA, while any other value, 0 included,
        // replaces it.
        long aMain = activeMain != 16L ? activeMain : this.activeEnabledA;
        long fMain = focusedMain != 16L ? focusedMain : this.activeEnabledB;
        long sMain = selectedMain != 16L ? selectedMain : this.activeEnabledC;
        long dMain = disabledMain != 16L ? disabledMain : this.activeEnabledD;
        long aMainA = activeMainAlt != 16L ? activeMainAlt : this.activeDisabledA;
        long fMainA = focusedMainAlt != 16L ? focusedMainAlt : this.activeDisabledB;
        long sMainA = selectedMainAlt != 16L ? selectedMainAlt : this.activeDisabledC;
        long dMainA = disabledMainAlt != 16L ? disabledMainAlt : this.activeDisabledD;
        // Arguments nine to sixteen follow the same rule against the inactive cells.
        long aLite = activeLite != 16L ? activeLite : this.inactiveEnabledA;
        long fLite = focusedLite != 16L ? focusedLite : this.inactiveEnabledB;
        long sLite = selectedLite != 16L ? selectedLite : this.inactiveEnabledC;
        long dLite = disabledLite != 16L ? disabledLite : this.inactiveEnabledD;
        long aLiteA = activeLiteAlt != 16L ? activeLiteAlt : this.inactiveDisabledA;
        long fLiteA = focusedLiteAlt != 16L ? focusedLiteAlt : this.inactiveDisabledB;
        long sLiteA = selectedLiteAlt != 16L ? selectedLiteAlt : this.inactiveDisabledC;
        long dLiteA = disabledLiteAlt != 16L ? disabledLiteAlt : this.inactiveDisabledD;

        // Builds through the marker constructor, which only delegates to the sixteen-argument one.
        return new ColorSet(
                aMain, fMain, sMain, dMain,
                aMainA, fMainA, sMainA, dMainA,
                aLite, fLite, sLite, dLite,
                aLiteA, fLiteA, sLiteA, dLiteA, null);
    }

    /**
     * Selection for slot C: active chooses the active cells, then enabled chooses enabled or
     * disabled, so pickColorC(false, true) returns inactiveEnabledC.
     */
    public final long pickColorC(boolean active, boolean enabled) {
        return active ? (enabled ? activeEnabledC : activeDisabledC) : (enabled ? inactiveEnabledC : inactiveDisabledC);
    }

    /**
     * Uses the same two-step selection, over slot B.
     */
    public final long pickColorB(boolean active, boolean enabled) {
        return active ? (enabled ? activeEnabledB : activeDisabledB) : (enabled ? inactiveEnabledB : inactiveDisabledB);
    }

    /**
     * Uses the same selection over slot A; for example, pickColorA(true, false) returns
     * activeDisabledA.
     */
    public final long pickColorA(boolean active, boolean enabled) {
        return active ? (enabled ? activeEnabledA : activeDisabledA) : (enabled ? inactiveEnabledA : inactiveDisabledA);
    }

    /**
     * Uses the same two-step selection, over slot D.
     */
    public final long pickColorD(boolean active, boolean enabled) {
        return active ? (enabled ? activeEnabledD : activeDisabledD) : (enabled ? inactiveEnabledD : inactiveDisabledD);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another ColorSet is compared.
        if (this != obj) {
            if (obj != null && obj instanceof ColorSet) {
                ColorSet cs = (ColorSet) obj;
                // Compares cell by cell through ColorValue.areEqual in field order and stops at
                // the first mismatch.
                return ColorValue.areEqual(activeEnabledA, cs.activeEnabledA)
                        && ColorValue.areEqual(activeEnabledB, cs.activeEnabledB)
                        && ColorValue.areEqual(activeEnabledC, cs.activeEnabledC)
                        && ColorValue.areEqual(activeEnabledD, cs.activeEnabledD)
                        && ColorValue.areEqual(activeDisabledA, cs.activeDisabledA)
                        && ColorValue.areEqual(activeDisabledB, cs.activeDisabledB)
                        && ColorValue.areEqual(activeDisabledC, cs.activeDisabledC)
                        && ColorValue.areEqual(activeDisabledD, cs.activeDisabledD)
                        && ColorValue.areEqual(inactiveEnabledA, cs.inactiveEnabledA)
                        && ColorValue.areEqual(inactiveEnabledB, cs.inactiveEnabledB)
                        && ColorValue.areEqual(inactiveEnabledC, cs.inactiveEnabledC)
                        && ColorValue.areEqual(inactiveEnabledD, cs.inactiveEnabledD)
                        && ColorValue.areEqual(inactiveDisabledA, cs.inactiveDisabledA)
                        && ColorValue.areEqual(inactiveDisabledB, cs.inactiveDisabledB)
                        && ColorValue.areEqual(inactiveDisabledC, cs.inactiveDisabledC)
                        && ColorValue.areEqual(inactiveDisabledD, cs.inactiveDisabledD);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the sixteen ColorValue.hash results in field order as h = h * 31 + next; int
        // overflow wraps silently, as Java defines.
        return ((((((((((((((ColorValue.hash(activeEnabledA) * 31
                + ColorValue.hash(activeEnabledB)) * 31
                + ColorValue.hash(activeEnabledC)) * 31
                + ColorValue.hash(activeEnabledD)) * 31
                + ColorValue.hash(activeDisabledA)) * 31
                + ColorValue.hash(activeDisabledB)) * 31
                + ColorValue.hash(activeDisabledC)) * 31
                + ColorValue.hash(activeDisabledD)) * 31
                + ColorValue.hash(inactiveEnabledA)) * 31
                + ColorValue.hash(inactiveEnabledB)) * 31
                + ColorValue.hash(inactiveEnabledC)) * 31
                + ColorValue.hash(inactiveEnabledD)) * 31
                + ColorValue.hash(inactiveDisabledA)) * 31
                + ColorValue.hash(inactiveDisabledB)) * 31
                + ColorValue.hash(inactiveDisabledC)) * 31
                + ColorValue.hash(inactiveDisabledD);
    }

    /**
     * The marker argument is not read; all sixteen values go to the main constructor in the same
     * order.
     */
    public ColorSet(long active, long focused, long selected, long disabled,
                    long activeNoFocus, long focusedNoFocus, long selectedNoFocus, long disabledNoFocus,
                    long activeLite, long focusedLite, long selectedLite, long disabledLite,
                    long activeLiteNoFocus, long focusedLiteNoFocus, long selectedLiteNoFocus, long disabledLiteNoFocus,
                    ConstructorMarker marker) {
        this(active, focused, selected, disabled,
                activeNoFocus, focusedNoFocus, selectedNoFocus, disabledNoFocus,
                activeLite, focusedLite, selectedLite, disabledLite,
                activeLiteNoFocus, focusedLiteNoFocus, selectedLiteNoFocus, disabledLiteNoFocus);
    }
}
