package unnamed;

import android.content.Context;

/**
 * Picks the preference backend: through PreferencesProvider when the app declares it (so every
 * change reaches the change listener), else the preference file directly.
 */
public final class StorageSelector {
    public static final StorageSelector INSTANCE = new StorageSelector();

    public final boolean useDirectStorage(Context context) {
        return context.getPackageManager().resolveContentProvider(PreferencesProvider.authority(context), 0) == null;
    }
}
