/*
 * Registers the Person and StaffBean table adapters with the shared holder and gives DBFlow the
 * name, schema version and open-time settings of the SQLite database "basic_App".
 */
package com.raizlabs.android.dbflow.config;

import com.welvenia.basic.Factory.BasicAppDatabase;
import com.welvenia.basic.mvp.common.bean.StaffBean_Table;
import com.welvenia.basic.popwindows.bean.Person_Table;

public final class BasicAppDatabaseBasicAppDatabase_Database extends DatabaseDefinition {
  public BasicAppDatabaseBasicAppDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new Person_Table(this), holder);
    addModelAdapter(new StaffBean_Table(this), holder);

  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return BasicAppDatabase.class;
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
    return "basic_App";
  }

  @Override
  public final int getDatabaseVersion() {
    // Raising this value makes DBFlow upgrade an existing file, and no migrations are registered
    // here to run during that upgrade.
    return 7;
  }
}
