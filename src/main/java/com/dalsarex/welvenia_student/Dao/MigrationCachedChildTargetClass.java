/*
 * DBFlow alter-table migration on the CachedChildTargetClass table that queues one TEXT column,
 * dormId, in onPreMigrate; existing rows read NULL there.
 */
package com.dalsarex.welvenia_student.Dao;

import com.dalsarex.welvenia_student.Model.cache.CachedChildTargetClass;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class MigrationCachedChildTargetClass extends AlterTableMigration<CachedChildTargetClass> {

    public MigrationCachedChildTargetClass(Class<CachedChildTargetClass> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "dormId");
    }
}
