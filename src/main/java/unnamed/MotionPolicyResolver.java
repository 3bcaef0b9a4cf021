/*
 * Picks reduced motion when the context's motion scale is exactly 0, otherwise standard; a null
 * context gets standard.
 */
package unnamed;

import android.content.Context;

public class MotionPolicyResolver implements MotionPolicyProvider {
    @Override // unnamed.MotionPolicyProvider
    public MotionPolicy resolveMotion(Context context) {
        if (context != null && MotionSettings.getScale(context) == 0.0f) {
            return MotionPolicy.REDUCED_MOTION;
        }
        return MotionPolicy.STANDARD_MOTION;
    }
}
