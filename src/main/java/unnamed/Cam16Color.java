/*
 * Converts a packed ARGB color into CAM16 appearance values and stores them as an immutable
 * record. fromArgb uses default viewing parameters. fromArgbWithConditions linearizes the channels
 * and maps them to XYZ. fromXyzWithConditions then adapts XYZ with the CAT16 matrix and the
 * viewing parameters to derive hue, chroma, lightness, brightness, colorfulness, saturation and
 * the J*, a*, b* coordinates.
 */
package unnamed;

public final class Cam16Color {
    public static final double[][] cat16Matrix;
    public static final Cam16Color.Cam16Factory Companion = new Cam16Color.Cam16Factory(null);
    public final double chroma;
    public final double hue;
    public final double lightness;
    public final double brightness;
    public final double colorfulness;
    public final double saturation;
    public final double jStar;
    public final double aStar;
    public final double bStar;
    public final double[] scratch;
    public static final double[][] inverseCat16Matrix;

    public Cam16Color(double hue, double chroma, double lightness, double brightness, double colorfulness, double saturation, double jStar, double aStar, double bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
        this.scratch = new double[]{0.0D, 0.0D, 0.0D};
    }

    public static final double[][] getCat16Matrix() {
        return cat16Matrix;
    }

    public final double getChroma() {
        return chroma;
    }

    public final double getHue() {
        return hue;
    }

    public Cam16Color(double hue, double chroma, double lightness, double brightness, double colorfulness, double saturation, double jStar, double aStar, double bStar, DefaultsMarker marker) {
        this(hue, chroma, lightness, brightness, colorfulness, saturation, jStar, aStar, bStar);
    }

    static {
        // The static initializer fills both 3x3 matrices once; getMatrix returns the forward one
        // for every conversion.
        cat16Matrix = new double[][]{new double[]{0.401288D, 0.650173D, -0.051461D}, new double[]{-0.250268D, 1.204414D, 0.045854D}, new double[]{-0.002079D, 0.048952D, 0.953127D}};
        inverseCat16Matrix = new double[][]{new double[]{1.8620678D, -1.0112547D, 0.14918678D}, new double[]{0.38752654D, 0.62144744D, -0.00897398D}, new double[]{-0.0158415D, -0.03412294D, 1.0499644D}};
    }

    public static final class Cam16Factory {
        public Cam16Factory() {
        }

        public final Cam16Color fromArgb(int argb) {
            return fromArgbWithConditions(argb, ViewingParams.Companion.getDefault());
        }

        public final Cam16Color fromArgbWithConditions(int argb, ViewingParams viewingConditions) {
            ColorMath colorMath = ColorMath.INSTANCE;
            // Each channel comes from its own byte of the int, so 0xFF336699 gives 0x33, 0x66 and
            // 0x99; the alpha byte is ignored.
            double r = colorMath.linearized(argb >> 16 & 255);
            double g = colorMath.linearized(argb >> 8 & 255);
            double b = colorMath.linearized(argb & 255);
            // The y row uses the standard luminance weights, which sum to 1, so equal linear
            // channels give y equal to that channel value.
            double x = 0.41233895D * r + 0.35762064D * g + 0.18051042D * b;
            double y = 0.2126D * r + 0.7152D * g + 0.0722D * b;
            double z = r * 0.01932141D + g * 0.11916382D + b * 0.95034478D;
            return fromXyzWithConditions(x, y, z, viewingConditions);
        }

