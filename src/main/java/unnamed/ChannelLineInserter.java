/*
 * Writes a stream line for a channel into channel_lines through Room's insert adapter. bind casts
 * the value to the line entity, and bindLine fills the fourteen placeholders of createQuery in
 * column order. id, channelId, url and sortIndex are bound directly. The ten request and playback
 * options from name to playbackFormat are each bound as text when present and as SQL NULL when
 * absent.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import top.fenvevik.mytv.core.data.local.entities.ChannelLineEntity;

public final class ChannelLineInserter extends EntityInsertAdapter {
    @Override
    public void bind(SQLiteStatement statement, Object value) {
        bindLine(statement, (ChannelLineEntity) value);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a key instead of failing the batch;
        // the fourteen placeholders match indexes 1 to 14 in bindLine.
        return "INSERT OR REPLACE INTO `channel_lines` (`id`,`channelId`,`url`,`name`,`userAgent`,`referrer`,`cookie`,`origin`,`manifestType`,`licenseType`,`licenseKey`,`playbackType`,`playbackFormat`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bindLine(SQLiteStatement statement, ChannelLineEntity entity) {
        statement.bindText(1, entity.getId());
        // channelId is the column deleteLinesBySource matches against the channels of a source, so
        // a line is removed per source only while it points at a channel of that source.
        statement.bindText(2, entity.getChannelId());
        statement.bindText(3, entity.getUrl());
        String name = entity.getName();
        // Every optional field follows this pattern: null binds SQL NULL, never an empty string,
        // so an unset value stays distinguishable from an empty one.
        if (name == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, name);
        }
        String userAgent = entity.getUserAgent();
        if (userAgent == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, userAgent);
        }
        String referrer = entity.getReferrer();
        if (referrer == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, referrer);
        }
        String cookie = entity.getCookie();
        if (cookie == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, cookie);
        }
        String origin = entity.getOrigin();
        if (origin == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, origin);
        }
        String manifestType = entity.getManifestType();
        if (manifestType == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, manifestType);
        }
        String licenseType = entity.getLicenseType();
        if (licenseType == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, licenseType);
        }
        String licenseKey = entity.getLicenseKey();
        if (licenseKey == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, licenseKey);
        }
        String playbackType = entity.getPlaybackType();
        if (playbackType == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, playbackType);
        }
        String playbackFormat = entity.getPlaybackFormat();
        if (playbackFormat == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, playbackFormat);
        }
        // sortIndex is always bound, as a long, in the last position, 14.
        statement.bindLong(14, entity.getSortIndex());
    }
}
