/*
 * Static accessors that fetch the shared store, preferences and cache from their holders on every
 * call.
 */
package unnamed;

public abstract class PlayerDefaultsKt {

    public static final Store getDefaultStore() {
        return StoreHolder.instance.get();
    }

    public static final Preferences getDefaultPreferences() {
        return PreferencesHolder.get();
    }

    public static final Cache getDefaultCache() {
        return CacheHolder.instance.get();
    }
}
