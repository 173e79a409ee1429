// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): adds columns to a model's table on upgrade.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AlterTableMigration<T> implements Migration {

    private final Class<T> table;
    private final List<String> columnDefinitions = new ArrayList<>();
    private final List<String> columnNames = new ArrayList<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    public AlterTableMigration<T> addColumn(SQLiteType type, String columnName) {
        columnNames.add(columnName);
        columnDefinitions.add(QueryBuilder.quoteIfNeeded(columnName) + " " + type.name());
        return this;
    }

    @Override
    public void onPreMigrate() {
    }

    /** Adds each column the table does not have yet (a table created in this upgrade has them all). */
    @Override
    public void migrate(DatabaseWrapper database) {
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        Set<String> existing = new HashSet<>();
        FlowCursor cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getStringOrDefault("name"));
            }
        } finally {
            cursor.close();
        }
        for (int i = 0; i < columnNames.size(); i++) {
            if (!existing.contains(columnNames.get(i))) {
                database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnDefinitions.get(i));
            }
        }
    }

    @Override
    public void onPostMigrate() {
    }
}
