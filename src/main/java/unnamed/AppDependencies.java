/*
 * Builds the app's shared services and keeps them in static fields: an event sink, a LibraryImpl
 * provider and a Room-backed CacheSyncer. initialize creates each one only while its field is
 * still null, so later calls keep the first instances. The event sink has to exist before the
 * other two are built, because both constructors get it through getDataChangeNotifier, which
 * throws while the field is null.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import top.fenvevik.mytv.core.data.local.AppDatabase;

/**
 * Process-wide holders filled by initialize. The getters throw UninitializedPropertyAccessException
 * if read before initialize has run.
 */
public final class AppDependencies {
    public static DataProvider provider;

    public static SyncRepository library;
    public static EventSink2 dataChangeNotifier;

    public static boolean initialized;

    public static final AppDependencies INSTANCE = new AppDependencies();

    public final EventSink2 getDataChangeNotifier() {
        EventSink2 eventSink2 = dataChangeNotifier;
        if (eventSink2 != null) {
            return eventSink2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataChangeNotifier");
        return null;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final SyncRepository getLibrary() {
        SyncRepository repository = library;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("library");
        return null;
    }

    /**
     * The cast works while library holds the CacheSyncer that initialize builds; any other
     * SyncRepository placed in the public field makes it throw ClassCastException.
     */
    public final CacheSyncer getDatabaseLibrary() {
        SyncRepository repository = getLibrary();
        repository.getClass();
        return (CacheSyncer) repository;
    }

    public final void initialize(Context context) {
        // A null context throws NullPointerException here, before any field is set.
        context.getClass();
        Context appContext = context.getApplicationContext();
        if (dataChangeNotifier == null) {
            dataChangeNotifier = new BufferedEmitter();
        }
        if (provider == null) {
            provider = new LibraryImpl(Objects.requireNonNull(appContext), null, getDataChangeNotifier(), 2, null);
        }
        if (library == null) {
            appContext.getClass();
            // Opens "mytv-data.db" with AppDatabase.Companion's migrations; the CacheSyncer gets
            // the same event sink as the provider.
            AppDatabase appDatabase = (AppDatabase) Room.databaseBuilder(appContext, AppDatabase.class, "mytv-data.db").addMigrations(AppDatabase.Companion.getMigrations()).build();
            library = new CacheSyncer(appDatabase, getDataChangeNotifier());
        }
        // Set only after all three holders have been filled by this method.
        initialized = true;
    }
}
