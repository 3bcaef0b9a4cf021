/*
 * Implements MiscDao over the RoomDatabase handed to its constructor, which it keeps in __db; its
 * companion reports that it needs no type converters.
 */
package unnamed;

import androidx.room.RoomDatabase;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MiscDaoImpl implements MiscDao {
    public static final Companion Companion = new Companion();
    public final RoomDatabase __db;

    public MiscDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static final class Companion {
        public final List getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
