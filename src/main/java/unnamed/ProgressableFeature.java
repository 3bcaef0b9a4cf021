/*
 * Immutable pair of a float progress and an is4 feature with value equality. equals uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0, consistent with the floatToIntBits
 * used in hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressableFeature {

    public final float progress;
    public final is4 feature;

    public ProgressableFeature(float progress, is4 feature) {
        this.progress = progress;
        this.feature = feature;
    }

    public final is4 getFeature() {
        return this.feature;
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressableFeature)) {
            return false;
        }
        ProgressableFeature progressableFeature = (ProgressableFeature) obj;
        return Float.compare(this.progress, progressableFeature.progress) == 0 && Intrinsics.areEqual(this.feature, progressableFeature.feature);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // feature is dereferenced here, so it must be non-null for hashing.
        return this.feature.hashCode() + (Float.floatToIntBits(this.progress) * 31);
    }

    @Override
    public String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
