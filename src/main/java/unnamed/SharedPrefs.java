/*
 * A process-wide preference store whose static backend is chosen by init. Depending on
 * StorageSelector, it is either a ProviderPreferences instance or a DirectPreferences wrapping the
 * app's private "mytv-android" SharedPreferences. init must run first. The safeGet readers then
 * fail through StateChecks, while the plain static getters and the writers call backend directly.
 * Writers and removals catch any Throwable into a wza result and pass it to wza.e. The safeGet
 * methods read through readSafely, which on an Exception logs it, drops the key and returns the
 * caller's default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * 使用SharedPreferences的封装类.
 */
public final class SharedPrefs {

    /**
     * Null until init runs; every read and write reaches the store through it, and a later init
     * replaces it.
     */
    public static PreferenceBackend backend;
    public static final SharedPrefs INSTANCE = new SharedPrefs();
    /**
     * Logger used by readSafely when a read throws.
     */
    public static final Logger TAG = Logger.withTag("SP");

    /**
     * 初始化系统偏好设置
     */
    public final void init(Context context) {
        context.getClass();
        Context appContext = context.getApplicationContext();
        if (!StorageSelector.INSTANCE.useDirectStorage(appContext)) {
            ProviderPreferences providerBackend = new ProviderPreferences(appContext);
            // ensureLoaded runs before the provider instance is published to backend.
            providerBackend.ensureLoaded();
            backend = providerBackend;
        } else {
            // Opens the same private file that getPreferences returns, so both views see the same
            // data.
            SharedPreferences prefs = Objects.requireNonNull(appContext.getSharedPreferences("mytv-android", Context.MODE_PRIVATE));
            backend = new DirectPreferences(prefs, appContext);
        }
    }

    public final void flushLegacyBackend() {
        PreferenceBackend currentBackend = backend;
        // Does nothing before init.
        if (currentBackend == null) {
            return;
        }
        // Only the provider backend has a cache to invalidate; with the direct backend this is a
        // no-op.
        if (currentBackend instanceof ProviderPreferences) {
            ((ProviderPreferences) currentBackend).invalidateCache();
        }
    }

