/*
 * Contract for a closeable SQL database handle. It covers transactions (begin,
 * setTransactionSuccessful, endTransaction), statement compiling, raw execution, queries and
 * write-ahead logging control.
 */
package unnamed;

import android.database.Cursor;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    gxd compileStatement(String sql);

    void disableWriteAheadLogging();

    void endTransaction();

    void execSQL(String sql);

    List getAttachedDbs();

    String getPath();

    boolean isInTransaction();

    boolean isOpen();

    boolean isReadOnly();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(exd query);

    void setTransactionSuccessful();

    void yieldIfContended();
}
