/*
 * Adds a TEXT column named dormId to the ChildTargetClass table through a DBFlow alter-table
 * migration. The column is queued in onPreMigrate, before the migration runs.
 */
package com.dalsarex.welvenia.Dao;

import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class MigrationChildTargetClass  extends AlterTableMigration<ChildTargetClass>{
    public MigrationChildTargetClass(Class<ChildTargetClass> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "dormId");
    }
}
