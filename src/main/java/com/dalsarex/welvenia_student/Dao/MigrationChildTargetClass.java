/*
 * DBFlow alter-table migration on the ChildTargetClass table that queues one TEXT column, dormId,
 * in onPreMigrate; existing rows read NULL there.
 */
package com.dalsarex.welvenia_student.Dao;

import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class MigrationChildTargetClass extends AlterTableMigration<ChildTargetClass> {

    public MigrationChildTargetClass(Class<ChildTargetClass> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "dormId");
    }
}
