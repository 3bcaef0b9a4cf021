package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The scripts' in-memory cache: an entry set with expireMs above 0 is gone that many milliseconds later;
 * 0 keeps it.
 */
public final class CacheStore {
    public final ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>();

    public final void set(String key, String data, long expireMs) {
        entries.put(key, new Entry(data, expireMs > 0 ? System.currentTimeMillis() + expireMs : Long.MAX_VALUE));
    }

    /** Null for a missing or expired key. */
    public final String get(String key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() > entry.expiresAt) {
            entries.remove(key, entry);
            return null;
        }
        return entry.data;
    }

    public static final class Entry {
        public final String data;
        public final long expiresAt;

        public Entry(String data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }
}
