/*
 * Implements the preference backend over PreferencesProvider. Reads come from an in-memory map
 * that a single getAll call fills, and each write updates that map first and then sends the
 * matching call to the provider. Change notices on the base uri and its descendants null the map,
 * so the next read reloads it, then hand the changed key to the listener. The map is guarded by
 * this object's monitor: every read and write is synchronized or goes through the synchronized
 * put.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Reads the preferences through PreferencesProvider into a cache and writes through it. A change
 * reported on the provider's uri, by any writer, drops the cache and is handed to the change
 * listener with its key (null when all keys changed), on the main thread.
 */
public final class ProviderPreferences implements PreferenceBackend {
    public final ContentResolver resolver;
    public final Uri uri;
    /**
     * Null before the first read and after each change notice; ensureLoaded then replaces it with
     * a fresh map.
     */
    public Map<String, Object> cache;
    /**
     * Called with the changed key, or with null when the whole file changed.
     */
    public Function1 changeListener;

    public ProviderPreferences(Context context) {
        this.resolver = context.getContentResolver();
        this.uri = PreferencesProvider.uriFor(context, null);
        // Passing true subscribes to key uris under the base uri too; the main-looper handler
        // makes onChange run on the main thread.
        resolver.registerContentObserver(uri, true, new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri changed) {
                // This backend's own writes come back here as well, so after each put the cache is
                // dropped and refilled from the provider on the next read.
                invalidateCache();
                Function1 listener = changeListener;
                if (listener != null) {
                    listener.invoke(changed == null || changed.getPathSegments().isEmpty() ? null : changed.getLastPathSegment());
                }
            }
        });
    }

    public final void setChangeListener(Function1 listener) {
        this.changeListener = listener;
    }

    public final synchronized void invalidateCache() {
        cache = null;
    }

    /** Loads every value from the provider unless the cache already holds them. */
    public final synchronized Map<String, Object> ensureLoaded() {
        if (cache == null) {
            // One round trip to the provider fetches the whole file; a null Bundle leaves the
            // cache empty but non-null, so it is not fetched again until the next notice.
            Bundle all = resolver.call(uri, "getAll", null, null);
            HashMap<String, Object> values = new HashMap<>();
            if (all != null) {
                for (String key : all.keySet()) {
                    Object value = all.getSerializable(key);
                    // Sets are copied into a HashSet, so the cache holds a mutable set that later
                    // cache edits can change.
                    values.put(key, value instanceof Set ? new HashSet<>((Set) value) : value);
                }
            }
            cache = values;
        }
        return cache;
    }

    public final synchronized void put(String key, Object value) {
        // The cache is updated before the provider call, so a read right after this sees the new
        // value even before the change notice drops the cache.
        ensureLoaded().put(key, value);
        Bundle extras = new Bundle();
        // The provider picks the editor method from this runtime type, so a long must arrive as
        // Long and an int as Integer.
        extras.putSerializable("value", (Serializable) value);
        resolver.call(uri, "put", key, extras);
    }

    @Override
    public synchronized boolean contains(String key) {
        return ensureLoaded().containsKey(key);
    }

    @Override
    public synchronized void clear() {
        ensureLoaded().clear();
        resolver.call(uri, "clear", null, null);
    }

    @Override
    public synchronized void remove(String key) {
        ensureLoaded().remove(key);
        resolver.call(uri, "remove", key, null);
    }

    @Override
    public synchronized Set getStringSet(String key, Set defaultValue) {
        // A missing key gives the default; a value stored under another type fails this cast with
        // ClassCastException.
        Set value = (Set) ensureLoaded().get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public synchronized String getString(String key, String defaultValue) {
        String value = (String) ensureLoaded().get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public synchronized long getLong(String key, long defaultValue) {
        // Numbers are not converted: a key written with putInt holds an Integer, and this Long
        // cast throws on it.
        Long value = (Long) ensureLoaded().get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public synchronized int getInt(String key, int defaultValue) {
        Integer value = (Integer) ensureLoaded().get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public synchronized float getFloat(String key, float defaultValue) {
        Float value = (Float) ensureLoaded().get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = (Boolean) ensureLoaded().get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public void putLong(String key, long value) {
        // Autoboxed to Long, so the provider stores it with putLong.
        put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        put(key, value);
    }

    @Override
    public void putFloat(String key, float value) {
        put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        put(key, value);
    }

    @Override
    public void putStringSet(String key, Set value) {
        // Copied so that later changes to the caller's set do not reach the cache; a null set
        // throws NullPointerException here.
        put(key, new HashSet<>(value));
    }
}
