/*
 * Gives every decoder service loader target a fixed priority of 0.
 */
package unnamed;

import coil3.util.DecoderServiceLoaderTarget;

public abstract class DecoderTargetHelper {
    public static int getDecoderPriority(DecoderServiceLoaderTarget target) {
        return 0;
    }
}