        public final Cam16Color fromXyzWithConditions(double x, double y, double z, ViewingParams viewingConditions) {
            // Each matrix row multiplies the XYZ column to give one adapted channel response,
            // which the viewing parameters' rgbD factors then scale.
            double rT = this.getMatrix()[0][0] * x + this.getMatrix()[0][1] * y + this.getMatrix()[0][2] * z;
            double gT = this.getMatrix()[1][0] * x + this.getMatrix()[1][1] * y + this.getMatrix()[1][2] * z;
            double bt = this.getMatrix()[2][0] * x + this.getMatrix()[2][1] * y + this.getMatrix()[2][2] * z;
            double rD = viewingConditions.getRgbD()[0] * rT;
            double gD = viewingConditions.getRgbD()[1] * gT;
            double bD = viewingConditions.getRgbD()[2] * bt;
            // Compression takes the absolute value so the 0.42 power never gets a negative base;
            // the nonlinearize(rD) factor is applied separately in the next step.
            double rAF = MathExt.pow(viewingConditions.getFl() * Math.abs(rD) / 100.0D, 0.42D);
            double gAF = MathExt.pow(viewingConditions.getFl() * Math.abs(gD) / 100.0D, 0.42D);
            double bAF = MathExt.pow(viewingConditions.getFl() * Math.abs(bD) / 100.0D, 0.42D);
            Cam16Helper helper = Cam16Helper.INSTANCE;
            // Each term has the form f*400*x/(x+27.13): x = 27.13 gives f*200, and the value
            // approaches f*400 as x grows.
            double rA = helper.nonlinearize(rD) * 400.0D * rAF / (rAF + 27.13D);
            double gA = helper.nonlinearize(gD) * 400.0D * gAF / (gAF + 27.13D);
            double bA = helper.nonlinearize(bD) * 400.0D * bAF / (bAF + 27.13D);
            double a = (11.0D * rA + -12.0D * gA + bA) / 11.0D;
            double b = (rA + gA - 2.0D * bA) / 9.0D;
            double t = (20.0D * rA + 20.0D * gA + 21.0D * bA) / 20.0D;
            double p1 = (40.0D * rA + 20.0D * gA + bA) / 20.0D;
            double hueRadians = Math.atan2(b, a);
            double hueDegrees = helper.sanitizeDegrees(helper.inverseNonlinearize(hueRadians));
            double sanitizedHueRadians = helper.normalizeHue(hueDegrees);
            // Lightness is 100*ac^(c*z), so ac = 1 gives lightness 100 whatever the exponent.
            double ac = p1 * viewingConditions.getNbb() / viewingConditions.getAw();
            double lightness = MathExt.pow(ac, viewingConditions.getC() * viewingConditions.getZ()) * 100.0D;
            double q = 4.0D / viewingConditions.getC() * Math.sqrt(lightness / 100.0D) * (viewingConditions.getAw() + 4.0D) * viewingConditions.getFlRoot();
            // Hues below 20.14 degrees are shifted up by 360 before the eccentricity term, so 10
            // becomes 370.
            double huePrime = hueDegrees < 20.14D ? 360.0D + hueDegrees : hueDegrees;
            double eHue = (Math.cos(helper.normalizeHue(huePrime) + 2.0D) + 3.8D) * 0.25D;
            // 3846.153846... equals 50000/13.
            double p2 = eHue * 3846.153846153846D * viewingConditions.getNc() * viewingConditions.getNcb() * Math.hypot(a, b) / (t + 0.305D);
            double alpha = MathExt.pow(1.64D - MathExt.pow(0.29D, viewingConditions.getN()), 0.73D) * MathExt.pow(p2, 0.9D);
            double chroma = alpha * Math.sqrt(lightness / 100.0D);
            double m = chroma * viewingConditions.getFlRoot();
            double s = Math.sqrt(alpha * viewingConditions.getC() / (viewingConditions.getAw() + 4.0D)) * 50.0D;
            // 43.8596... equals 1/0.0228, so M* = ln(1 + 0.0228M)/0.0228, which stays close to M
            // when M is small.
            double mstar = Math.log1p(0.0228D * m) * 43.859649122807014D;
            double ap = mstar * Math.cos(sanitizedHueRadians);
            double bp = mstar * Math.sin(sanitizedHueRadians);
            // 1.7 is 1 + 100*0.007, so J* = 1.7J/(1 + 0.007J) maps lightness 100 to 100 and 0 to
            // 0.
            double jstar = 1.7000000000000002D * lightness / (0.007D * lightness + 1.0D);
            // The arguments follow the constructor's order, hue first and then chroma, not the
            // field order; the trailing null selects the marker constructor, which forwards to the
            // main one.
            return new Cam16Color(hueDegrees, chroma, lightness, q, m, s, jstar, ap, bp, null);
        }

        public final double[][] getMatrix() {
            return Cam16Color.getCat16Matrix();
        }

        public Cam16Factory(DefaultsMarker marker) {
            this();
        }
    }
}
