/*
 * Holds twelve colors as longs: a container, border and content color for each of four states
 * formed by two flags (both set, only the first, only the second, or neither). The three lookup
 * methods take the two flags and return the color stored for the matching state, using the same
 * branch order. copy builds a new instance in which each argument equal to 16L falls back to this
 * instance's color, and it goes through the marker-taking constructor, which forwards to the main
 * one. equals and hashCode both walk all twelve fields through ColorCopier in one shared order.
 */
package unnamed;

public final class ButtonColors {
    public final long containerColorBoth;
    public final long borderColorBoth;
    public final long contentColorBoth;
    public final long containerColorFirst;
    public final long borderColorFirst;
    public final long contentColorFirst;
    public final long containerColorSecond;
    public final long borderColorSecond;
    public final long contentColorSecond;
    public final long containerColorNeither;
    public final long borderColorNeither;
    public final long contentColorNeither;

    /**
     * Stores the twelve values as given, with no checks. The arguments are grouped by state and
     * then ordered container, border, content, whereas equals and hashCode visit each state as
     * content, border, container.
     */
    public ButtonColors(long containerColorBoth, long borderColorBoth, long contentColorBoth,
                         long containerColorFirst, long borderColorFirst, long contentColorFirst,
                         long containerColorSecond, long borderColorSecond, long contentColorSecond,
                         long containerColorNeither, long borderColorNeither, long contentColorNeither) {
        this.containerColorBoth = containerColorBoth;
        this.borderColorBoth = borderColorBoth;
        this.contentColorBoth = contentColorBoth;
        this.containerColorFirst = containerColorFirst;
        this.borderColorFirst = borderColorFirst;
        this.contentColorFirst = contentColorFirst;
        this.containerColorSecond = containerColorSecond;
        this.borderColorSecond = borderColorSecond;
        this.contentColorSecond = contentColorSecond;
        this.containerColorNeither = containerColorNeither;
        this.borderColorNeither = borderColorNeither;
        this.contentColorNeither = contentColorNeither;
    }

    /**
     * Tests both flags first, then first only, then second only, and leaves neither as the last
     * branch. For example, contentColor(false, true) fails the first two tests and returns
     * contentColorSecond.
     */
    public final long contentColor(boolean isFirstButton, boolean isSecondButton) {
        return isFirstButton && isSecondButton ? this.contentColorBoth
                : (isFirstButton && !isSecondButton ? this.contentColorFirst
                : (!isFirstButton && isSecondButton ? this.contentColorSecond
                : this.contentColorNeither));
    }

    /**
     * Uses the same decision table as contentColor but reads the container fields. For example,
     * containerColor(true, true) stops at the first test and returns containerColorBoth.
     */
    public final long containerColor(boolean isFirstButton, boolean isSecondButton) {
        return isFirstButton && isSecondButton ? this.containerColorBoth
                : (isFirstButton && !isSecondButton ? this.containerColorFirst
                : (!isFirstButton && isSecondButton ? this.containerColorSecond
                : this.containerColorNeither));
    }

    /**
     * Uses the same decision table again over the border fields. borderColor(false, false) fails
     * all three tests and returns borderColorNeither.
     */
    public final long borderColor(boolean isFirstButton, boolean isSecondButton) {
        return isFirstButton && isSecondButton ? this.borderColorBoth
                : (isFirstButton && !isSecondButton ? this.borderColorFirst
                : (!isFirstButton && isSecondButton ? this.borderColorSecond
                : this.borderColorNeither));
    }

