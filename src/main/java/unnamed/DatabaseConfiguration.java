/*
 * Bundles the settings handed to a database setup into one object: twenty-one public final fields
 * set once in the constructor, a hasIntent flag derived from intent, and two mutable fields,
 * enabled and maxPoolSize, that start at true and 25. New variants come from copy, which builds a
 * fresh instance from its arguments and then carries this instance's enabled and maxPoolSize over.
 * copyWithDefaults uses a bit mask to pick, for each argument, either the passed value or the
 * original's field, and then calls copy. The remaining methods read fields or hand this object to
 * yk8.d.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final Context context;
    public final String databaseName;
    public final cxd.c openHelperFactory;
    public final h2b.e migrationRegistry;
    /**
     * The collection fields (migrationList, requiredMigrations, callbacks, autoMigrationSpecs)
     * hold the exact objects the constructor received, with no copying. Later changes made through
     * the caller's reference show up here and in any copy built from these fields.
     */
    public final List migrationList;
    public final boolean allowSomething;
    public final h2b.d journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final Intent intent;
    public final boolean multiInstanceInvalidation;
    public final boolean mainThreadAllowed;
    public final Set requiredMigrations;
    public final String assetFilePath;
    public final File prepackagedDatabaseFile;
    public final Callable prepackagedDatabaseCallable;
    public final List callbacks;
    public final List autoMigrationSpecs;
    public final boolean allowDowngrade;
    public final j8b transactionHelper;

    public final v13 auxiliaryConfig;
    public final boolean hasIntent;
    /**
     * Public and mutable, unlike the fields above. It is set to true by the constructor, changed
     * by setEnabled or by direct assignment, and carried into each instance made by copy.
     */
    public boolean enabled;
    /**
     * Every constructor call starts this at 25. Only copy overrides it, with the value from the
     * instance copy is called on, so a changed pool size survives copying.
     */
    public int maxPoolSize = 25;

    /**
     * Assigns each argument straight to its field with no checks, so null arguments stay null.
     * hasIntent is computed from the intent argument only after all the plain assignments.
     */
    public DatabaseConfiguration(Context context,
                                 String databaseName,
                                 cxd.c openHelperFactory,
                                 h2b.e migrationRegistry,
                                 List migrationList,
                                 boolean allowSomething,
                                 h2b.d journalMode,
                                 Executor queryExecutor,
                                 Executor transactionExecutor,
                                 Intent intent,
                                 boolean multiInstanceInvalidation,
                                 boolean mainThreadAllowed,
                                 Set requiredMigrations,
                                 String assetFilePath,
                                 File prepackagedDatabaseFile,
                                 Callable prepackagedDatabaseCallable,
                                 h2b.f prepackagedOption,
                                 List callbacks,
                                 List autoMigrationSpecs,
                                 boolean allowDowngrade,
                                 j8b transactionHelper,
                                 v13 auxiliaryConfig) {

        this.context = context;
        this.databaseName = databaseName;
        this.openHelperFactory = openHelperFactory;
        this.migrationRegistry = migrationRegistry;
        this.migrationList = migrationList;
        this.allowSomething = allowSomething;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.intent = intent;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.mainThreadAllowed = mainThreadAllowed;
        this.requiredMigrations = requiredMigrations;
        this.assetFilePath = assetFilePath;
        this.prepackagedDatabaseFile = prepackagedDatabaseFile;
        this.prepackagedDatabaseCallable = prepackagedDatabaseCallable;
        this.callbacks = callbacks;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.allowDowngrade = allowDowngrade;
        this.transactionHelper = transactionHelper;
        this.auxiliaryConfig = auxiliaryConfig;

        // Set hasIntent based on whether the intent is non-null
        this.hasIntent = intent != null;

        // Initialize `enabled` to true by default
        this.enabled = true;
    }

    /**
     * Builds the new instance through the constructor, which resets enabled to true and
     * maxPoolSize to 25. The two assignments after it are what keep this instance's current
     * values; without them every copy would revert to those defaults. All other values are taken
     * exactly as passed, none from this object.
     */
    public final DatabaseConfiguration copy(
            Context context,
            String databaseName,
            cxd.c openHelperFactory,
            h2b.e migrationRegistry,
            List migrationList,
            boolean allowSomething,
            h2b.d journalMode,
            Executor queryExecutor,
            Executor transactionExecutor,
            Intent intent,
            boolean multiInstanceInvalidation,
            boolean mainThreadAllowed,
            Set requiredMigrations,
            String assetFilePath,
            File prepackagedDatabaseFile,
            Callable prepackagedDatabaseCallable,
            h2b.f prepackagedOption,
            List callbacks,
            List autoMigrationSpecs,
            boolean allowDowngrade,
            j8b transactionHelper,
            v13 auxiliaryConfig) {

        DatabaseConfiguration config = new DatabaseConfiguration(
                context,
                databaseName,
                openHelperFactory,
                migrationRegistry,
                migrationList,
                allowSomething,
                journalMode,
                queryExecutor,
                transactionExecutor,
                intent,
                multiInstanceInvalidation,
                mainThreadAllowed,
                requiredMigrations,
                assetFilePath,
                prepackagedDatabaseFile,
                prepackagedDatabaseCallable,
                prepackagedOption,
                callbacks,
                autoMigrationSpecs,
                allowDowngrade,
                transactionHelper,
                auxiliaryConfig
        );

        config.enabled = this.enabled;
        config.maxPoolSize = this.maxPoolSize;

        return config;
    }

    // Static member for default arguments simulation (Java does not allow default arguments)
    public static DatabaseConfiguration copyWithDefaults(DatabaseConfiguration original,
                                                         Context context,
                                                         String databaseName,
                                                         cxd.c openHelperFactory,
                                                         h2b.e migrationRegistry,
                                                         List migrationList,
                                                         boolean allowSomething,
                                                         h2b.d journalMode,
                                                         Executor queryExecutor,
                                                         Executor transactionExecutor,
                                                         Intent intent,
                                                         boolean multiInstanceInvalidation,
                                                         boolean mainThreadAllowed,
                                                         Set requiredMigrations,
                                                         String assetFilePath,
                                                         File prepackagedDatabaseFile,
                                                         Callable prepackagedDatabaseCallable,
                                                         h2b.f prepackagedOption,
                                                         List callbacks,
                                                         List autoMigrationSpecs,
                                                         boolean allowDowngrade,
                                                         j8b transactionHelper,
                                                         v13 auxiliaryConfig,
                                                         int flags,
                                                         Object thiz) {
        // When thiz is non-null, ck0.a is called with the message and the method returns null
        // before any flag is read. Callers must pass null here to get a configuration back.
        if (thiz != null) {
            ck0.a("Super calls with default arguments not supported in this target, function: copy");
            return null;
        }
        // Bit k of flags, counted from 0 at the lowest bit, selects the original's value for the
        // k-th parameter after original, in parameter order: 1 for context, 2 for databaseName, up
        // to 2097152 (bit 21) for auxiliaryConfig. For example, flags = 3 takes context and
        // databaseName from original and every other value as passed. flags = 0 keeps all passed
        // values, and bits above 21 have no effect.
        if ((flags & 1) != 0) {
            context = original.context;
        }
        if ((flags & 2) != 0) {
            databaseName = original.databaseName;
        }
        if ((flags & 4) != 0) {
            openHelperFactory = original.openHelperFactory;
        }
        if ((flags & 8) != 0) {
            migrationRegistry = original.migrationRegistry;
        }
        if ((flags & 16) != 0) {
            migrationList = original.migrationList;
        }
        if ((flags & 32) != 0) {
            allowSomething = original.allowSomething;
        }
        if ((flags & 64) != 0) {
            journalMode = original.journalMode;
        }
        if ((flags & 128) != 0) {
            queryExecutor = original.queryExecutor;
        }
        if ((flags & 256) != 0) {
            transactionExecutor = original.transactionExecutor;
        }
        if ((flags & 512) != 0) {
            intent = original.intent;
        }
        if ((flags & 1024) != 0) {
            multiInstanceInvalidation = original.multiInstanceInvalidation;
        }
        if ((flags & 2048) != 0) {
            mainThreadAllowed = original.mainThreadAllowed;
        }
        if ((flags & 4096) != 0) {
            requiredMigrations = original.requiredMigrations;
        }
        if ((flags & 8192) != 0) {
            assetFilePath = original.assetFilePath;
        }
        if ((flags & 16384) != 0) {
            prepackagedDatabaseFile = original.prepackagedDatabaseFile;
        }
        if ((flags & 32768) != 0) {
            prepackagedDatabaseCallable = original.prepackagedDatabaseCallable;
        }
        if ((flags & 65536) != 0) {
            // No field keeps this option, so its default is null
            prepackagedOption = null;
        }
        if ((flags & 131072) != 0) {
            callbacks = original.callbacks;
        }
        if ((flags & 262144) != 0) {
            autoMigrationSpecs = original.autoMigrationSpecs;
        }
        if ((flags & 524288) != 0) {
            allowDowngrade = original.allowDowngrade;
        }
        if ((flags & 1048576) != 0) {
            transactionHelper = original.transactionHelper;
        }
        if ((flags & 2097152) != 0) {
            auxiliaryConfig = original.auxiliaryConfig;
        }

        // Calls copy on original, so enabled and maxPoolSize always come from original whatever
        // the flags are. A null original throws NullPointerException here, or earlier at the first
        // set bit.
        return original.copy(context,
                databaseName,
                openHelperFactory,
                migrationRegistry,
                migrationList,
                allowSomething,
                journalMode,
                queryExecutor,
                transactionExecutor,
                intent,
                multiInstanceInvalidation,
                mainThreadAllowed,
                requiredMigrations,
                assetFilePath,
                prepackagedDatabaseFile,
                prepackagedDatabaseCallable,
                prepackagedOption,
                callbacks,
                autoMigrationSpecs,
                allowDowngrade,
                transactionHelper,
                auxiliaryConfig);
    }

    public final Set getRequiredMigrations() {
        return this.requiredMigrations;
    }

    /**
     * Hands this whole configuration plus both version numbers to yk8.d and returns its answer
     * unchanged; no field is read here directly.
     */
    public boolean isVersionChangeRequired(int fromVersion, int toVersion) {
        return yk8.d(this, fromVersion, toVersion);
    }

    // Explicit getter for `enabled`
    public final boolean isEnabled() {
        return enabled;
    }

    // Explicit setter for `enabled`
    public final void setEnabled(boolean enabled) {
        // Affects only this instance. Copies made earlier keep the value they had, while copies
        // made afterwards take the new one through copy.
        this.enabled = enabled;
    }

    /**
     * Reads the public field, so the result reflects a direct assignment to maxPoolSize as well as
     * a value carried in by copy.
     */
    public final int getMaxPoolSize() {
        return maxPoolSize;
    }
}
