/*
 * Declares the Room database base class with its schema version, the DAO accessors Room generates,
 * and one migration reachable as a static field or through the Companion holder.
 */
package top.fenvevik.mytv.core.data.local;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.ChannelDao;
import unnamed.ItemService;

public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    public static final int VERSION = 8;

    /**
     * Room runs this when opening a version-1 database; existing rows read null in the added
     * column.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 增加channels表的channelNumber字段
            database.execSQL("ALTER TABLE channels ADD COLUMN channelNumber INTEGER");
        }
    };

    public static final Migration getMigration1To2() { return MIGRATION_1_2; }

    public abstract ChannelDao getSourceDao();
    public abstract ItemService getChannelDao();

    public static final class Companion {
        /**
         * Delegates to the static getter, so both paths return one instance.
         */
        public final Migration getMigration1To2() {
            return AppDatabase.getMigration1To2();
        }

        /**
         * Every migration the database builder registers.
         */
        public final Migration[] getMigrations() {
            // A fresh array is built on each call.
            return new Migration[]{MIGRATION_1_2};
        }
    }
}
