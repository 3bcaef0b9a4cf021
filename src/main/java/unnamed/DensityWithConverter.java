/*
 * A density object with a fixed density and font scale, where some unit conversions go through a
 * b35 converter instead of the shared helpers. P wraps converter.a's result with mee.e. V accepts
 * only values whose lee.g unit equals nee.b.b(), and passes the raw number through converter.b.
 * The other conversions are up3 static helpers that get this object, so they read density and font
 * scale back through getDensity and j1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DensityWithConverter implements vp3 {
    public final float density;
    public final b35 converter;
    public final float fontScale;

    public DensityWithConverter(float density, float fontScale, b35 converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float C0(long value) {
        return up3.f(this, value);
    }

    @Override
    public long E1(long value) {
        return up3.h(this, value);
    }

    @Override
    public long P(float value) {
        return mee.e(this.converter.a(value));
    }

    @Override
    public long Q(long value) {
        return up3.e(this, value);
    }

    @Override
    public float V(long value) {
        // Example: a value whose unit is not nee.b.b() never reaches the converter. zmb.a is
        // called with the error text and 0f is returned.
        if (nee.g(lee.g(value), nee.b.b())) {
            return aw3.k(this.converter.b(lee.h(value)));
        }
        zmb.a("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits values that hashCode uses.
        if (Float.compare(this.density, densityWithConverter.density) != 0) {
            return false;
        }
        if (Float.compare(this.fontScale, densityWithConverter.fontScale) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.converter, densityWithConverter.converter);
    }

    @Override
    public long g0(float value) {
        return up3.i(this, value);
    }

    @Override
    public float g1(int value) {
        return up3.d(this, value);
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float h1(float value) {
        return up3.c(this, value);
    }

    @Override
    public int hashCode() {
        return (((Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale)) * 31) + this.converter.hashCode();
    }

    @Override
    public float j1() {
        return this.fontScale;
    }

    @Override
    public float l1(float value) {
        return up3.g(this, value);
    }

    @Override
    public int s1(long value) {
        return up3.a(this, value);
    }

    @Override
    public String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }

    @Override
    public int x0(float value) {
        return up3.b(this, value);
    }
}
