/*
 * Adds a TEXT column named dormId to the CachedChildTargetClass table through a DBFlow alter-table
 * migration. The column is queued in onPreMigrate, before DBFlow runs the migration.
 */
package com.dalsarex.welvenia.Dao;

import com.dalsarex.welvenia.Model.cache.CachedChildTargetClass;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class MigrationCachedChildTargetClass  extends AlterTableMigration<CachedChildTargetClass>{
    public MigrationCachedChildTargetClass(Class<CachedChildTargetClass> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "dormId");
    }
}
