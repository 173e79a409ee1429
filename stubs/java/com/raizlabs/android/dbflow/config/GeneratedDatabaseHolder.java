// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the holder its annotation processor would generate.
// Registers the project's generated *_Database definitions (a definition not in the build is skipped),
// and one for com.welvenia.dbstorage's AppDataBase, whose BaseBean_Table the project holds without a
// generated definition.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class GeneratedDatabaseHolder extends DatabaseHolder {

    private static final String[] DEFINITIONS = {
            "com.raizlabs.android.dbflow.config.BasicAppDatabaseBasicAppDatabase_Database",
            "com.raizlabs.android.dbflow.config.CourseDatabaseCourseDatabase_Database",
            "com.raizlabs.android.dbflow.config.HostAppDatabaseHostAppDatabase_Database",
            "com.raizlabs.android.dbflow.config.StudentAdminAppDatabaseStudentAdminAppDatabase_Database",
            "com.raizlabs.android.dbflow.config.TeachDatabaseTeachDatabase_Database",
    };

    public GeneratedDatabaseHolder() {
        for (String name : DEFINITIONS) {
            Class<?> type = load(name);
            if (type != null) {
                try {
                    putDatabase((DatabaseDefinition) type.getConstructor(DatabaseHolder.class).newInstance(this));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        Class<?> appDataBase = load("com.welvenia.dbstorage.base.AppDataBase");
        Class<?> baseBeanTable = load("com.welvenia.dbstorage.base.BaseBean_Table");
        if (appDataBase != null && baseBeanTable != null) {
            putDatabase(new AnnotatedDatabase(this, appDataBase, baseBeanTable));
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A database whose name and version come from its @Database annotation. */
    private static final class AnnotatedDatabase extends DatabaseDefinition {
        private final Class<?> databaseClass;
        private final Database database;

        AnnotatedDatabase(DatabaseHolder holder, Class<?> databaseClass, Class<?>... tables) {
            this.databaseClass = databaseClass;
            this.database = databaseClass.getAnnotation(Database.class);
            for (Class<?> table : tables) {
                try {
                    addModelAdapter((ModelAdapter<?>) table.getConstructor(DatabaseDefinition.class).newInstance(this), holder);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(table.getName(), e);
                }
            }
        }

        @Override
        public Class<?> getAssociatedDatabaseClassFile() {
            return databaseClass;
        }

        @Override
        public boolean isForeignKeysSupported() {
            return false;
        }

        @Override
        public boolean areConsistencyChecksEnabled() {
            return false;
        }

        @Override
        public boolean backupEnabled() {
            return false;
        }

        @Override
        public String getDatabaseName() {
            return database.name().isEmpty() ? databaseClass.getSimpleName() : database.name();
        }

        @Override
        public int getDatabaseVersion() {
            return database.version();
        }
    }
}
