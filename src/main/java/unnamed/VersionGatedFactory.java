/*
 * Factory that returns an ApiProvider when the Android SDK level is 34 or higher, and otherwise
 * defers to the parent's create. The level is read reflectively once, when SdkVersion is
 * initialised. Because every failure is caught, this still works where android.os.Build is absent.
 */
package unnamed;

public class VersionGatedFactory extends BaseFactory {

    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer SDK_INT;

        static {
            Integer sdkInt;
            try {
                // Reading the field by reflection avoids a direct reference to android.os.Build.
                // Any failure, including a missing class, leaves the level unknown.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    sdkInt = (Integer) obj;
                } else {
                    sdkInt = null;
                }
            } catch (Throwable ignored) {
                sdkInt = null;
            }
            // Non-positive values are treated as unknown
            SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
        }
    }

    /**
     * An unknown level counts as new enough: with SDK_INT null this returns true for any version,
     * so create picks ApiProvider.
     */
    public final boolean isSdkAtLeast(int version) {
        Integer num = SdkVersion.SDK_INT;
        if (num != null) {
            if (num.intValue() < version) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.BaseFactory
    public Provider create() {
        if (isSdkAtLeast(34)) {
            return new ApiProvider();
        }
        return super.create();
    }
}
