/*
 * A brush made from two other brushes. For a given size it gets a shader from dstBrush and one
 * from srcBrush and merges them with y2d.a using blendMode. equals, hashCode and toString cover
 * all three fields, and the blend mode goes through the ia0 helpers rather than being used as a
 * raw int.
 */
package unnamed;

import android.graphics.Shader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeShaderBrush extends v2d {
    public final v2d dstBrush;
    public final v2d srcBrush;
    public final int blendMode;

    public CompositeShaderBrush(v2d dstBrush, v2d srcBrush, int blendMode) {
        this.dstBrush = dstBrush;
        this.srcBrush = srcBrush;
        this.blendMode = blendMode;
    }

    @Override
    public Shader c(long size) {
        // Both child brushes get the same size, so their shaders cover the same area. dstBrush is
        // always the first argument to y2d.a and srcBrush the second.
        return y2d.a(this.dstBrush.c(size), this.srcBrush.c(size), this.blendMode);
    }

    public final v2d getSrcBrush() {
        return this.srcBrush;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeShaderBrush)) {
            return false;
        }
        CompositeShaderBrush compositeShaderBrush = (CompositeShaderBrush) obj;
        if (!Intrinsics.areEqual(this.dstBrush, compositeShaderBrush.dstBrush)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.srcBrush, compositeShaderBrush.srcBrush)) {
            return false;
        }
        return ia0.E(this.blendMode, compositeShaderBrush.blendMode);
    }

    @Override
    public int hashCode() {
        // Folds in dstBrush, srcBrush and the blend mode's ia0.F value in the same order that
        // equals compares them.
        return (((this.dstBrush.hashCode() * 31) + this.srcBrush.hashCode()) * 31) + ia0.F(this.blendMode);
    }

    @Override
    public String toString() {
        v2d dst = this.dstBrush;
        v2d src = this.srcBrush;
        String mode = ia0.G(this.blendMode);
        return "CompositeShaderBrush(dstBrush=" + dst + ", srcBrush=" + src + ", blendMode=" + mode + ")";
    }

    /**
     * The DefaultConstructorMarker argument is ignored. It only gives this constructor a distinct signature.
     */
    public CompositeShaderBrush(v2d dstBrush, v2d srcBrush, int blendMode, DefaultConstructorMarker marker) {
        this(dstBrush, srcBrush, blendMode);
    }
}
