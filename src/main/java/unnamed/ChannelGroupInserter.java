/*
 * Maps a channel group entity onto the five columns of channel_groups for Room's insert adapter.
 * bind casts each value and delegates to bindGroup, whose parameter indexes follow the column
 * order in createQuery.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import top.fenvevik.mytv.core.data.local.entities.ChannelGroupEntity;

public final class ChannelGroupInserter extends EntityInsertAdapter {
    @Override
    public void bind(SQLiteStatement statement, Object value) {
        bindGroup(statement, (ChannelGroupEntity) value);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a duplicate key overwrite the stored group instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `channel_groups` (`id`,`sourceId`,`name`,`sortIndex`,`hidden`) VALUES (?,?,?,?,?)";
    }

    public void bindGroup(SQLiteStatement statement, ChannelGroupEntity entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getSourceId());
        statement.bindText(3, entity.getName());
        statement.bindLong(4, entity.getSortIndex());
        // SQLite has no boolean type, so hidden is stored as 1 for true and 0 for false.
        statement.bindLong(5, entity.getHidden() ? 1L : 0L);
    }
}
