/*
 * Reports whether the device runs Android API level 26 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersion {
    public static final boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
