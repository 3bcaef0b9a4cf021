/*
 * Applies the value only on API level 30 or higher and only when it is non-negative.
 */
package unnamed

import android.os.Build

object SdkAwareFloatApply {
    suspend fun VideoSniffer.invokeCreated(f: Float) {
        if (Build.VERSION.SDK_INT >= 30 && f >= 0.0f) applyFloat(f)
    }
}
