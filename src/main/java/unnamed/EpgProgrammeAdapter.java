/*
 * Binds an EpgProgrammeEntity into the six values of an INSERT OR REPLACE on epg_programmes,
 * replacing any stored programme with a clashing key.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import top.fenvevik.mytv.core.data.local.entities.EpgProgrammeEntity;

public final class EpgProgrammeAdapter extends EntityInsertAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `epg_programmes` (`id`,`epgChannelId`,`startAt`,`endAt`,`title`,`desc`) VALUES (?,?,?,?,?,?)";
    }

    public void bindEntity(SQLiteStatement statement, EpgProgrammeEntity value) {
        statement.getClass();
        value.getClass();
        // Indices follow the column list. Times go through bindLong, and only desc has a null path.
        statement.bindText(1, value.getId());
        statement.bindText(2, value.getEpgChannelId());
        statement.bindLong(3, value.getStartAt());
        statement.bindLong(4, value.getEndAt());
        statement.bindText(5, value.getTitle());
        // A null desc becomes SQL NULL via bindNull; any other value is bound as text at index 6.
        String desc = value.getDesc();
        if (desc == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, desc);
        }
    }

    /**
     * Casts the untyped row it gets from EntityInsertAdapter, so passing anything but an
     * EpgProgrammeEntity throws ClassCastException.
     */
    @Override
    public void bind(SQLiteStatement statement, Object obj) {
        bindEntity(statement, (EpgProgrammeEntity) obj);
    }
}
