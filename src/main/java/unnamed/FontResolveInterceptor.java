/*
 * Implements z0a by shifting resolved font weights by a fixed adjustment, leaving the other three
 * hooks to y0a. Equality, hash and toString depend only on that adjustment.
 */
package unnamed;

public final class FontResolveInterceptor implements z0a {
    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public int a(int style) {
        return y0a.b(this, style);
    }

    @Override
    public b25 b(b25 fontFamily) {
        return y0a.a(this, fontFamily);
    }

    @Override
    public int c(int synthesis) {
        return y0a.c(this, synthesis);
    }

    @Override
    public l35 d(l35 fontWeight) {
        int adjustment = this.fontWeightAdjustment;
        // An adjustment of 0 or Integer.MAX_VALUE returns the weight unchanged. Otherwise the sum
        // goes to era.o with bounds 1 and 1000; for example, a weight of 400 from q() with an
        // adjustment of 300 passes 700.
        return (adjustment == 0 || adjustment == Integer.MAX_VALUE) ? fontWeight : new l35(era.o(fontWeight.q() + this.fontWeightAdjustment, 1, 1000));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontResolveInterceptor) obj).fontWeightAdjustment;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the adjustment itself as the hash, so instances with equal adjustments hash alike,
        // as equals requires.
        return this.fontWeightAdjustment;
    }

    @Override
    public String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + this.fontWeightAdjustment + ")";
    }
}
