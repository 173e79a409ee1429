/*
 * Adds a TEXT column named gradeId to the CachedChildTarget table through a DBFlow alter-table
 * migration. The column is queued in onPreMigrate, before the migration runs.
 */
package com.dalsarex.welvenia.Dao;

import com.dalsarex.welvenia.Model.cache.CachedChildTarget;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_4_CachedChildTarget  extends AlterTableMigration<CachedChildTarget>{
    public Migration_4_CachedChildTarget(Class<CachedChildTarget> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "gradeId");
    }
}
