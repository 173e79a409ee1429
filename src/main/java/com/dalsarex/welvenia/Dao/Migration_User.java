package com.dalsarex.welvenia.Dao;

import com.dalsarex.welvenia.mvp.userSystem.bean.User;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * Version 9 of the host database added the school's full name to the cached user.
 */
public class Migration_User extends AlterTableMigration<User> {

    public Migration_User(Class<User> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // Added as a TEXT column with no default, so rows cached before the migration read null
        // for it.
        addColumn(SQLiteType.TEXT, "schoolFullname");
    }
}
