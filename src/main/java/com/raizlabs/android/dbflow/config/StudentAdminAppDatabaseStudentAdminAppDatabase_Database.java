/*
 * Describes the SQLite database "Student_App" to DBFlow: eleven model tables, three migrations and
 * the schema version 9 they lead up to. The constructor first registers each table adapter with
 * the shared holder, then files each migration under the version it upgrades to. On upgrade,
 * DBFlow walks the versions from the stored one plus one up to getDatabaseVersion and runs the
 * migrations listed under each, in the order they were added. The remaining overrides are
 * constants read when the file is opened.
 */
package com.raizlabs.android.dbflow.config;

import com.dalsarex.welvenia_student.Dao.MigrationCachedChildTargetClass;
import com.dalsarex.welvenia_student.Dao.MigrationChildTargetClass;
import com.dalsarex.welvenia_student.Dao.Migration_4_CachedChildTarget;
import com.dalsarex.welvenia_student.Factory.StudentAdminAppDatabase;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass_Table;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget_Table;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode_Table;
import com.dalsarex.welvenia_student.Model.Login.User_Table;
import com.dalsarex.welvenia_student.Model.cache.CachedChildTarget;
import com.dalsarex.welvenia_student.Model.cache.CachedChildTargetClass;
import com.dalsarex.welvenia_student.Model.cache.CachedChildTargetClass_Table;
import com.dalsarex.welvenia_student.Model.cache.CachedChildTarget_Table;
import com.dalsarex.welvenia_student.Model.cache.CachedTargetMode_Table;
import com.dalsarex.welvenia_student.mvp.examine_detail.cache.CampusSystemCacheBean_Table;
import com.dalsarex.welvenia_student.mvp.old_class.bean.Db.MediaProgress_Table;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorDataBdBean_Table;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.DataCache_Table;

public final class StudentAdminAppDatabaseStudentAdminAppDatabase_Database extends DatabaseDefinition {
  public StudentAdminAppDatabaseStudentAdminAppDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new CachedChildTargetClass_Table(this), holder);
    addModelAdapter(new CachedChildTarget_Table(this), holder);
    addModelAdapter(new CachedTargetMode_Table(this), holder);
    addModelAdapter(new CampusSystemCacheBean_Table(this), holder);
    addModelAdapter(new ChildTargetClass_Table(this), holder);
    addModelAdapter(new ChildTarget_Table(this), holder);
    addModelAdapter(new DataCache_Table(this), holder);
    addModelAdapter(new MediaProgress_Table(this), holder);
    addModelAdapter(new SelectorDataBdBean_Table(this), holder);
    addModelAdapter(new TargetMode_Table(this), holder);
    addModelAdapter(new User_Table(this), holder);
    MigrationCachedChildTargetClass migrationCachedChildTargetClass = new MigrationCachedChildTargetClass(CachedChildTargetClass.class);
    // Both version-6 migrations share one list, so this one for the cached class runs before the
    // plain ChildTargetClass migration on any upgrade that crosses version 6.
    addMigration(6, migrationCachedChildTargetClass);
    MigrationChildTargetClass migrationChildTargetClass = new MigrationChildTargetClass(ChildTargetClass.class);
    addMigration(6, migrationChildTargetClass);
    Migration_4_CachedChildTarget migration_4_CachedChildTarget = new Migration_4_CachedChildTarget(CachedChildTarget.class);
    // Added last but keyed to version 5, so it still runs before both version-6 migrations. An
    // upgrade from 4 to 9 runs this one at step 5, then the two at step 6. An upgrade from 5 runs
    // only the version-6 pair.
    addMigration(5, migration_4_CachedChildTarget);

  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return StudentAdminAppDatabase.class;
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
    return "Student_App";
  }

  @Override
  public final int getDatabaseVersion() {
    return 9;
  }
}
