/*
 * Implements PreferenceBackend directly on a SharedPreferences object: reads pass straight
 * through, and writes go through a fresh editor with apply(). Each mutating call, meaning every
 * put, remove and clear, then calls changed(). That method sends a content-resolver change notice
 * on the PreferencesProvider uri for the key, so observers of that uri learn of the write.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Reads and writes the preference file itself. After each write it reports the key on the
 * PreferencesProvider uri, so a ProviderPreferences that caches the same file reloads it.
 */
public final class DirectPreferences implements PreferenceBackend {
    public final SharedPreferences prefs;
    public final Context context;

    public DirectPreferences(SharedPreferences prefs, Context context) {
        this.prefs = prefs;
        this.context = context;
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk asynchronously, so this notice
     * can arrive before the disk write ends.
     */
    public final void changed(String key) {
        context.getContentResolver().notifyChange(PreferencesProvider.uriFor(context, key), null);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
        // Sends one notice with a null key for the whole cleared file, not one notice per removed
        // key.
        changed(null);
    }

    @Override
    public void remove(String key) {
        prefs.edit().remove(key).apply();
        changed(key);
    }

    @Override
    public Set getStringSet(String key, Set defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    /**
     * Reads send no notice and return defaultValue when the key is absent; SharedPreferences
     * throws ClassCastException if the stored value has another type.
     */
    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        // Every put is its own editor, apply and notice, so writing three keys in a row produces
        // three commits and three notifications.
        prefs.edit().putLong(key, value).apply();
        changed(key);
    }

    @Override
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        changed(key);
    }

    @Override
    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
        changed(key);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        changed(key);
    }

    @Override
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
        changed(key);
    }

    @Override
    public void putStringSet(String key, Set value) {
        prefs.edit().putStringSet(key, value).apply();
        changed(key);
    }
}
