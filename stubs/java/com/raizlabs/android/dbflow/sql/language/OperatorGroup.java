// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): conditions joined with AND / OR.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> operators = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator operator) {
        return add(" AND ", operator);
    }

    public OperatorGroup or(SQLOperator operator) {
        return add(" OR ", operator);
    }

    private OperatorGroup add(String separator, SQLOperator operator) {
        if (operator != null) {
            separators.add(separator);
            operators.add(operator);
        }
        return this;
    }

    public boolean isEmpty() {
        return operators.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<String> args) {
        sql.append('(');
        for (int i = 0; i < operators.size(); i++) {
            if (i > 0) {
                sql.append(separators.get(i));
            }
            operators.get(i).appendConditionToQuery(sql, args);
        }
        sql.append(')');
    }
}
