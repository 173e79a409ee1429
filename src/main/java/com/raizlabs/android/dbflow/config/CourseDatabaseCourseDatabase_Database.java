/*
 * Binds five model tables to the SQLite database "CourseApp" and gives DBFlow its name, schema
 * version and open-time settings. The constructor runs once per holder. Each addModelAdapter call
 * maps one model class to this definition, so queries on that class resolve to this database.
 */
package com.raizlabs.android.dbflow.config;

import com.welvenia.teach.android.course.Factory.CourseDatabase;
import com.welvenia.teach.android.course.Model.ClassExamine.ChildTargetClass_Table;
import com.welvenia.teach.android.course.Model.ClassExamine.ChildTarget_Table;
import com.welvenia.teach.android.course.Model.ClassExamine.Person_Table;
import com.welvenia.teach.android.course.Model.Login.User_Table;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.Db.MediaProgress_Table;

public final class CourseDatabaseCourseDatabase_Database extends DatabaseDefinition {
  public CourseDatabaseCourseDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new ChildTargetClass_Table(this), holder);
    addModelAdapter(new ChildTarget_Table(this), holder);
    addModelAdapter(new MediaProgress_Table(this), holder);
    addModelAdapter(new Person_Table(this), holder);
    addModelAdapter(new User_Table(this), holder);

  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return CourseDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // When true, DBFlow turns on SQLite foreign key enforcement for each connection it opens, so
    // rows that break a declared reference are rejected.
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
    return "CourseApp";
  }

  @Override
  public final int getDatabaseVersion() {
    return 7;
  }
}
