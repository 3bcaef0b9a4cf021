// Stand-in name: androidx.room.util.TableInfo (with Column, Index, read) as the generated AppDatabase_Impl
// names it; it wraps a TableInfo and hands equals/hashCode/toString on to it.
package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class TableSchema {
    public static final Companion Companion = new Companion();
    public final TableInfo info;

    public TableSchema(String name, Map<String, Column> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<Index> indices) {
        Map<String, TableInfo.Column> infoColumns = new LinkedHashMap<>();
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            infoColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> infoIndices = new LinkedHashSet<>();
        // A null indices set throws in this loop, whereas Room's TableInfo accepts null indices.
        for (Index index : indices) {
            infoIndices.add(index.index);
        }
        this.info = new TableInfo(name, infoColumns, foreignKeys, infoIndices);
    }

    TableSchema(TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        // A TableSchema equals only another TableSchema with an equal TableInfo, so comparing it
        // with a bare TableInfo gives false.
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        public final TableInfo.Column column;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class Index {
        public final TableInfo.Index index;

        public Index(String name, boolean unique, java.util.List<String> columns, java.util.List<String> orders) {
            this.index = new TableInfo.Index(name, unique, columns, orders);
        }
    }

    public static final class Companion {
        public TableSchema read(SQLiteConnection db, String tableName) {
            return new TableSchema(TableInfo.read(db, tableName));
        }
    }
}
