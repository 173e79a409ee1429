/*
 * Declares the SQLite database "App" at schema version 10, with three model tables and one
 * migration for the User table. DBFlow reads these settings when it opens the file and applies the
 * migration during an upgrade.
 */
package com.raizlabs.android.dbflow.config;

import com.dalsarex.welvenia.Dao.CachedTargetMode_Table;
import com.dalsarex.welvenia.Dao.Migration_User;
import com.dalsarex.welvenia.Factory.HostAppDatabase;
import com.dalsarex.welvenia.mvp.tool.bean.TargetMode_Table;
import com.dalsarex.welvenia.mvp.userSystem.bean.User;
import com.dalsarex.welvenia.mvp.userSystem.bean.User_Table;

public final class HostAppDatabaseHostAppDatabase_Database extends DatabaseDefinition {
  public HostAppDatabaseHostAppDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new CachedTargetMode_Table(this), holder);
    addModelAdapter(new TargetMode_Table(this), holder);
    addModelAdapter(new User_Table(this), holder);
    Migration_User migration_user = new Migration_User(User.class);
    // Keyed to version 9, so an upgrade from version 8 or lower runs it on the way to 10, while a
    // file already at 9 or 10 skips it.
    addMigration(9, migration_user);

  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return HostAppDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return true;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final String getDatabaseName() {
    return "App";
  }

  @Override
  public final int getDatabaseVersion() {
    return 10;
  }
}
