/*
 * Converts packed ARGB colors to and from CIE XYZ through the standard sRGB transfer curve and
 * matrix, and combines colors by blending, alpha compositing and alpha replacement. luminance
 * reuses a per-thread three-element buffer from getXyzBuffer, so it allocates at most one array
 * per thread. screenColors first derives the result alpha with screenChannel, then weights each
 * color channel with compositeChannel.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Raw ThreadLocal holding one double[3] per thread; it starts empty and getXyzBuffer fills it
     * on first use.
     */
    public static final ThreadLocal sTempDouble3Array = new ThreadLocal();

    /**
     * outXyz must have length 3, or ArgumentErrors.fail is called and, if that returns, nothing is
     * written. Output is on a 0..100 scale, so white gives Y = (0.2126 + 0.7152 + 0.0722) * 100 =
     * 100.
     */
    public static void rgbToXyz(int red, int green, int blue, double[] outXyz) {
        double linearRed;
        if (outXyz.length != 3) {
            ArgumentErrors.fail("outXyz must have a length of 3.");
            return;
        }
        double redFraction = red / 255.0d;
        // Channel 10 gives 0.0392, below the threshold, and takes the linear division, while 11
        // gives 0.0431 and takes the power branch.
        if (redFraction < 0.04045d) {
            linearRed = redFraction / 12.92d;
        } else {
            linearRed = Math.pow((redFraction + 0.055d) / 1.055d, 2.4d);
        }
        double greenFraction = green / 255.0d;
        double linearGreen = greenFraction < 0.04045d ? greenFraction / 12.92d : Math.pow((greenFraction + 0.055d) / 1.055d, 2.4d);
        double blueFraction = blue / 255.0d;
        double linearBlue = blueFraction < 0.04045d ? blueFraction / 12.92d : Math.pow((blueFraction + 0.055d) / 1.055d, 2.4d);
        outXyz[0] = ((0.4124d * linearRed) + (0.3576d * linearGreen) + (0.1805d * linearBlue)) * 100.0d;
        outXyz[1] = ((0.2126d * linearRed) + (0.7152d * linearGreen) + (0.0722d * linearBlue)) * 100.0d;
        outXyz[2] = ((linearRed * 0.0193d) + (linearGreen * 0.1192d) + (linearBlue * 0.9505d)) * 100.0d;
    }

    /**
     * Every call on the same thread returns the same array, so a caller must finish with it before
     * the next call on that thread overwrites it.
     */
    public static double[] getXyzBuffer() {
        ThreadLocal threadLocal = sTempDouble3Array;
        double[] buffer = (double[]) threadLocal.get();
        if (buffer != null) {
            return buffer;
        }
        double[] newBuffer = new double[3];
        threadLocal.set(newBuffer);
        return newBuffer;
    }

    public static double luminance(int color) {
        double[] xyzBuffer = getXyzBuffer();
        colorToXyz(color, xyzBuffer);
        // Y is rescaled from 0..100 to 0..1, so white gives 1.0 and black 0.0; alpha plays no
        // part.
        return xyzBuffer[1] / 100.0d;
    }

    public static void colorToXyz(int color, double[] outXyz) {
        rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), outXyz);
    }

    /**
     * ratio is the weight of color2: 0 gives color1 and 1 gives color2. Channels are truncated, so
     * 0 and 255 at 0.5 give 127.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        float inverseRatio = 1.0f - ratio;
        return Color.argb((int) ((Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio)), (int) ((Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio)), (int) ((Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio)), (int) ((Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio)));
    }

    public static int xyzToRgb(double x, double y, double z) {
        double linearRed = ((3.2406d * x) + ((-1.5372d) * y) + ((-0.4986d) * z)) / 100.0d;
        double linearGreen = (((-0.9689d) * x) + (1.8758d * y) + (0.0415d * z)) / 100.0d;
        double linearBlue = ((x * 0.0557d) + ((-0.204d) * y) + (1.057d * z)) / 100.0d;
        double red = linearRed > 0.0031308d ? (Math.pow(linearRed, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * linearRed;
        double green = linearGreen > 0.0031308d ? (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * linearGreen;
        double blue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * linearBlue;
        // Out-of-gamut input can push a channel below 0 or above 1; a negative linear value stays
        // negative through 12.92 * value, and the clamp turns it into 0.
        return Color.rgb(clamp((int) Math.round(red * 255.0d), 0, 255), clamp((int) Math.round(green * 255.0d), 0, 255), clamp((int) Math.round(blue * 255.0d), 0, 255));
    }

    public static int screenColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        int resultAlpha = screenChannel(foregroundAlpha, backgroundAlpha);
        return Color.argb(resultAlpha, compositeChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, resultAlpha), compositeChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, resultAlpha), compositeChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, resultAlpha));
    }

    public static int screenChannel(int foregroundAlpha, int backgroundAlpha) {
        // 128 with 128 gives 255 - (127 * 127) / 255 = 255 - 63 = 192, because integer division
        // truncates 63.25.
        return 255 - (((255 - backgroundAlpha) * (255 - foregroundAlpha)) / 255);
    }

    public static int compositeChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int resultAlpha) {
        // A fully transparent result returns 0 before the division by resultAlpha.
        if (resultAlpha == 0) {
            return 0;
        }
        // An opaque foreground returns its own channel: (f * 255 * 255 + 0) / (255 * 255) = f. The
        // largest numerator is about 33 million, well within int range.
        return (((foregroundChannel * 255) * foregroundAlpha) + ((backgroundChannel * backgroundAlpha) * (255 - foregroundAlpha))) / (resultAlpha * 255);
    }

    /**
     * Assumes min <= max. Below min gives min, and otherwise the value is capped at max.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            ArgumentErrors.fail("alpha must be between 0 and 255.");
            return 0;
        }
        // The mask keeps the 24 RGB bits and drops the old alpha. Alpha 128 sets the sign bit, so
        // the result is a negative int.
        return alpha << 24 | (color & 16777215);
    }
}
