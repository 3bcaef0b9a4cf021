/*
 * isFeatureEnabled asks qr.g() for b() on every call and caches nothing.
 */
package unnamed;

public abstract class FeatureFlags {
    public static final boolean isFeatureEnabled() {
        return qr.g().b();
    }
}
