// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a column of a table.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /** The column name, quoted for use in a query. */
    String getQuery();
}
