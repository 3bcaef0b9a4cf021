/*
 * Immutable value holding render effect settings: blur radius, noise factor, scale, packed content
 * size and offset, a tint list with alpha modulation, a mask and a blur tile mode. equals,
 * hashCode and toString treat it as a value type. They pass the blur radius, the two packed longs
 * and the tile mode to the aw3, ibd, hj9 and dge helpers instead of using the raw bits.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RenderEffectParams {
    public final float blurRadius;
    public final float noiseFactor;
    public final float scale;
    public final long contentSize;
    public final long contentOffset;
    public final List tints;
    public final float tintAlphaModulate;
    public final vf0 mask;
    public final int blurTileMode;

    /**
     * Values are stored as given, with no range checks. The tints list is kept by reference, so
     * later changes made through another reference show up here.
     */
    public RenderEffectParams(float blurRadius, float noiseFactor, float scale, long contentSize, long contentOffset, List tints, float tintAlphaModulate, vf0 mask, Progressive progressive, int blurTileMode) {
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.scale = scale;
        this.contentSize = contentSize;
        this.contentOffset = contentOffset;
        this.tints = tints;
        this.tintAlphaModulate = tintAlphaModulate;
        this.mask = mask;
        this.blurTileMode = blurTileMode;
    }

    /**
     * The trailing DefaultConstructorMarker parameter only tells this overload apart. Its value is not read.
     */
    public RenderEffectParams(float blurRadius, float noiseFactor, float scale, long contentSize, long contentOffset, List tints, float tintAlphaModulate, vf0 mask, Progressive progressive, int blurTileMode, DefaultConstructorMarker marker) {
        this(blurRadius, noiseFactor, scale, contentSize, contentOffset, tints, tintAlphaModulate, mask, progressive, blurTileMode);
    }

    public final float getBlurRadius() {
        return this.blurRadius;
    }

    public final int getBlurTileMode() {
        return this.blurTileMode;
    }

    public final long getContentOffset() {
        return this.contentOffset;
    }

    public final long getContentSize() {
        return this.contentSize;
    }

    public final vf0 getMask() {
        return this.mask;
    }

    public final float getNoiseFactor() {
        return this.noiseFactor;
    }

    public final Progressive getProgressive() {
        return null;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getTintAlphaModulate() {
        return this.tintAlphaModulate;
    }

    public final List getTints() {
        return this.tints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderEffectParams)) {
            return false;
        }
        RenderEffectParams params = (RenderEffectParams) other;
        // The blur radius goes through aw3.n rather than Float.compare, and hashCode hashes it
        // with aw3.o, so each field's comparison and hash come from the same helper family.
        if (!aw3.n(this.blurRadius, params.blurRadius)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.floatToIntBits in hashCode.
        if (Float.compare(this.noiseFactor, params.noiseFactor) != 0) {
            return false;
        }
        if (Float.compare(this.scale, params.scale) != 0) {
            return false;
        }
        // The packed longs are compared with their own helpers, ibd.f for the size and hj9.j for
        // the offset, not with ==.
        if (!ibd.f(this.contentSize, params.contentSize)) {
            return false;
        }
        if (!hj9.j(this.contentOffset, params.contentOffset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tints, params.tints)) {
            return false;
        }
        if (Float.compare(this.tintAlphaModulate, params.tintAlphaModulate) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mask, params.mask)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return dge.f(this.blurTileMode, params.blurTileMode);
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier chain over the fields in equals order, using floatToIntBits for
        // the plain floats and the helper hashes for the packed fields.
        int result = ((((((aw3.o(this.blurRadius) * 31 + Float.floatToIntBits(this.noiseFactor)) * 31
                + Float.floatToIntBits(this.scale)) * 31 + ibd.j(this.contentSize)) * 31
                + hj9.m(this.contentOffset)) * 31 + this.tints.hashCode()) * 31
                + Float.floatToIntBits(this.tintAlphaModulate)) * 31;
        // A null mask hashes to 0. Multiplying by 961, which is 31 squared, advances two field
        // steps before the tile mode's dge.g hash is added.
        return (result + (this.mask == null ? 0 : this.mask.hashCode())) * 961 + dge.g(this.blurTileMode);
    }

    @Override
    public String toString() {
        // The blur radius, packed fields and tile mode are printed through aw3.p, ibd.m, hj9.q and
        // dge.h instead of as the raw float, longs and int.
        return "RenderEffectParams(blurRadius=" + aw3.p(this.blurRadius) + ", noiseFactor=" + this.noiseFactor + ", scale=" + this.scale + ", contentSize=" + ibd.m(this.contentSize) + ", contentOffset=" + hj9.q(this.contentOffset) + ", tints=" + this.tints + ", tintAlphaModulate=" + this.tintAlphaModulate + ", mask=" + this.mask + ", progressive=null, blurTileMode=" + dge.h(this.blurTileMode) + ")";
    }
}
