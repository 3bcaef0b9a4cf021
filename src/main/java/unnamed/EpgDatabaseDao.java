/*
 * Runs write operations on the epg_channels, epg_programmes and channel_epg_matches tables of a
 * Room database. Each public method wraps one lambda in DBUtil.performSuspending, and that lambda
 * calls a static helper. An insert helper hands a list to one of three EntityInsertAdapter fields;
 * a delete helper prepares, binds and steps a single DELETE keyed by source id. Two deletes find
 * their rows through a subquery on epg_channels, so for one source they must run before the delete
 * on epg_channels itself, or they match nothing.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each operation runs one SQL statement or one adapter batch through DBUtil.performSuspending with
 * false, true.
 */
public final class EpgDatabaseDao implements ItemService {
    public static final int STABILITY;
    public final RoomDatabase database;
    /**
     * The three adapters are created once in the constructor and reused for every insert call;
     * each supplies its own INSERT OR REPLACE statement.
     */
    public final EntityInsertAdapter channelAdapter;
    public final EntityInsertAdapter programmeAdapter;
    public final EntityInsertAdapter matchAdapter;
    public static final Companion Companion = new Companion(null);

    static {
        STABILITY = 8;
    }

    /**
     * getClass throws NullPointerException for a null database before any field is set.
     */
    public EpgDatabaseDao(RoomDatabase epgDatabase) {
        epgDatabase.getClass();
        this.database = epgDatabase;
        this.channelAdapter = new EpgChannelAdapter();
        this.programmeAdapter = new EpgProgrammeAdapter();
        this.matchAdapter = new ChannelEpgMatchAdapter();
    }

    /**
     * Removes every epg_channels row whose epgSourceId equals sourceId. Run the programme and
     * match deletes for the same source first, because their subqueries look up channels in this
     * table.
     */
    @Override
    public Object deletePrograms(String sourceId, Continuation continuation) {
        // false and true go to performSuspending as read-only and in-transaction, so the lambda
        // runs inside a write transaction.
        Object result = DBUtil.performSuspending(this.database, false, true,
                connection -> deleteChannelsBySource("DELETE FROM epg_channels WHERE epgSourceId = ?", sourceId, (SQLiteConnection) connection),
                continuation);
        // A COROUTINE_SUSPENDED result is passed back unchanged; any other result becomes ove.a.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return ove.a;
    }

    /**
     * Inserts the list into epg_programmes through programmeAdapter, replacing rows with clashing
     * keys.
     */
    @Override
    public Object insertProgrammeItems(List list, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true,
                connection -> insertProgrammesBlock(this, list, (SQLiteConnection) connection), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return ove.a;
    }

    /**
     * Inserts the list into channel_epg_matches through matchAdapter; each element is cast to
     * ChannelEpgMatchEntity when bound, so any other type throws ClassCastException.
     */
    @Override
    public Object insertProgrammes(List list, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true,
                connection -> insertMatchesBlock(this, list, (SQLiteConnection) connection), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return ove.a;
    }

    /**
     * Removes programmes whose epgChannelId belongs to a channel of the given source, found
     * through a subquery on epg_channels.
     */
    @Override
    public Object deleteProgrammeItems(String sourceId, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true,
                connection -> deleteProgrammesBySource("DELETE FROM epg_programmes WHERE epgChannelId IN (SELECT id FROM epg_channels WHERE epgSourceId = ?)", sourceId, (SQLiteConnection) connection),
                continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return ove.a;
    }

    /**
     * Inserts the list into epg_channels through channelAdapter.
     */
    @Override
    public Object insertPrograms(List list, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true,
                connection -> insertChannelsBlock(this, list, (SQLiteConnection) connection), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return ove.a;
    }

    /**
     * Removes only the channel_epg_matches rows linked to the source's channels; epg_channels and
     * epg_programmes rows stay.
     */
    @Override
    public Object deleteSource(String sourceId, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true,
                connection -> deleteMatchesBySource("DELETE FROM channel_epg_matches WHERE epgChannelId IN (SELECT id FROM epg_channels WHERE epgSourceId = ?)", sourceId, (SQLiteConnection) connection),
                continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return ove.a;
    }

    /**
     * The static helpers are the bodies passed to performSuspending. Each insert helper gives the
     * whole list to one adapter, which binds and runs its statement once per element.
     */
    public static ove insertMatchesBlock(EpgDatabaseDao epgDatabaseDao, List list, SQLiteConnection connection) {
        connection.getClass();
        epgDatabaseDao.matchAdapter.insert(connection, list);
        return ove.a;
    }

    public static ove insertProgrammesBlock(EpgDatabaseDao epgDatabaseDao, List list, SQLiteConnection connection) {
        connection.getClass();
        epgDatabaseDao.programmeAdapter.insert(connection, list);
        return ove.a;
    }

    /**
     * Prepares sql, binds sourceId to its single placeholder and steps once, which is all a DELETE
     * needs; the finally block closes the statement even if binding or stepping throws.
     */
    public static ove deleteProgrammesBySource(String sql, String sourceId, SQLiteConnection connection) {
        connection.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, sourceId);
            statement.step();
        } finally {
            statement.close();
        }
        return ove.a;
    }

    /**
     * Same prepare, bind, step and close sequence as deleteProgrammesBySource; only the SQL text
     * passed in differs.
     */
    public static ove deleteMatchesBySource(String sql, String sourceId, SQLiteConnection connection) {
        connection.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, sourceId);
            statement.step();
        } finally {
            statement.close();
        }
        return ove.a;
    }

    public static ove insertChannelsBlock(EpgDatabaseDao epgDatabaseDao, List list, SQLiteConnection connection) {
        connection.getClass();
        epgDatabaseDao.channelAdapter.insert(connection, list);
        return ove.a;
    }

    /**
     * The same single-statement delete again, used with SQL that removes epg_channels rows
     * themselves.
     */
    public static ove deleteChannelsBySource(String sql, String sourceId, SQLiteConnection connection) {
        connection.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, sourceId);
            statement.step();
        } finally {
            statement.close();
        }
        return ove.a;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Always returns an empty list.
         */
        public final List getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
