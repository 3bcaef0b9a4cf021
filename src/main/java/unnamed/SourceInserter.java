/*
 * Binds a source entity to the twelve columns of iptv_sources for Room's insert adapter. bind
 * casts the value, and bindSource fills placeholders 1 to 12 in the column order of createQuery.
 * The DAO builds one of these adapters in its constructor alongside the channel adapters.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import top.fenvevik.mytv.core.data.local.entities.IptvSourceEntity;

public final class SourceInserter extends EntityInsertAdapter {
    @Override
    public void bind(SQLiteStatement statement, Object value) {
        bindSource(statement, (IptvSourceEntity) value);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means saving a source whose key already exists overwrites the whole stored
        // row, including contentHash and updatedAt.
        return "INSERT OR REPLACE INTO `iptv_sources` (`id`,`name`,`url`,`sourceType`,`credentialsJson`,`transformJs`,`userAgent`,`proxy`,`sortIndex`,`enabled`,`contentHash`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bindSource(SQLiteStatement statement, IptvSourceEntity entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getUrl());
        // sourceType is bound as an integer, not as text.
        statement.bindLong(4, entity.getSourceType());
        statement.bindText(5, entity.getCredentialsJson());
        // transformJs, userAgent and proxy are the nullable columns; null binds SQL NULL.
        String transformJs = entity.getTransformJs();
        if (transformJs == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, transformJs);
        }
        String userAgent = entity.getUserAgent();
        if (userAgent == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, userAgent);
        }
        String proxy = entity.getProxy();
        if (proxy == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, proxy);
        }
        statement.bindLong(9, entity.getSortIndex());
        // enabled is stored as 1 or 0 because SQLite has no boolean type.
        statement.bindLong(10, entity.getEnabled() ? 1L : 0L);
        statement.bindText(11, entity.getContentHash());
        // updatedAt is bound as a long in the last position, 12, matching the final column of
        // createQuery.
        statement.bindLong(12, entity.getUpdatedAt());
    }
}
