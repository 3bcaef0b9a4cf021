package unnamed;

import java.util.List;

/**
 * Each operation runs one SQL statement or one adapter batch through s53.c with false, true.
 */
public final class EpgDatabaseDao implements ItemService {
    public static final int STABILITY;
    public final h2b database;
    public final j94 channelAdapter;
    public final j94 programmeAdapter;
    public final j94 matchAdapter;
    public static final Companion Companion = new Companion(null);

    static {
        STABILITY = 8;
    }

    public EpgDatabaseDao(h2b epgDatabase) {
        epgDatabase.getClass();
        this.database = epgDatabase;
        this.channelAdapter = new EpgChannelAdapter();
        this.programmeAdapter = new EpgProgrammeAdapter();
        this.matchAdapter = new ChannelEpgMatchAdapter();
    }

    @Override
    public Object fetchItem(String sourceId, iz2 continuation) {
        Object result = s53.c(this.database, false, true,
                connection -> deleteChannelsBySource("DELETE FROM epg_channels WHERE epgSourceId = ?", sourceId, (i8b) connection),
                continuation);
        // A k56.f() result is passed back unchanged; any other result becomes ove.a.
        if (result == k56.f()) {
            return result;
        }
        return ove.a;
    }

    @Override
    public Object fetchItems(List list, iz2 continuation) {
        Object result = s53.c(this.database, false, true,
                connection -> insertProgrammesBlock(this, list, (i8b) connection), continuation);
        if (result == k56.f()) {
            return result;
        }
        return ove.a;
    }

    @Override
    public Object saveItems(List list, iz2 continuation) {
        Object result = s53.c(this.database, false, true,
                connection -> insertMatchesBlock(this, list, (i8b) connection), continuation);
        if (result == k56.f()) {
            return result;
        }
        return ove.a;
    }

    @Override
    public Object deleteItem(String sourceId, iz2 continuation) {
        Object result = s53.c(this.database, false, true,
                connection -> deleteProgrammesBySource("DELETE FROM epg_programmes WHERE epgChannelId IN (SELECT id FROM epg_channels WHERE epgSourceId = ?)", sourceId, (i8b) connection),
                continuation);
        if (result == k56.f()) {
            return result;
        }
        return ove.a;
    }

    @Override
    public Object deleteItems(List list, iz2 continuation) {
        Object result = s53.c(this.database, false, true,
                connection -> insertChannelsBlock(this, list, (i8b) connection), continuation);
        if (result == k56.f()) {
            return result;
        }
        return ove.a;
    }

    @Override
    public Object findItem(String sourceId, iz2 continuation) {
        Object result = s53.c(this.database, false, true,
                connection -> deleteMatchesBySource("DELETE FROM channel_epg_matches WHERE epgChannelId IN (SELECT id FROM epg_channels WHERE epgSourceId = ?)", sourceId, (i8b) connection),
                continuation);
        if (result == k56.f()) {
            return result;
        }
        return ove.a;
    }

    public static ove insertMatchesBlock(EpgDatabaseDao epgDatabaseDao, List list, i8b connection) {
        connection.getClass();
        epgDatabaseDao.matchAdapter.c(connection, list);
        return ove.a;
    }

    public static ove insertProgrammesBlock(EpgDatabaseDao epgDatabaseDao, List list, i8b connection) {
        connection.getClass();
        epgDatabaseDao.programmeAdapter.c(connection, list);
        return ove.a;
    }

    public static ove deleteProgrammesBySource(String sql, String sourceId, i8b connection) {
        connection.getClass();
        l8b statement = connection.E1(sql);
        // close runs in finally, even when binding or execution throws.
        try {
            // sourceId fills the single placeholder, index 1.
            statement.Q(1, sourceId);
            statement.B1();
        } finally {
            statement.close();
        }
        return ove.a;
    }

    public static ove deleteMatchesBySource(String sql, String sourceId, i8b connection) {
        connection.getClass();
        l8b statement = connection.E1(sql);
        try {
            statement.Q(1, sourceId);
            statement.B1();
        } finally {
            statement.close();
        }
        return ove.a;
    }

    public static ove insertChannelsBlock(EpgDatabaseDao epgDatabaseDao, List list, i8b connection) {
        connection.getClass();
        epgDatabaseDao.channelAdapter.c(connection, list);
        return ove.a;
    }

    public static ove deleteChannelsBySource(String sql, String sourceId, i8b connection) {
        connection.getClass();
        l8b statement = connection.E1(sql);
        try {
            statement.Q(1, sourceId);
            statement.B1();
        } finally {
            statement.close();
        }
        return ove.a;
    }

    public static final class Companion {
        public Companion() {
        }

        public final List emptyList() {
            return pf1.o();
        }

        public Companion(tj3 marker) {
            this();
        }
    }
}
