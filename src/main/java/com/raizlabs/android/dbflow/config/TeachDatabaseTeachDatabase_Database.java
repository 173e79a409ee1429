/*
 * Describes the SQLite database "TeachApp" to DBFlow, with eight model tables, three migrations
 * and schema version 7. The constructor registers each table adapter with the shared holder before
 * queuing the migrations, each under the version it upgrades to. DBFlow runs them during an
 * upgrade for every version above the stored one, up to 7.
 */
package com.raizlabs.android.dbflow.config;

import com.welvenia.teach.android.teachmanage.Dao.MigrationCachedChildTargetClass;
import com.welvenia.teach.android.teachmanage.Dao.MigrationChildTargetClass;
import com.welvenia.teach.android.teachmanage.Dao.Migration_4_CachedChildTarget;
import com.welvenia.teach.android.teachmanage.Factory.TeachDatabase;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTargetClass;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTargetClass_Table;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget_Table;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode_Table;
import com.welvenia.teach.android.teachmanage.Model.Login.User_Table;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedChildTarget;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedChildTargetClass;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedChildTargetClass_Table;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedChildTarget_Table;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedTargetMode_Table;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargingDataCache_Table;

public final class TeachDatabaseTeachDatabase_Database extends DatabaseDefinition {
  public TeachDatabaseTeachDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new CachedChildTargetClass_Table(this), holder);
    addModelAdapter(new CachedChildTarget_Table(this), holder);
    addModelAdapter(new CachedTargetMode_Table(this), holder);
    addModelAdapter(new ChargingDataCache_Table(this), holder);
    addModelAdapter(new ChildTargetClass_Table(this), holder);
    addModelAdapter(new ChildTarget_Table(this), holder);
    addModelAdapter(new TargetMode_Table(this), holder);
    addModelAdapter(new User_Table(this), holder);
    MigrationCachedChildTargetClass migrationCachedChildTargetClass = new MigrationCachedChildTargetClass(CachedChildTargetClass.class);
    addMigration(6, migrationCachedChildTargetClass);
    MigrationChildTargetClass migrationChildTargetClass = new MigrationChildTargetClass(ChildTargetClass.class);
    // This and the cached-class migration are both keyed to version 6 and run in the order added,
    // so the cached table is migrated first.
    addMigration(6, migrationChildTargetClass);
    Migration_4_CachedChildTarget migration_4_CachedChildTarget = new Migration_4_CachedChildTarget(CachedChildTarget.class);
    // Runs at step 5, ahead of the version-6 pair even though it is added after them. A file at
    // version 4 upgraded to 7 runs this one, then both version-6 migrations, while a file already
    // at 6 or 7 runs none.
    addMigration(5, migration_4_CachedChildTarget);

  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return TeachDatabase.class;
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
    return "TeachApp";
  }

  @Override
  public final int getDatabaseVersion() {
    // Raising this above 7 triggers another upgrade, and a migration keyed to the new number would
    // run only for files stored below it.
    return 7;
  }
}
