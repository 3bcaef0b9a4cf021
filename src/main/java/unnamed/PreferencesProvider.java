/*
 * A content provider that gives callers access to the app's shared preferences through call()
 * rather than cursors. A read copies every entry into a Bundle. A write goes through one editor,
 * is applied, and is then announced on a uri carrying the key, so observers such as
 * ProviderPreferences drop their caches. The preferences are fetched from SharedPrefs on each call
 * and the provider keeps no fields, while its row methods do nothing.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Serves the preference file ("mytv-android") to ProviderPreferences through call(): "getAll"
 * returns every value, "put" (key, extras "value"), "remove" (key) and "clear" write it. Each write
 * is reported on uriFor(context, key), a clear with no key.
 */
public final class PreferencesProvider extends ContentProvider {

    /**
     * Example: package a.b gives the authority a.b.preferences, which uriFor builds every uri on.
     */
    public static String authority(Context context) {
        return context.getPackageName() + ".preferences";
    }

    /**
     * A null key gives the bare base uri, which clear reports; any other key becomes the last path
     * segment, which ProviderPreferences reads back as the changed key.
     */
    public static Uri uriFor(Context context, String key) {
        Uri uri = Uri.parse("content://" + authority(context));
        return key == null ? uri : Uri.withAppendedPath(uri, key);
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up, since the preferences are looked up inside each call().
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Context context = getContext();
        SharedPreferences prefs = SharedPrefs.INSTANCE.getPreferences(context);
        if ("getAll".equals(method)) {
            Bundle all = new Bundle();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                // Values keep their boxed runtime type (String, Integer, Long, Float, Boolean or a
                // Set), so the reader can cast each back in the matching getter.
                all.putSerializable(entry.getKey(), (Serializable) entry.getValue());
            }
            return all;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if ("put".equals(method)) {
            Object value = extras.getSerializable("value");
            // A null value takes the String branch, and putString with null is the same as
            // removing the key.
            if (value == null || value instanceof String) {
                editor.putString(arg, (String) value);
            } else if (value instanceof Set) {
                editor.putStringSet(arg, (Set) value);
            } else if (value instanceof Integer) {
                editor.putInt(arg, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(arg, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(arg, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(arg, (Boolean) value);
            }
        } else if ("remove".equals(method)) {
            editor.remove(arg);
        } else if ("clear".equals(method)) {
            editor.clear();
        } else {
            // An unknown method writes nothing and sends no change notice.
            return null;
        }
        // apply updates the in-memory preferences at once and writes the file in the background.
        editor.apply();
        // Observers registered on the base uri with descendants get this notice for any key; for
        // clear, arg is usually null, so the base uri tells them all keys changed.
        context.getContentResolver().notifyChange(uriFor(context, arg), null);
        return null;
    }

    /**
     * Row access is not served: these return null or 0, and all traffic goes through call().
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
