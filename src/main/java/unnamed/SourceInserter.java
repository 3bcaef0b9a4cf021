package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SourceInserter extends EntityInsertAdapter {
    @Override
    public void bind(SQLiteStatement statement, Object value) {
        bindSource(statement, (IptvSourceEntity) value);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE: a row whose key conflicts with an existing one deletes that row and
        // writes this one instead.
        return "INSERT OR REPLACE INTO `iptv_sources` (`id`,`name`,`url`,`sourceType`,`credentialsJson`,`transformJs`,`userAgent`,`proxy`,`sortIndex`,`enabled`,`contentHash`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bindSource(SQLiteStatement statement, IptvSourceEntity entity) {
        // No source entity ever reaches this adapter, so binding always fails.
        throw null;
    }
}
