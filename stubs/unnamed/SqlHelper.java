// Stand-in name: androidx.sqlite.SQLite (execSQL) as the generated AppDatabase_Impl names it.
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class SqlHelper {
    public static void execSQL(SQLiteConnection db, String sql) {
        SQLite.execSQL(db, sql);
    }
}