    public final SharedPreferences getPreferences(Context context) {
        context.getClass();
        // Bypasses backend and needs no init; it always opens the direct file, even when init
        // chose the provider backend.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("mytv-android", Context.MODE_PRIVATE);
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    public final void setChangeListener(Function1 listener) {
        PreferenceBackend currentBackend = backend;
        // Only the provider backend accepts a listener; with the direct backend, or before init,
        // the listener is dropped without notice.
        if (currentBackend instanceof ProviderPreferences) {
            ((ProviderPreferences) currentBackend).setChangeListener(listener);
        }
    }

    public final boolean contains(String key) {
        key.getClass();
        Object result;
        try {
            wza.a companion = wza.b;
            result = wza.b(backend.contains(key));
        } catch (Throwable th) {
            wza.a companion2 = wza.b;
            result = wza.b(xza.a(th));
        }
        // When wza.g holds for the result, false is returned instead of the wrapped value.
        if (wza.g(result)) {
            result = false;
        }
        return ((Boolean) result).booleanValue();
    }

    public final void clearAll() {
        Object result;
        try {
            wza.a companion = wza.b;
            // A failure here, including a NullPointerException before init, is captured rather
            // than thrown on the spot and then handed to wza.e.
            backend.clear();
            result = wza.b(ove.a);
        } catch (Throwable th) {
            wza.a companion2 = wza.b;
            result = wza.b(xza.a(th));
        }
        wza.e(result);
    }

    public final void remove(String key) {
        key.getClass();
        Object result;
        try {
            wza.a companion = wza.b;
            backend.remove(key);
            result = wza.b(ove.a);
        } catch (Throwable th) {
            wza.a companion2 = wza.b;
            result = wza.b(xza.a(th));
        }
        wza.e(result);
    }

    /**
     * Static and unguarded, so calling it before init throws NullPointerException; a null set from
     * the backend is replaced by the default.
     */
    public static Set getStringSet(String key, Set defaultValue) {
        Set set = backend.getStringSet(key, defaultValue);
        return set == null ? defaultValue : set;
    }

    public static String getString(String key, String defaultValue) {
        String string = backend.getString(key, defaultValue);
        // A null from the backend falls back to the default, which may itself be null here.
        return string == null ? defaultValue : string;
    }

    public static long getLong(String key, long defaultValue) {
        // Primitive getters pass the default straight through and need no null fallback.
        return backend.getLong(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return backend.getInt(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return backend.getFloat(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return backend.getBoolean(key, defaultValue);
    }

    public final void putLong(String key, long value) {
        key.getClass();
        Object result;
        try {
            wza.a companion = wza.b;
            backend.putLong(key, value);
            result = wza.b(ove.a);
        } catch (Throwable th) {
            wza.a companion2 = wza.b;
            result = wza.b(xza.a(th));
        }
        wza.e(result);
    }

    public final void putInt(String key, int value) {
        key.getClass();
        Object result;
        try {
            wza.a companion = wza.b;
            backend.putInt(key, value);
            result = wza.b(ove.a);
        } catch (Throwable th) {
            wza.a companion2 = wza.b;
            result = wza.b(xza.a(th));
        }
        wza.e(result);
    }

    public final void putFloat(String key, float value) {
        key.getClass();
        Object result;
        try {
            wza.a companion = wza.b;
            backend.putFloat(key, value);
            result = wza.b(ove.a);
        } catch (Throwable th) {
            wza.a companion2 = wza.b;
            result = wza.b(xza.a(th));
        }
        wza.e(result);
    }

    public final void putBoolean(String key, boolean value) {
        key.getClass();
        Object result;
        try {
            wza.a companion = wza.b;
            backend.putBoolean(key, value);
            result = wza.b(ove.a);
        } catch (Throwable th) {
            wza.a companion2 = wza.b;
            result = wza.b(xza.a(th));
        }
        wza.e(result);
    }

    public final void putString(String key, String value) {
        key.getClass();
        // The value is null-checked before the write is attempted, unlike the primitive writers.
        value.getClass();
        Object result;
        try {
            wza.a companion = wza.b;
            backend.putString(key, value);
            result = wza.b(ove.a);
        } catch (Throwable th) {
            wza.a companion2 = wza.b;
            result = wza.b(xza.a(th));
        }
        wza.e(result);
    }

    public final void putStringSet(String key, Set value) {
        key.getClass();
        // The set itself must be non-null; its elements are not checked here.
        value.getClass();
        Object result;
        try {
            wza.a companion = wza.b;
            backend.putStringSet(key, value);
            result = wza.b(ove.a);
        } catch (Throwable th) {
            wza.a companion2 = wza.b;
            result = wza.b(xza.a(th));
        }
        wza.e(result);
    }

    /**
     * Reads through the given body; on failure logs, drops the broken key and returns the default.
     */
    public final Object readSafely(String key, Object defaultValue, BodyProvider body) {
        // A null backend means init has not run and skips straight to the state failure below.
        if (backend != null) {
            try {
                return body.provide();
            } catch (Exception e) {
                Logger.error(TAG, "SP", e, null, 4, null);
                try {
                    wza.a companion = wza.b;
                    // The failing key is removed so later reads get the default; any failure of
                    // this removal is swallowed.
                    backend.remove(key);
                    wza.b(ove.a);
                } catch (Throwable th) {
                    wza.a companion2 = wza.b;
                    wza.b(xza.a(th));
                }
                return defaultValue;
            }
        }
        // Reached only when backend is null.
        StateChecks.fail("SP.init(context) must be called before reading preferences");
        return null;
    }

    public final boolean safeGetBoolean(String key, boolean defaultValue) {
        key.getClass();
        // The default is boxed for readSafely and unboxed on the way out.
        return (Boolean) readSafely(key, defaultValue, () -> getBoolean(key, defaultValue));
    }

    public final long safeGetLong(String key, long defaultValue) {
        key.getClass();
        return ((Number) readSafely(key, defaultValue, () -> getLong(key, defaultValue))).longValue();
    }

    public final String safeGetString(String key, String defaultValue) {
        key.getClass();
        defaultValue.getClass();
        return (String) readSafely(key, defaultValue, () -> getString(key, defaultValue));
    }

    public final int safeGetInt(String key, int defaultValue) {
        key.getClass();
        // For example, safeGetInt("k", 5) whose read throws returns 5 after key "k" has been
        // removed.
        return ((Number) readSafely(key, defaultValue, () -> getInt(key, defaultValue))).intValue();
    }

    public final float safeGetFloat(String key, float defaultValue) {
        key.getClass();
        return ((Number) readSafely(key, defaultValue, () -> getFloat(key, defaultValue))).floatValue();
    }

    public final Set safeGetStringSet(String key, Set defaultValue) {
        key.getClass();
        // A null default is rejected up front, since readSafely may return it as the result.
        defaultValue.getClass();
        return (Set) readSafely(key, defaultValue, () -> getStringSet(key, defaultValue));
    }

}
