// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a comparison of a column with a value, the value
// passed as a query parameter.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String column;
    private final String operation;
    private final T value;

    public Operator(String column, String operation, T value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<String> args) {
        sql.append(column);
        if (value == null) {
            sql.append("=".equals(operation) ? " IS NULL" : " IS NOT NULL");
            return;
        }
        // DBFlow writes the escaped value into the SQL text instead of a parameter.
        sql.append(operation).append('?');
        args.add(toArg(value));
    }

    /** SQLite stores booleans as 0/1; numbers and text go as their text, which column affinity converts. */
    static String toArg(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        return String.valueOf(value);
    }
}
