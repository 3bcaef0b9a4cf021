/*
 * Implements the channel data-access interface on a Room database, inserting channel groups,
 * channels and stream lines and deleting them by source. Each public suspend method wraps a static
 * worker in a Function1 and hands it to DBUtil.performSuspending. The worker runs on the
 * connection performSuspending lends it and either passes the list to one of the insert adapters
 * built in the constructor, or prepares, binds and steps a single DELETE. Line deletion finds its
 * rows through the channels table, so deleteLinesBySource has to run before deleteChannelsBySource
 * for the same source.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import top.fenvevik.mytv.core.data.local.entities.ChannelEntity;
import top.fenvevik.mytv.core.data.local.entities.ChannelGroupEntity;
import top.fenvevik.mytv.core.data.local.entities.ChannelLineEntity;

public final class ChannelDaoImpl implements ChannelDao {
    public static final Companion Companion = new Companion();
    /**
     * Database whose connections performSuspending lends to each worker; the workers only use the
     * connection they are given and never open or close one themselves.
     */
    public final RoomDatabase __db;
    /**
     * Insert adapters are built once in the constructor and shared by every call; each pairs an
     * INSERT OR REPLACE statement with the code that binds one entity's fields to it.
     */
    public final EntityInsertAdapter __insertAdapterOfChannelEntity;
    public final EntityInsertAdapter __insertAdapterOfChannelGroupEntity;
    public final EntityInsertAdapter __insertAdapterOfChannelLineEntity;
    public final EntityInsertAdapter __insertAdapterOfIptvSourceEntity;

    public ChannelDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfIptvSourceEntity = new SourceInserter();
        this.__insertAdapterOfChannelGroupEntity = new ChannelGroupInserter();
        this.__insertAdapterOfChannelEntity = new ChannelInserter();
        this.__insertAdapterOfChannelLineEntity = new ChannelLineInserter();
    }

    @Override
    public Object insertGroups(final List<ChannelGroupEntity> list, Continuation<? super Unit> continuation) {
        final ChannelDaoImpl channelDaoImpl = this;
        // The false flag asks for a writable connection and the true flag wraps the block in a
        // transaction, so a failure part way through the list rolls back every row inserted by
        // this call.
        Object result = DBUtil.performSuspending(channelDaoImpl.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ChannelDaoImpl.doInsertGroups(channelDaoImpl, list, (SQLiteConnection) obj);
            }
        }, continuation);
        // performSuspending returns the COROUTINE_SUSPENDED marker when it has to wait; passing
        // the marker through lets the caller suspend, and any other result means the work
        // finished, so Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * The adapter binds and steps its statement for each element of the list, so an empty list
     * writes nothing and still returns Unit.
     */
    public static final Unit doInsertGroups(ChannelDaoImpl channelDaoImpl, List list, SQLiteConnection _connection) {
        channelDaoImpl.__insertAdapterOfChannelGroupEntity.insert(_connection, list);
        return Unit.INSTANCE;
    }

    @Override
    public Object insertChannels(final List<ChannelEntity> list, Continuation<? super Unit> continuation) {
        final ChannelDaoImpl channelDaoImpl = this;
        Object result = DBUtil.performSuspending(channelDaoImpl.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ChannelDaoImpl.doInsertChannels(channelDaoImpl, list, (SQLiteConnection) obj);
            }
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Same pattern as doInsertGroups with the channel adapter; because its SQL is INSERT OR
     * REPLACE, a channel that clashes with an existing key overwrites the stored row.
     */
    public static final Unit doInsertChannels(ChannelDaoImpl channelDaoImpl, List list, SQLiteConnection _connection) {
        channelDaoImpl.__insertAdapterOfChannelEntity.insert(_connection, list);
        return Unit.INSTANCE;
    }

    @Override
    public Object insertLines(final List<ChannelLineEntity> list, Continuation<? super Unit> continuation) {
        final ChannelDaoImpl channelDaoImpl = this;
        Object result = DBUtil.performSuspending(channelDaoImpl.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ChannelDaoImpl.doInsertLines(channelDaoImpl, list, (SQLiteConnection) obj);
            }
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Same pattern with the line adapter; the lines reference channels by channelId, which is what
     * the per-source line delete relies on.
     */
    public static final Unit doInsertLines(ChannelDaoImpl channelDaoImpl, List list, SQLiteConnection _connection) {
        channelDaoImpl.__insertAdapterOfChannelLineEntity.insert(_connection, list);
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteLinesBySource(final String sourceId, Continuation<? super Unit> continuation) {
        // Lines carry no sourceId, so they are matched through their channel: with channels A and
        // B under source s, every line whose channelId is A or B is deleted. If the channels of s
        // were already deleted, the subquery is empty and the lines stay.
        final String sql = "DELETE FROM channel_lines WHERE channelId IN (SELECT id FROM channels WHERE sourceId = ?)";
        Object result = DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ChannelDaoImpl.doDeleteLinesBySource(sql, sourceId, (SQLiteConnection) obj);
            }
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * The statement is closed on both the normal and the failing path, and the original Throwable
     * is rethrown so performSuspending can roll back the transaction.
     */
    public static final Unit doDeleteLinesBySource(String sql, String sourceId, SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            statement.bindText(1, sourceId);
            // A single step runs the DELETE to completion; a DELETE yields no rows, so the result
            // of step is not needed.
            statement.step();
            statement.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }

    @Override
    public Object deleteChannelsBySource(final String sourceId, Continuation<? super Unit> continuation) {
        // Deletes only the channel rows; their lines must already be gone, because
        // deleteLinesBySource looks up these rows to find them.
        final String sql = "DELETE FROM channels WHERE sourceId = ?";
        Object result = DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ChannelDaoImpl.doDeleteChannelsBySource(sql, sourceId, (SQLiteConnection) obj);
            }
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Same prepare, bind, step and close sequence as doDeleteLinesBySource, with the statement
     * closed before any Throwable is rethrown.
     */
    public static final Unit doDeleteChannelsBySource(String sql, String sourceId, SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            statement.bindText(1, sourceId);
            statement.step();
            statement.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }

    @Override
    public Object deleteGroupsBySource(final String sourceId, Continuation<? super Unit> continuation) {
        // Groups are matched by their own sourceId column, and the query reads no other table.
        final String sql = "DELETE FROM channel_groups WHERE sourceId = ?";
        Object result = DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ChannelDaoImpl.doDeleteGroupsBySource(sql, sourceId, (SQLiteConnection) obj);
            }
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static final Unit doDeleteGroupsBySource(String sql, String sourceId, SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            statement.bindText(1, sourceId);
            statement.step();
            statement.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }

    /**
     * Reports an empty list of required converters, since every value bound by these adapters is a
     * plain String, long or null.
     */
    public static final class Companion {
        public Companion() {}

        public final List getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
