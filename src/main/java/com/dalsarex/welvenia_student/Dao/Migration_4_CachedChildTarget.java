/*
 * DBFlow alter-table migration on the CachedChildTarget table that queues one TEXT column,
 * gradeId, in onPreMigrate; existing rows read NULL there.
 */
package com.dalsarex.welvenia_student.Dao;

import com.dalsarex.welvenia_student.Model.cache.CachedChildTarget;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration_4_CachedChildTarget extends AlterTableMigration<CachedChildTarget> {

    public Migration_4_CachedChildTarget(Class<CachedChildTarget> table) {
        super(table);
    }


    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "gradeId");
    }
}