    // A value of 16L keeps the current color.
    public final ButtonColors copy(long containerColorBoth, long borderColorBoth, long contentColorBoth,
                                   long containerColorFirst, long borderColorFirst, long contentColorFirst,
                                   long containerColorSecond, long borderColorSecond, long contentColorSecond,
                                   long containerColorNeither, long borderColorNeither, long contentColorNeither) {
        // Each argument is resolved on its own, so a caller can change one color by passing 16L
        // for the other eleven. Because 16L always means keep, no color can be set to exactly 16L
        // through copy; that field keeps its previous value instead.
        long resolvedContainerBoth = containerColorBoth != 16L ? containerColorBoth : this.containerColorBoth;
        long resolvedBorderBoth = borderColorBoth != 16L ? borderColorBoth : this.borderColorBoth;
        long resolvedContentBoth = contentColorBoth != 16L ? contentColorBoth : this.contentColorBoth;
        long resolvedContainerFirst = containerColorFirst != 16L ? containerColorFirst : this.containerColorFirst;
        long resolvedBorderFirst = borderColorFirst != 16L ? borderColorFirst : this.borderColorFirst;
        long resolvedContentFirst = contentColorFirst != 16L ? contentColorFirst : this.contentColorFirst;
        long resolvedContainerSecond = containerColorSecond != 16L ? containerColorSecond : this.containerColorSecond;
        long resolvedBorderSecond = borderColorSecond != 16L ? borderColorSecond : this.borderColorSecond;
        long resolvedContentSecond = contentColorSecond != 16L ? contentColorSecond : this.contentColorSecond;
        long resolvedContainerNeither = containerColorNeither != 16L ? containerColorNeither : this.containerColorNeither;
        long resolvedBorderNeither = borderColorNeither != 16L ? borderColorNeither : this.borderColorNeither;
        long resolvedContentNeither = contentColorNeither != 16L ? contentColorNeither : this.contentColorNeither;

        // Passes null as the marker to reach the thirteen-argument constructor, which forwards the
        // twelve resolved values unchanged.
        return new ButtonColors(
                resolvedContainerBoth,
                resolvedBorderBoth,
                resolvedContentBoth,
                resolvedContainerFirst,
                resolvedBorderFirst,
                resolvedContentFirst,
                resolvedContainerSecond,
                resolvedBorderSecond,
                resolvedContentSecond,
                resolvedContainerNeither,
                resolvedBorderNeither,
                resolvedContentNeither,
                null
        );
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early, before any field is compared.
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Requires the exact runtime class, so an object of any other class is unequal even if
            // it exposes the same twelve values.
            if (!(ButtonColors.class == other.getClass())) {
                return false;
            } else {
                ButtonColors that = (ButtonColors)other;
                // Compares field by field through ColorCopier.areEqual and returns false at the
                // first mismatch. Within each state the order is content, border, container.
                if (!ColorCopier.areEqual(this.contentColorBoth, that.contentColorBoth)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.borderColorBoth, that.borderColorBoth)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.containerColorBoth, that.containerColorBoth)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.contentColorFirst, that.contentColorFirst)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.borderColorFirst, that.borderColorFirst)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.containerColorFirst, that.containerColorFirst)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.contentColorSecond, that.contentColorSecond)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.borderColorSecond, that.borderColorSecond)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.containerColorSecond, that.containerColorSecond)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.contentColorNeither, that.contentColorNeither)) {
                    return false;
                } else if (!ColorCopier.areEqual(this.borderColorNeither, that.borderColorNeither)) {
                    return false;
                } else {
                    // Only when the first eleven fields agree does the result depend on the last
                    // one, containerColorNeither.
                    return ColorCopier.areEqual(this.containerColorNeither, that.containerColorNeither);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // A Horner-style fold: each step multiplies the running total by 31 and adds the next
        // field's ColorCopier.hash, in the same order equals uses. With just two field hashes a
        // and b, this would give a*31+b. Int overflow simply wraps.
        return ((((((((((ColorCopier.hash(this.contentColorBoth) * 31 + ColorCopier.hash(this.borderColorBoth)) * 31 + ColorCopier.hash(this.containerColorBoth)) * 31
                + ColorCopier.hash(this.contentColorFirst)) * 31 + ColorCopier.hash(this.borderColorFirst)) * 31 + ColorCopier.hash(this.containerColorFirst)) * 31
                + ColorCopier.hash(this.contentColorSecond)) * 31 + ColorCopier.hash(this.borderColorSecond)) * 31 + ColorCopier.hash(this.containerColorSecond)) * 31
                + ColorCopier.hash(this.contentColorNeither)) * 31 + ColorCopier.hash(this.borderColorNeither)) * 31 + ColorCopier.hash(this.containerColorNeither);
    }

    /**
     * Ignores the marker and forwards the twelve colors in the same order. Within this class, copy
     * is its caller.
     */
    public ButtonColors(long containerColorBoth, long borderColorBoth, long contentColorBoth,
                        long containerColorFirst, long borderColorFirst, long contentColorFirst,
                        long containerColorSecond, long borderColorSecond, long contentColorSecond,
                        long containerColorNeither, long borderColorNeither, long contentColorNeither,
                        ConstructorMarker marker) {
        this(containerColorBoth, borderColorBoth, contentColorBoth,
                containerColorFirst, borderColorFirst, contentColorFirst,
                containerColorSecond, borderColorSecond, contentColorSecond,
                containerColorNeither, borderColorNeither, contentColorNeither);
    }
}
