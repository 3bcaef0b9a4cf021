/*
 * Binds a channel entity to the twelve placeholders of an INSERT OR REPLACE into channels. bind is
 * the entry Room's adapter calls for each list element, and it casts the value before delegating.
 * bindChannel fills indexes 1 to 12 in the order the columns are listed in createQuery. logo and
 * channelNumber are checked for null and are bound as SQL NULL when absent.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import top.fenvevik.mytv.core.data.local.entities.ChannelEntity;

public final class ChannelInserter extends EntityInsertAdapter {
    @Override
    public void bind(SQLiteStatement statement, Object value) {
        bindChannel(statement, (ChannelEntity) value);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `channels` (`id`,`sourceId`,`groupId`,`name`,`standardName`,`epgId`,`epgName`,`logo`,`channelNumber`,`sortIndex`,`searchableText`,`hidden`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bindChannel(SQLiteStatement statement, ChannelEntity entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getSourceId());
        // Positions must stay in step with the column list: adding a column in createQuery means
        // renumbering every later bind.
        statement.bindText(3, entity.getGroupId());
        statement.bindText(4, entity.getName());
        statement.bindText(5, entity.getStandardName());
        statement.bindText(6, entity.getEpgId());
        statement.bindText(7, entity.getEpgName());
        String logo = entity.getLogo();
        if (logo == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, logo);
        }
        Integer channelNumber = entity.getChannelNumber();
        if (channelNumber == null) {
            statement.bindNull(9);
        } else {
            // The Integer is unboxed and widened to long, so channel number 7 binds as 7L; a null
            // number stays NULL rather than becoming 0.
            statement.bindLong(9, channelNumber.intValue());
        }
        statement.bindLong(10, entity.getSortIndex());
        statement.bindText(11, entity.getSearchableText());
        // hidden true binds 1 and false binds 0.
        statement.bindLong(12, entity.getHidden() ? 1L : 0L);
    }
}
