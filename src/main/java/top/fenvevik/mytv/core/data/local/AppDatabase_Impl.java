/*
 * Binds the app's nine data tables to the AppDatabase base class and hands out data-access objects
 * that work over them. The anonymous DatabaseOpenDelegate built in createOpenDelegate creates
 * every table and index, drops them, compares each table in the file with the shape it expects,
 * and starts invalidation tracking once a connection opens. The same nine table names recur in
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker,
 * so a schema change has to touch all five together. DAOs are built on first request, each
 * receiving this instance, and the same instance is returned afterwards.
 */
package top.fenvevik.mytv.core.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.ChannelDao;
import unnamed.ChannelDaoImpl;
import unnamed.DatabaseOpenDelegate;
import unnamed.EpgDatabaseDao;
import unnamed.ItemService;
import unnamed.MiscDao;
import unnamed.MiscDaoImpl;
import unnamed.SqlHelper;
import unnamed.TableSchema;

/**
 * Concrete AppDatabase that supplies, through its overrides, the open delegate, the table lists,
 * the converter map and the DAO instances the base class asks for.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Re-exposes the base class's constant unchanged, so the two values cannot drift apart.
     */
    public static final int VERSION = AppDatabase.VERSION;

    /**
     * Each DAO is built by the supplier handed to LazyKt.lazy rather than directly in the field
     * initializer. The supplier captures this, and the DAO receives the database instance through
     * it.
     */
    private final Lazy sourceDaoLazy = LazyKt.lazy(() -> createSourceDao(this));

    /**
     * Holds the EpgDatabaseDao that getChannelDao returns. Like the field above, it is built on
     * the first getValue call and reused afterwards. Kotlin's lazy with no mode argument is
     * synchronized, so two threads racing on the first call still end up sharing a single
     * instance.
     */
    private final Lazy epgDaoLazy = LazyKt.lazy(() -> createEpgDao(this));

    /**
     * Builds a MiscDaoImpl bound to this database on first access, under the same once-only rule
     * as the two fields above.
     */
    private final Lazy miscDaoLazy = LazyKt.lazy(() -> createMiscDao(this));

    /**
     * Factory behind sourceDaoLazy. It is static and takes the database as an explicit argument,
     * so the lambda only has to pass this along.
     */
    public static ChannelDaoImpl createSourceDao(AppDatabase_Impl appDatabase) {
        return new ChannelDaoImpl(appDatabase);
    }

    /**
     * Factory behind epgDaoLazy; it works the same way as createSourceDao.
     */
    public static EpgDatabaseDao createEpgDao(AppDatabase_Impl db) {
        return new EpgDatabaseDao(db);
    }

    /**
     * Factory behind miscDaoLazy; it works the same way as createSourceDao.
     */
    public static MiscDaoImpl createMiscDao(AppDatabase_Impl appDatabase) {
        return new MiscDaoImpl(appDatabase);
    }

    /**
     * Reached from the delegate's onOpen with the outer instance. It starts invalidation tracking
     * on the freshly opened connection, using the tracker that createInvalidationTracker builds
     * over the nine table names.
     */
    public static final void handleOpen(AppDatabase_Impl appDatabase, SQLiteConnection db) {
        appDatabase.internalInitInvalidationTracker(db);
    }

    /**
     * Returns a new delegate on each call. Its callbacks hold no state of their own; everything
     * they touch is the connection passed in or the outer database instance.
     */
    @Override
    public DatabaseOpenDelegate createOpenDelegate() {
        // All three constructor arguments are passed through unchanged. The first string is the
        // same one createAllTables writes into room_master_table, so the literal here and the
        // literal in that INSERT must be edited together.
        return new DatabaseOpenDelegate(2, "7d2f8e0826bd0d2c2faff08d31190d4c", "f0e3060bb44709ba5e7377314b279e87") {
            // Runs against a connection whose file lacks the schema. Each statement uses IF NOT
            // EXISTS, so on a file that already holds some tables only the missing ones are
            // created, and existing rows are left alone.
            @Override
            public void createAllTables(final SQLiteConnection db) {
                // Every data table uses a TEXT id as its primary key, and sortIndex is NOT NULL,
                // so ordering by it never meets null values.
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS `iptv_sources` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `sourceType` INTEGER NOT NULL, `credentialsJson` TEXT NOT NULL, `transformJs` TEXT, `userAgent` TEXT, `proxy` TEXT, `sortIndex` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `contentHash` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS `epg_sources` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `sourceType` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `contentHash` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // sourceId is a plain NOT NULL column with no foreign key clause, so SQLite itself
                // does not check that the referenced source row exists.
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS `channel_groups` (`id` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Each index is created right after its table because CREATE INDEX fails on a
                // table that does not exist yet. Its name, columns and order must match the
                // TableSchema.Index entry in onValidateSchema, or validation rejects the file.
                SqlHelper.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_channel_groups_sourceId` ON `channel_groups` (`sourceId`)");
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS `channels` (`id` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `name` TEXT NOT NULL, `standardName` TEXT NOT NULL, `epgId` TEXT NOT NULL, `epgName` TEXT NOT NULL, `logo` TEXT, `channelNumber` INTEGER, `sortIndex` INTEGER NOT NULL, `searchableText` TEXT NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The index leads with sourceId and then groupId. It can serve lookups by source
                // alone, by source and group together, and scans ordered by sortIndex within one
                // group. A lookup by groupId alone cannot use it.
                SqlHelper.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_groupId_sortIndex` ON `channels` (`sourceId`, `groupId`, `sortIndex`)");
                // Serves lookups of a channel by its standardName within one source, the pair this
                // index is keyed on.
                SqlHelper.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_standardName` ON `channels` (`sourceId`, `standardName`)");
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS `channel_lines` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT, `userAgent` TEXT, `referrer` TEXT, `cookie` TEXT, `origin` TEXT, `manifestType` TEXT, `licenseType` TEXT, `licenseKey` TEXT, `playbackType` TEXT, `playbackFormat` TEXT, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // With channelId first and sortIndex second, fetching one channel's lines in
                // sortIndex order can walk the index without a separate sort.
                SqlHelper.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_channel_lines_channelId_sortIndex` ON `channel_lines` (`channelId`, `sortIndex`)");
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS `epg_channels` (`id` TEXT NOT NULL, `epgSourceId` TEXT NOT NULL, `epgId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `standardName` TEXT NOT NULL, `logo` TEXT, PRIMARY KEY(`id`))");
                // Two indexes on the same table let a lookup use either epgId or standardName,
                // each scoped to one epgSourceId.
                SqlHelper.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_epg_channels_epgSourceId_epgId` ON `epg_channels` (`epgSourceId`, `epgId`)");
                SqlHelper.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_epg_channels_epgSourceId_standardName` ON `epg_channels` (`epgSourceId`, `standardName`)");
                // Every identifier is back-quoted. That keeps column names such as desc here, and
                // key in refresh_records, usable even though both are SQL keywords.
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS `epg_programmes` (`id` TEXT NOT NULL, `epgChannelId` TEXT NOT NULL, `startAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `desc` TEXT, PRIMARY KEY(`id`))");
                // With epgChannelId first, a query that fixes one EPG channel and bounds startAt
                // can use the index for both conditions.
                SqlHelper.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_epg_programmes_epgChannelId_startAt_endAt` ON `epg_programmes` (`epgChannelId`, `startAt`, `endAt`)");
                // The primary key is channelId alone, so each channel holds at most one match row,
                // and a second plain insert for the same channelId conflicts. The separate index
                // supports lookups from the EPG channel side.
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS `channel_epg_matches` (`channelId` TEXT NOT NULL, `epgChannelId` TEXT NOT NULL, `matchType` TEXT NOT NULL, `confidence` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
                SqlHelper.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_channel_epg_matches_epgChannelId` ON `channel_epg_matches` (`epgChannelId`)");
                // Keyed by key alone, so there is one record per key. errorMessage is the only
                // nullable column here.
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS `refresh_records` (`key` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `finishedAt` INTEGER NOT NULL, `errorMessage` TEXT, `dataVersion` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                // The bookkeeping table is created without back quotes and is not in
                // dropAllTables, clearAllTables or the invalidation tracker's list, so it outlives
                // a drop of the data tables.
                SqlHelper.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the integer primary key overwrites the one row on a second
                // run instead of failing on a duplicate key.
                SqlHelper.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d2f8e0826bd0d2c2faff08d31190d4c')");
            }


            // Drops only the nine data tables; room_master_table is kept. No table declares a
            // foreign key, so the drop order cannot trip a constraint.
            @Override
            public void dropAllTables(final SQLiteConnection db) {
                SqlHelper.execSQL(db, "DROP TABLE IF EXISTS `iptv_sources`");
                SqlHelper.execSQL(db, "DROP TABLE IF EXISTS `epg_sources`");
                SqlHelper.execSQL(db, "DROP TABLE IF EXISTS `channel_groups`");
                SqlHelper.execSQL(db, "DROP TABLE IF EXISTS `channels`");
                SqlHelper.execSQL(db, "DROP TABLE IF EXISTS `channel_lines`");
                SqlHelper.execSQL(db, "DROP TABLE IF EXISTS `epg_channels`");
                SqlHelper.execSQL(db, "DROP TABLE IF EXISTS `epg_programmes`");
                SqlHelper.execSQL(db, "DROP TABLE IF EXISTS `channel_epg_matches`");
                SqlHelper.execSQL(db, "DROP TABLE IF EXISTS `refresh_records`");
            }


            // Left empty: nothing extra runs after the tables are first created.
            @Override
            public void onCreate(final SQLiteConnection db) {
            }


            // Runs each time a connection opens, after creation, migration or validation has
            // finished.
            @Override
            public void onOpen(final SQLiteConnection db) {
                // Passes the outer instance, not the delegate, because invalidation tracking
                // belongs to the database object.
                handleOpen(AppDatabase_Impl.this, db);
            }


            // Left empty: nothing runs after a migration completes.
            @Override
            public void onPostMigrate(final SQLiteConnection db) {
            }


            // Runs before any migration step touches the tables.
            @Override
            public void onPreMigrate(final SQLiteConnection db) {
                // Removes FTS sync triggers before the migration runs. None of the tables created
                // above is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }


            // Checks the nine tables in a fixed order, stopping at the first mismatch, which means
            // every later table is never read. For example, if channels lacked
            // index_channels_sourceId_standardName, iptv_sources, epg_sources and channel_groups
            // would pass, and the method would return false with a channels message without
            // reading channel_lines or anything after it. Only the final refresh_records branch
            // can return success.
            @Override
            public DatabaseOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection db) {
                // LinkedHashMap keeps insertion order, so each expected schema lists its columns
                // in the same order as the CREATE TABLE statement, which keeps the Expected text
                // easy to compare with the DDL.
                final Map iptvSourceColumns = new LinkedHashMap();
                // The third argument is true exactly where the DDL says NOT NULL, and the fourth
                // is 1 only for the PRIMARY KEY column and 0 for the rest. So id here reads true,
                // 1.
                iptvSourceColumns.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                iptvSourceColumns.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
                iptvSourceColumns.put("url", new TableSchema.Column("url", "TEXT", true, 0, null, 1));
                iptvSourceColumns.put("sourceType", new TableSchema.Column("sourceType", "INTEGER", true, 0, null, 1));
                iptvSourceColumns.put("credentialsJson", new TableSchema.Column("credentialsJson", "TEXT", true, 0, null, 1));
                // transformJs, userAgent and proxy have no NOT NULL in the DDL, so each is built
                // with false as its third argument.
                iptvSourceColumns.put("transformJs", new TableSchema.Column("transformJs", "TEXT", false, 0, null, 1));
                iptvSourceColumns.put("userAgent", new TableSchema.Column("userAgent", "TEXT", false, 0, null, 1));
                iptvSourceColumns.put("proxy", new TableSchema.Column("proxy", "TEXT", false, 0, null, 1));
                iptvSourceColumns.put("sortIndex", new TableSchema.Column("sortIndex", "INTEGER", true, 0, null, 1));
                iptvSourceColumns.put("enabled", new TableSchema.Column("enabled", "INTEGER", true, 0, null, 1));
                iptvSourceColumns.put("contentHash", new TableSchema.Column("contentHash", "TEXT", true, 0, null, 1));
                iptvSourceColumns.put("updatedAt", new TableSchema.Column("updatedAt", "INTEGER", true, 0, null, 1));
                // iptv_sources has no index or foreign key in createAllTables, so both expected
                // sets stay empty.
                final Set iptvSourceForeignKeys = new LinkedHashSet();
                final Set iptvSourceIndices = new LinkedHashSet();
                // Bundles the table name with its expected columns, foreign keys and indexes into
                // the value compared against the file.
                TableSchema iptvSourceInfo = new TableSchema("iptv_sources", iptvSourceColumns, iptvSourceForeignKeys, iptvSourceIndices);
                // The companion is fetched once and reused for every table read below.
                TableSchema.Companion schemaReader = TableSchema.Companion;
                // Reads the table's current shape through the same connection the delegate
                // received.
                TableSchema iptvSourceExisting = schemaReader.read(db, "iptv_sources");
                // A mismatch returns at once, and every table after this one is skipped.
                if (!iptvSourceInfo.equals(iptvSourceExisting)) {
                    // The message names the table, then the entity class in parentheses, then the
                    // Expected and Found renderings, so a failure shows both shapes side by side.
                    return new DatabaseOpenDelegate.ValidationResult(false, "iptv_sources(top.fenvevik.mytv.core.data.local.entities.IptvSourceEntity).\n Expected:\n" + iptvSourceInfo + "\n Found:\n" + iptvSourceExisting);
                } else {
                    final Map epgSourceColumns = new LinkedHashMap<>();
                    epgSourceColumns.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                    epgSourceColumns.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
                    epgSourceColumns.put("url", new TableSchema.Column("url", "TEXT", true, 0, null, 1));
                    epgSourceColumns.put("sourceType", new TableSchema.Column("sourceType", "INTEGER", true, 0, null, 1));
                    epgSourceColumns.put("enabled", new TableSchema.Column("enabled", "INTEGER", true, 0, null, 1));
                    epgSourceColumns.put("sortIndex", new TableSchema.Column("sortIndex", "INTEGER", true, 0, null, 1));
                    epgSourceColumns.put("contentHash", new TableSchema.Column("contentHash", "TEXT", true, 0, null, 1));
                    epgSourceColumns.put("updatedAt", new TableSchema.Column("updatedAt", "INTEGER", true, 0, null, 1));
                    final Set epgSourceForeignKeys = new LinkedHashSet();
                    final Set epgSourceIndices = new LinkedHashSet();
                    TableSchema epgSourceInfo = new TableSchema("epg_sources", epgSourceColumns, epgSourceForeignKeys, epgSourceIndices);
                    TableSchema epgSourceExisting = schemaReader.read(db, "epg_sources");
                    // Same check as above for epg_sources, which also has no indexes.
                    if (!epgSourceInfo.equals(epgSourceExisting)) {
                        return new DatabaseOpenDelegate.ValidationResult(false, "epg_sources(top.fenvevik.mytv.core.data.local.entities.EpgSourceEntity).\n Expected:\n" + epgSourceInfo + "\n Found:\n" + epgSourceExisting);
                    } else {
                        final Map channelGroupColumns = new LinkedHashMap<>();
                        channelGroupColumns.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                        channelGroupColumns.put("sourceId", new TableSchema.Column("sourceId", "TEXT", true, 0, null, 1));
                        channelGroupColumns.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
                        channelGroupColumns.put("sortIndex", new TableSchema.Column("sortIndex", "INTEGER", true, 0, null, 1));
                        channelGroupColumns.put("hidden", new TableSchema.Column("hidden", "INTEGER", true, 0, null, 1));
                        final Set channelGroupForeignKeys = new LinkedHashSet<>();
                        Set channelGroupIndices = new LinkedHashSet<>();
                        // A one-column index takes a one-element column list with a matching
                        // one-element order list.
                        channelGroupIndices.add(new TableSchema.Index("index_channel_groups_sourceId", false, CollectionsKt.listOf("sourceId"), CollectionsKt.listOf("ASC")));
                        TableSchema channelGroupInfo = new TableSchema("channel_groups", channelGroupColumns, channelGroupForeignKeys, channelGroupIndices);
                        TableSchema channelGroupExisting = schemaReader.read(db, "channel_groups");
                        if (!channelGroupInfo.equals(channelGroupExisting)) {
                            return new DatabaseOpenDelegate.ValidationResult(false, "channel_groups(top.fenvevik.mytv.core.data.local.entities.ChannelGroupEntity).\n Expected:\n" + channelGroupInfo + "\n Found:\n" + channelGroupExisting);
                        } else {
                            final Map channelColumns = new LinkedHashMap<>();
                            channelColumns.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                            channelColumns.put("sourceId", new TableSchema.Column("sourceId", "TEXT", true, 0, null, 1));
                            channelColumns.put("groupId", new TableSchema.Column("groupId", "TEXT", true, 0, null, 1));
                            channelColumns.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
                            channelColumns.put("standardName", new TableSchema.Column("standardName", "TEXT", true, 0, null, 1));
                            channelColumns.put("epgId", new TableSchema.Column("epgId", "TEXT", true, 0, null, 1));
                            channelColumns.put("epgName", new TableSchema.Column("epgName", "TEXT", true, 0, null, 1));
                            channelColumns.put("logo", new TableSchema.Column("logo", "TEXT", false, 0, null, 1));
                            // channelNumber is the only nullable INTEGER column in channels, hence
                            // false here.
                            channelColumns.put("channelNumber", new TableSchema.Column("channelNumber", "INTEGER", false, 0, null, 1));
                            channelColumns.put("sortIndex", new TableSchema.Column("sortIndex", "INTEGER", true, 0, null, 1));
                            channelColumns.put("searchableText", new TableSchema.Column("searchableText", "TEXT", true, 0, null, 1));
                            channelColumns.put("hidden", new TableSchema.Column("hidden", "INTEGER", true, 0, null, 1));
                            final Set channelForeignKeys = new LinkedHashSet<>();
                            Set channelIndices = new LinkedHashSet<>();
                            // The column list and the order list pair up by position: three
                            // columns need three ASC entries, in the same order as the CREATE
                            // INDEX statement.
                            channelIndices.add(new TableSchema.Index("index_channels_sourceId_groupId_sortIndex", false, CollectionsKt.listOf(new String[]{"sourceId", "groupId", "sortIndex"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
                            channelIndices.add(new TableSchema.Index("index_channels_sourceId_standardName", false, CollectionsKt.listOf(new String[]{"sourceId", "standardName"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
                            TableSchema channelInfo = new TableSchema("channels", channelColumns, channelForeignKeys, channelIndices);
                            TableSchema channelExisting = schemaReader.read(db, "channels");
                            if (!channelInfo.equals(channelExisting)) {
                                return new DatabaseOpenDelegate.ValidationResult(false, "channels(top.fenvevik.mytv.core.data.local.entities.ChannelEntity).\n Expected:\n" + channelInfo + "\n Found:\n" + channelExisting);
                            } else {
                                final Map channelLineColumns = new LinkedHashMap<>();
                                channelLineColumns.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                                channelLineColumns.put("channelId", new TableSchema.Column("channelId", "TEXT", true, 0, null, 1));
                                channelLineColumns.put("url", new TableSchema.Column("url", "TEXT", true, 0, null, 1));
                                channelLineColumns.put("name", new TableSchema.Column("name", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("userAgent", new TableSchema.Column("userAgent", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("referrer", new TableSchema.Column("referrer", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("cookie", new TableSchema.Column("cookie", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("origin", new TableSchema.Column("origin", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("manifestType", new TableSchema.Column("manifestType", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("licenseType", new TableSchema.Column("licenseType", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("licenseKey", new TableSchema.Column("licenseKey", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("playbackType", new TableSchema.Column("playbackType", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("playbackFormat", new TableSchema.Column("playbackFormat", "TEXT", false, 0, null, 1));
                                channelLineColumns.put("sortIndex", new TableSchema.Column("sortIndex", "INTEGER", true, 0, null, 1));
                                final Set channelLineForeignKeys = new LinkedHashSet<>();
                                Set channelLineIndices = new LinkedHashSet<>();
                                // This must name the same columns, in the same order, as the
                                // channel_lines CREATE INDEX statement.
                                channelLineIndices.add(new TableSchema.Index("index_channel_lines_channelId_sortIndex", false, CollectionsKt.listOf(new String[]{"channelId", "sortIndex"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
                                TableSchema channelLineInfo = new TableSchema("channel_lines", channelLineColumns, channelLineForeignKeys, channelLineIndices);
                                TableSchema channelLineExisting = schemaReader.read(db, "channel_lines");
                                if (!channelLineInfo.equals(channelLineExisting)) {
                                    return new DatabaseOpenDelegate.ValidationResult(false, "channel_lines(top.fenvevik.mytv.core.data.local.entities.ChannelLineEntity).\n Expected:\n" + channelLineInfo + "\n Found:\n" + channelLineExisting);
                                } else {
                                    final Map epgChannelColumns = new LinkedHashMap<>();
                                    epgChannelColumns.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                                    epgChannelColumns.put("epgSourceId", new TableSchema.Column("epgSourceId", "TEXT", true, 0, null, 1));
                                    epgChannelColumns.put("epgId", new TableSchema.Column("epgId", "TEXT", true, 0, null, 1));
                                    epgChannelColumns.put("displayName", new TableSchema.Column("displayName", "TEXT", true, 0, null, 1));
                                    epgChannelColumns.put("standardName", new TableSchema.Column("standardName", "TEXT", true, 0, null, 1));
                                    epgChannelColumns.put("logo", new TableSchema.Column("logo", "TEXT", false, 0, null, 1));
                                    final Set epgChannelForeignKeys = new LinkedHashSet<>();
                                    Set epgChannelIndices = new LinkedHashSet<>();
                                    epgChannelIndices.add(new TableSchema.Index("index_epg_channels_epgSourceId_epgId", false, CollectionsKt.listOf(new String[]{"epgSourceId", "epgId"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
                                    // Both epg_channels indexes go into one set, and the check
                                    // expects each of them.
                                    epgChannelIndices.add(new TableSchema.Index("index_epg_channels_epgSourceId_standardName", false, CollectionsKt.listOf(new String[]{"epgSourceId", "standardName"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
                                    TableSchema epgChannelInfo = new TableSchema("epg_channels", epgChannelColumns, epgChannelForeignKeys, epgChannelIndices);
                                    TableSchema epgChannelExisting = schemaReader.read(db, "epg_channels");
                                    if (!epgChannelInfo.equals(epgChannelExisting)) {
                                        return new DatabaseOpenDelegate.ValidationResult(false, "epg_channels(top.fenvevik.mytv.core.data.local.entities.EpgChannelEntity).\n Expected:\n" + epgChannelInfo + "\n Found:\n" + epgChannelExisting);
                                    } else {
                                        final Map epgProgrammeColumns = new LinkedHashMap<>();
                                        epgProgrammeColumns.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                                        epgProgrammeColumns.put("epgChannelId", new TableSchema.Column("epgChannelId", "TEXT", true, 0, null, 1));
                                        epgProgrammeColumns.put("startAt", new TableSchema.Column("startAt", "INTEGER", true, 0, null, 1));
                                        epgProgrammeColumns.put("endAt", new TableSchema.Column("endAt", "INTEGER", true, 0, null, 1));
                                        epgProgrammeColumns.put("title", new TableSchema.Column("title", "TEXT", true, 0, null, 1));
                                        epgProgrammeColumns.put("desc", new TableSchema.Column("desc", "TEXT", false, 0, null, 1));
                                        final Set epgProgrammeForeignKeys = new LinkedHashSet<>();
                                        Set epgProgrammeIndices = new LinkedHashSet<>();
                                        // The three-column order matches the CREATE INDEX
                                        // statement, with one ASC per column.
                                        epgProgrammeIndices.add(new TableSchema.Index("index_epg_programmes_epgChannelId_startAt_endAt", false, CollectionsKt.listOf(new String[]{"epgChannelId", "startAt", "endAt"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
                                        TableSchema epgProgrammeInfo = new TableSchema("epg_programmes", epgProgrammeColumns, epgProgrammeForeignKeys, epgProgrammeIndices);
                                        TableSchema epgProgrammeExisting = schemaReader.read(db, "epg_programmes");
                                        if (!epgProgrammeInfo.equals(epgProgrammeExisting)) {
                                            return new DatabaseOpenDelegate.ValidationResult(false, "epg_programmes(top.fenvevik.mytv.core.data.local.entities.EpgProgrammeEntity).\n Expected:\n" + epgProgrammeInfo + "\n Found:\n" + epgProgrammeExisting);
                                        } else {
                                            final Map channelEpgMatchColumns = new LinkedHashMap<>();
                                            channelEpgMatchColumns.put("channelId", new TableSchema.Column("channelId", "TEXT", true, 1, null, 1));
                                            channelEpgMatchColumns.put("epgChannelId", new TableSchema.Column("epgChannelId", "TEXT", true, 0, null, 1));
                                            channelEpgMatchColumns.put("matchType", new TableSchema.Column("matchType", "TEXT", true, 0, null, 1));
                                            // confidence is declared REAL in the DDL, so the
                                            // expected type here is REAL rather than INTEGER.
                                            channelEpgMatchColumns.put("confidence", new TableSchema.Column("confidence", "REAL", true, 0, null, 1));
                                            channelEpgMatchColumns.put("updatedAt", new TableSchema.Column("updatedAt", "INTEGER", true, 0, null, 1));
                                            final Set channelEpgMatchForeignKeys = new LinkedHashSet<>();
                                            Set channelEpgMatchIndices = new LinkedHashSet<>();
                                            channelEpgMatchIndices.add(new TableSchema.Index("index_channel_epg_matches_epgChannelId", false, CollectionsKt.listOf("epgChannelId"), CollectionsKt.listOf("ASC")));
                                            TableSchema channelEpgMatchInfo = new TableSchema("channel_epg_matches", channelEpgMatchColumns, channelEpgMatchForeignKeys, channelEpgMatchIndices);
                                            TableSchema channelEpgMatchExisting = schemaReader.read(db, "channel_epg_matches");
                                            if (!channelEpgMatchInfo.equals(channelEpgMatchExisting)) {
                                                return new DatabaseOpenDelegate.ValidationResult(false, "channel_epg_matches(top.fenvevik.mytv.core.data.local.entities.ChannelEpgMatchEntity).\n Expected:\n" + channelEpgMatchInfo + "\n Found:\n" + channelEpgMatchExisting);
                                            } else {
                                                final Map refreshRecordColumns = new LinkedHashMap<>();
                                                // The primary key column of refresh_records is key,
                                                // not id, so the 1 sits on key.
                                                refreshRecordColumns.put("key", new TableSchema.Column("key", "TEXT", true, 1, null, 1));
                                                refreshRecordColumns.put("type", new TableSchema.Column("type", "TEXT", true, 0, null, 1));
                                                refreshRecordColumns.put("status", new TableSchema.Column("status", "TEXT", true, 0, null, 1));
                                                refreshRecordColumns.put("startedAt", new TableSchema.Column("startedAt", "INTEGER", true, 0, null, 1));
                                                refreshRecordColumns.put("finishedAt", new TableSchema.Column("finishedAt", "INTEGER", true, 0, null, 1));
                                                refreshRecordColumns.put("errorMessage", new TableSchema.Column("errorMessage", "TEXT", false, 0, null, 1));
                                                refreshRecordColumns.put("dataVersion", new TableSchema.Column("dataVersion", "INTEGER", true, 0, null, 1));
                                                Set refreshRecordForeignKeys = new LinkedHashSet<>();
                                                Set refreshRecordIndices = new LinkedHashSet<>();
                                                TableSchema refreshRecordInfo = new TableSchema("refresh_records", refreshRecordColumns, refreshRecordForeignKeys, refreshRecordIndices);
                                                TableSchema refreshRecordExisting = schemaReader.read(db, "refresh_records");
                                                // This is the only success path. It returns true
                                                // with a null message once all nine tables have
                                                // matched in turn.
                                                return !refreshRecordInfo.equals(refreshRecordExisting)
                                                        ? new DatabaseOpenDelegate.ValidationResult(false, "refresh_records(top.fenvevik.mytv.core.data.local.entities.RefreshRecordEntity).\n Expected:\n" + refreshRecordInfo + "\n Found:\n" + refreshRecordExisting)
                                                        : new DatabaseOpenDelegate.ValidationResult(true, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Empties every data table while keeping the tables themselves. The list matches the nine
     * names in createAllTables.
     */
    @Override
    public void clearAllTables() {
        // performClear receives the table names in the same order as createAllTables. A new table
        // left out of this list would keep its rows after a clear.
        super.performClear(false, "iptv_sources", "epg_sources", "channel_groups", "channels", "channel_lines",
                "epg_channels", "epg_programmes", "channel_epg_matches", "refresh_records");
    }

    /**
     * No automatic migrations are supplied, so the list is always empty.
     */
    @Override
    public List createAutoMigrations(final Map autoMigrationSpecs) {
        return new ArrayList<>();
    }


    /**
     * Builds the tracker over the same nine tables. handleOpen then initializes it on each opened
     * connection.
     */
    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty: no shadow tables are registered and no views are declared, so only
        // the named tables are tracked.
        final LinkedHashMap shadowTables = new LinkedHashMap<>();
        final LinkedHashMap viewTables = new LinkedHashMap<>();
        // A table missing from this argument list would not be watched for changes.
        return new androidx.room.InvalidationTracker(this, shadowTables, viewTables, "iptv_sources", "epg_sources", "channel_groups", "channels",
                "channel_lines", "epg_channels", "epg_programmes", "channel_epg_matches", "refresh_records");
    }


    /**
     * The Lazy is raw, so getValue yields an Object and the cast is needed. The first call builds
     * ChannelDaoImpl through createSourceDao, and later calls return that same instance.
     */
    @Override
    public ChannelDao getSourceDao() {
        return (ChannelDao) this.sourceDaoLazy.getValue();
    }

    /**
     * Returns the EpgDatabaseDao held by epgDaoLazy, cast to ItemService, with the same build-once
     * rule as getSourceDao.
     */
    @Override
    public ItemService getChannelDao() {
        return (ItemService) this.epgDaoLazy.getValue();
    }


    /**
     * No auto-migration specs are needed, matching the empty list from createAutoMigrations.
     */
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }


    /**
     * Maps each DAO type to the converters its implementation reports, for all three DAOs this
     * class builds.
     */
    @Override
    public Map getRequiredTypeConverterClasses() {
        // LinkedHashMap keeps the three entries in insertion order.
        final Map daoConverters = new LinkedHashMap();
        // Keys are Kotlin class objects made by Reflection.getOrCreateKotlinClass, not Java Class
        // objects. Each value comes from the matching implementation's companion.
        daoConverters.put(Reflection.getOrCreateKotlinClass(ChannelDao.class), ChannelDaoImpl.Companion.getRequiredConverters());
        daoConverters.put(Reflection.getOrCreateKotlinClass(ItemService.class), EpgDatabaseDao.Companion.getRequiredConverters());
        daoConverters.put(Reflection.getOrCreateKotlinClass(MiscDao.class), MiscDaoImpl.Companion.getRequiredConverters());
        return daoConverters;
    }
}
