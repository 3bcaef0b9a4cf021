/*
 * Value object with final fields for a haze effect: background color, tint list, blur radius,
 * noise factor and fallback tint. Every constructor chain ends in the five-argument list
 * constructor, which null-checks and stores the fields. The single-tint overloads wrap the tint in
 * a list, and the mask overloads substitute defaults before delegating. equals, hashCode and
 * toString cover all five fields, and EMPTY is one shared instance built mostly from defaults.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HazeStyle {
    public static final Companion Companion;
    public static final HazeStyle EMPTY;
    public final long backgroundColor;
    public final List tints;
    public final float blurRadius;
    public final float noiseFactor;
    public final tj5 fallbackTint;

    /**
     * Each set bit in mask swaps its argument for the default: 1 background color, 2 tints
     * (CollectionsKt.emptyList()), 4 blur radius, 8 noise factor -1, 0x10 fallback tint.
     */
    public HazeStyle(long backgroundColor, List tints, float blurRadius, float noiseFactor, tj5 fallbackTint, int mask, DefaultConstructorMarker marker) {
        // Defaults are chosen before delegation, so a masked-out null never reaches the null
        // checks; with mask 0 every argument passes through unchanged.
        this((mask & 1) != 0 ? eg1.b.k() : backgroundColor, (mask & 2) != 0 ? CollectionsKt.emptyList() : tints,
                (mask & 4) != 0 ? aw3.b.c() : blurRadius, (mask & 8) != 0 ? -1.0F : noiseFactor,
                (mask & 0x10) != 0 ? tj5.d.a() : fallbackTint, null);
    }

    public static final HazeStyle getEmpty() {
        return EMPTY;
    }

    public final long getBackgroundColor() {
        return backgroundColor;
    }

    public final float getBlurRadius() {
        return blurRadius;
    }

    public final tj5 getFallbackTint() {
        return fallbackTint;
    }

    public final float getNoiseFactor() {
        return noiseFactor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof HazeStyle))
            return false;
        HazeStyle hazeStyle = (HazeStyle) obj;
        // Color and blur radius are compared through their own helpers. Noise uses Float.compare,
        // so NaN equals NaN but 0.0 and -0.0 differ, which matches Float.floatToIntBits in
        // hashCode.
        if (!eg1.t(backgroundColor, hazeStyle.backgroundColor))
            return false;
        if (!Intrinsics.areEqual(tints, hazeStyle.tints))
            return false;
        if (!aw3.n(blurRadius, hazeStyle.blurRadius))
            return false;
        if (Float.compare(noiseFactor, hazeStyle.noiseFactor) != 0)
            return false;
        if (!Intrinsics.areEqual(fallbackTint, hazeStyle.fallbackTint))
            return false;
        return true;
    }

    public final List getTints() {
        return tints;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the 31 multiplier in field order; it must change together with
        // equals so that equal styles share a hash.
        return (((eg1.z(backgroundColor) * 31 + tints.hashCode()) * 31 + aw3.o(blurRadius)) * 31 + Float.floatToIntBits(noiseFactor)) * 31 + fallbackTint.hashCode();
    }

    @Override
    public String toString() {
        long color = backgroundColor;
        List tintList = tints;
        float radius = blurRadius;
        float noise = noiseFactor;
        tj5 fallback = fallbackTint;
        return "HazeStyle(backgroundColor=" + eg1.A(color) + ", tints=" + tintList + ", blurRadius=" + aw3.p(radius) + ", noiseFactor=" + noise + ", fallbackTint=" + fallback + ")";
    }

    /**
     * The marker argument is ignored; this overload only forwards.
     */
    public HazeStyle(long backgroundColor, List tints, float blurRadius, float noiseFactor, tj5 fallbackTint, DefaultConstructorMarker marker) {
        this(backgroundColor, tints, blurRadius, noiseFactor, fallbackTint);
    }

    public HazeStyle(long backgroundColor, List tints, float blurRadius, float noiseFactor, tj5 fallbackTint) {
        // getClass() throws NullPointerException for a null tint list or fallback tint; the color
        // and the floats are primitives and need no check.
        tints.getClass();
        fallbackTint.getClass();
        this.backgroundColor = backgroundColor;
        this.tints = tints;
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.fallbackTint = fallbackTint;
    }

    public HazeStyle(long backgroundColor, tj5 tint, float blurRadius, float noiseFactor, tj5 fallbackTint, DefaultConstructorMarker marker) {
        this(backgroundColor, tint, blurRadius, noiseFactor, fallbackTint);
    }

    public HazeStyle(long backgroundColor, tj5 tint, float blurRadius, float noiseFactor, tj5 fallbackTint, int mask, DefaultConstructorMarker marker) {
        // Unlike the list overload, bit 2 here passes a null tint rather than an empty list. The
        // single-tint constructor then wraps that null into a one-element list.
        this((mask & 1) != 0 ? eg1.b.k() : backgroundColor, (mask & 2) != 0 ? null : tint,
                (mask & 4) != 0 ? aw3.b.c() : blurRadius, (mask & 8) != 0 ? -1.0F : noiseFactor,
                (mask & 0x10) != 0 ? tj5.d.a() : fallbackTint, null);
    }

    public HazeStyle(long backgroundColor, tj5 tint, float blurRadius, float noiseFactor, tj5 fallbackTint) {
        // The single tint is wrapped into a list by CollectionsKt.listOf, so equals and hashCode always see a
        // list.
        this(backgroundColor, CollectionsKt.listOf(tint), blurRadius, noiseFactor, fallbackTint, null);
    }

    static {
        Companion = new Companion(null);
        // Mask 29 is 1+4+8+0x10, so background color, blur radius, noise factor (-1) and fallback
        // tint all take defaults. The 0L, 0.0F and null passed here are ignored, and only the
        // empty tint list is used as given.
        EMPTY = new HazeStyle(0L, CollectionsKt.emptyList(), 0.0F, 0.0F, null, 29, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final HazeStyle getEmpty() {
            return HazeStyle.getEmpty();
        }

        public Companion() {}
    }
}
