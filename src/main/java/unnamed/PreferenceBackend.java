package unnamed;

import java.util.Set;

/**
 * The store SharedPrefs reads and writes through: the preference file itself (DirectPreferences)
 * or the app's PreferencesProvider (ProviderPreferences).
 */
public interface PreferenceBackend {
    boolean contains(String key);

    void clear();

    void remove(String key);

    Set getStringSet(String key, Set defaultValue);

    String getString(String key, String defaultValue);

    long getLong(String key, long defaultValue);

    int getInt(String key, int defaultValue);

    float getFloat(String key, float defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    void putLong(String key, long value);

    void putInt(String key, int value);

    void putFloat(String key, float value);

    void putBoolean(String key, boolean value);

    void putString(String key, String value);

    void putStringSet(String key, Set value);
}
