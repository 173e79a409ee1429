// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): entry point of the query language.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /** SELECT COUNT(*): the properties are ignored, every row that matches counts. */
    public static Select selectCountOf(IProperty... properties) {
        // DBFlow instead counts the non-null values of the given properties.
        return new Select(true, properties);
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<>(From.Kind.DELETE, null, table);
    }
}
