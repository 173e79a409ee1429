// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one part of a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /** Appends this condition to sql with "?" in place of each value, and the values to args. */
    void appendConditionToQuery(StringBuilder sql, List<String> args);
}
