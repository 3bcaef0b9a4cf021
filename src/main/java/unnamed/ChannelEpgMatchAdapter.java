/*
 * Binds a ChannelEpgMatchEntity into a five-column INSERT OR REPLACE on channel_epg_matches, so a
 * row that clashes on a unique key replaces the stored one instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import top.fenvevik.mytv.core.data.local.entities.ChannelEpgMatchEntity;

public final class ChannelEpgMatchAdapter extends EntityInsertAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `channel_epg_matches` (`channelId`,`epgChannelId`,`matchType`,`confidence`,`updatedAt`) VALUES (?,?,?,?,?)";
    }

    public void bindEntity(SQLiteStatement statement, ChannelEpgMatchEntity value) {
        // getClass on each argument throws NullPointerException for null before anything is bound;
        // indices 1 to 5 follow the column order of createQuery.
        statement.getClass();
        value.getClass();
        statement.bindText(1, value.getChannelId());
        statement.bindText(2, value.getEpgChannelId());
        statement.bindText(3, value.getMatchType());
        statement.bindDouble(4, value.getConfidence());
        statement.bindLong(5, value.getUpdatedAt());
    }

    @Override
    public void bind(SQLiteStatement statement, Object obj) {
        bindEntity(statement, (ChannelEpgMatchEntity) obj);
    }
}
