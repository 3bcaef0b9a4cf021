package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Per-thread scratch array, so luminance allocates nothing and threads never share a buffer.
     */
    public static final ThreadLocal sTempDouble3Array = new ThreadLocal();

    /**
     * Takes sRGB channels in 0..255 and gives XYZ scaled by 100. For white, linear 1,1,1 gives X
     * 95.05, Y 100, Z 108.9.
     */
    public static void rgbToXyz(int i, int i2, int i3, double[] dArr) {
        double d;
        // A wrong length reports and leaves the array unwritten.
        if (dArr.length != 3) {
            ArgumentErrors.fail("outXyz must have a length of 3.");
            return;
        }
        double d2 = i / 255.0d;
        // Values below 0.04045 use the linear segment of the sRGB curve, and the rest use the
        // power segment.
        if (d2 < 0.04045d) {
            d = d2 / 12.92d;
        } else {
            d = Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
        }
        double d3 = i2 / 255.0d;
        double pow = d3 < 0.04045d ? d3 / 12.92d : Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
        double d4 = i3 / 255.0d;
        double pow2 = d4 < 0.04045d ? d4 / 12.92d : Math.pow((d4 + 0.055d) / 1.055d, 2.4d);
        dArr[0] = ((0.4124d * d) + (0.3576d * pow) + (0.1805d * pow2)) * 100.0d;
        dArr[1] = ((0.2126d * d) + (0.7152d * pow) + (0.0722d * pow2)) * 100.0d;
        dArr[2] = ((d * 0.0193d) + (pow * 0.1192d) + (pow2 * 0.9505d)) * 100.0d;
    }

    public static double[] getXyzBuffer() {
        ThreadLocal threadLocal = sTempDouble3Array;
        double[] dArr = (double[]) threadLocal.get();
        if (dArr != null) {
            return dArr;
        }
        double[] dArr2 = new double[3];
        threadLocal.set(dArr2);
        return dArr2;
    }

    /**
     * Returns Y in 0..1, so white is 1.0 and black is 0. The buffer is reused by the next call on
     * this thread.
     */
    public static double luminance(int i) {
        double[] xyzBuffer = getXyzBuffer();
        colorToXyz(i, xyzBuffer);
        return xyzBuffer[1] / 100.0d;
    }

    public static void colorToXyz(int i, double[] dArr) {
        rgbToXyz(Color.red(i), Color.green(i), Color.blue(i), dArr);
    }

    /**
     * f is the weight of i2: 0 gives i and 1 gives i2. Channels are truncated, so 0 and 255 at 0.5
     * give 127.
     */
    public static int blendColors(int i, int i2, float f) {
        float f2 = 1.0f - f;
        return Color.argb((int) ((Color.alpha(i) * f2) + (Color.alpha(i2) * f)), (int) ((Color.red(i) * f2) + (Color.red(i2) * f)), (int) ((Color.green(i) * f2) + (Color.green(i2) * f)), (int) ((Color.blue(i) * f2) + (Color.blue(i2) * f)));
    }

    public static int xyzToRgb(double d, double d2, double d3) {
        double d4 = ((3.2406d * d) + ((-1.5372d) * d2) + ((-0.4986d) * d3)) / 100.0d;
        double d5 = (((-0.9689d) * d) + (1.8758d * d2) + (0.0415d * d3)) / 100.0d;
        double d6 = ((d * 0.0557d) + ((-0.204d) * d2) + (1.057d * d3)) / 100.0d;
        // The exponent 0.41666 is 1/2.4, the inverse of the curve in rgbToXyz. Out-of-gamut
        // results are clamped to 0..255.
        double pow = d4 > 0.0031308d ? (Math.pow(d4, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * d4;
        double pow2 = d5 > 0.0031308d ? (Math.pow(d5, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * d5;
        double pow3 = d6 > 0.0031308d ? (Math.pow(d6, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * d6;
        return Color.rgb(clamp((int) Math.round(pow * 255.0d), 0, 255), clamp((int) Math.round(pow2 * 255.0d), 0, 255), clamp((int) Math.round(pow3 * 255.0d), 0, 255));
    }

    public static int screenColors(int i, int i2) {
        int alpha = Color.alpha(i2);
        int alpha2 = Color.alpha(i);
        int screenChannel = screenChannel(alpha2, alpha);
        return Color.argb(screenChannel, compositeChannel(Color.red(i), alpha2, Color.red(i2), alpha, screenChannel), compositeChannel(Color.green(i), alpha2, Color.green(i2), alpha, screenChannel), compositeChannel(Color.blue(i), alpha2, Color.blue(i2), alpha, screenChannel));
    }

    public static int screenChannel(int i, int i2) {
        // Combined coverage of two alphas. For 128 and 128: 255 - 127*127/255 = 255 - 63 = 192.
        return 255 - (((255 - i2) * (255 - i)) / 255);
    }

    public static int compositeChannel(int i, int i2, int i3, int i4, int i5) {
        // A fully transparent result returns 0 before the division by i5.
        if (i5 == 0) {
            return 0;
        }
        return (((i * 255) * i2) + ((i3 * i4) * (255 - i2))) / (i5 * 255);
    }

    /**
     * Assumes i2 <= i3. Below i2 gives i2, and otherwise the value is capped at i3.
     */
    public static int clamp(int i, int i2, int i3) {
        return i < i2 ? i2 : Math.min(i, i3);
    }

    public static int withAlpha(int i, int i2) {
        // An out-of-range alpha reports and returns 0. Otherwise only the top byte is replaced.
        if (i2 < 0 || i2 > 255) {
            ArgumentErrors.fail("alpha must be between 0 and 255.");
            return 0;
        }
        return i2 << 24 | (i & 16777215);
    }
}
