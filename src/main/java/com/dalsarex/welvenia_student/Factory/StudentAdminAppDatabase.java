package com.dalsarex.welvenia_student.Factory;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * Name and schema version of the student module's local database (its definition is
 * StudentAdminAppDatabaseStudentAdminAppDatabase_Database).
 */
@Database(name = StudentAdminAppDatabase.NAME, version = StudentAdminAppDatabase.VERSION)
public class StudentAdminAppDatabase {
    /**
     * This names the on-device database; changing it opens a different, empty database instead of
     * migrating this one.
     */
    public static final String NAME = "Student_App";
    /**
     * Raising this version runs the migrations registered up to it.
     */
    public static final int VERSION = 9;
}
