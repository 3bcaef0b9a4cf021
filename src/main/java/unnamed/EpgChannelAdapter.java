/*
 * Turns an EpgChannelEntity into the six bound values of an INSERT OR REPLACE on epg_channels, so
 * inserting a channel whose key already exists replaces the stored row.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import top.fenvevik.mytv.core.data.local.entities.EpgChannelEntity;

public final class EpgChannelAdapter extends EntityInsertAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `epg_channels` (`id`,`epgSourceId`,`epgId`,`displayName`,`standardName`,`logo`) VALUES (?,?,?,?,?,?)";
    }

    public void bindEntity(SQLiteStatement statement, EpgChannelEntity value) {
        statement.getClass();
        value.getClass();
        statement.bindText(1, value.getId());
        statement.bindText(2, value.getEpgSourceId());
        statement.bindText(3, value.getEpgId());
        statement.bindText(4, value.getDisplayName());
        statement.bindText(5, value.getStandardName());
        // logo is the only nullable column here: a null logo is bound as SQL NULL through
        // bindNull, and any other value is bound as text at index 6.
        String logo = value.getLogo();
        if (logo == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, logo);
        }
    }

    @Override
    public void bind(SQLiteStatement statement, Object obj) {
        bindEntity(statement, (EpgChannelEntity) obj);
    }
}
