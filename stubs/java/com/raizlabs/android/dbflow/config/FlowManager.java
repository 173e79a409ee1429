// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): finds the database definition and table adapter of a
// class. The application calls init(context) at start; until then the running Application is used.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {

    private static Context context;
    private static DatabaseHolder holder;

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static synchronized Context getContext() {
        // Without init, this stub falls back to the running Application, found through reflection.
        // DBFlow itself throws IllegalStateException when init was not called first.
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("FlowManager.init(context) was not called", e);
            }
            if (context == null) {
                throw new IllegalStateException("FlowManager.init(context) was not called");
            }
        }
        return context;
    }

    private static synchronized DatabaseHolder holder() {
        if (holder == null) {
            holder = new GeneratedDatabaseHolder();
        }
        return holder;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder().getDatabase(databaseClass);
        if (definition == null) {
            throw new IllegalArgumentException("No database is registered for " + databaseClass.getName());
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder().getDatabaseForTable(table);
        if (definition == null) {
            throw new IllegalArgumentException("No database holds the table of " + table.getName());
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
