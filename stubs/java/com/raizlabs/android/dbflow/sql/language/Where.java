// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a query with its WHERE conditions, run on Android's
// SQLite with every value passed as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        conditions.or(condition);
        return this;
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(from.table);
    }

    private DatabaseWrapper database() {
        return adapter().getDatabaseDefinition().getWritableDatabase();
    }

    private String build(From.Kind kind, List<String> args, String suffix) {
        StringBuilder sql = new StringBuilder();
        if (kind == From.Kind.DELETE) {
            sql.append("DELETE");
        } else if (kind == From.Kind.COUNT) {
            sql.append("SELECT COUNT(*)");
        } else if (from.properties == null || from.properties.length == 0) {
            sql.append("SELECT *");
        } else {
            sql.append("SELECT ");
            for (int i = 0; i < from.properties.length; i++) {
                sql.append(i > 0 ? "," : "").append(from.properties[i].getQuery());
            }
        }
        sql.append(" FROM ").append(adapter().getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        return sql.append(suffix).toString();
    }

    public List<T> queryList() {
        return query(database(), "");
    }

    public T querySingle() {
        List<T> list = query(database(), " LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    private List<T> query(DatabaseWrapper wrapper, String suffix) {
        List<String> args = new ArrayList<>();
        String sql = build(from.kind, args, suffix);
        ModelAdapter<T> adapter = adapter();
        List<T> list = new ArrayList<>();
        FlowCursor cursor = wrapper.rawQuery(sql, args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String sql = build(From.Kind.COUNT, args, "");
        FlowCursor cursor = wrapper.rawQuery(sql, args.toArray(new String[0]));
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData() {
        return count() > 0;
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    /** Runs a DELETE (the only statement built here that returns no rows). */
    public void execute() {
        execute(database());
    }

    public void execute(DatabaseWrapper wrapper) {
        if (from.kind != From.Kind.DELETE) {
            query(wrapper, "");
            return;
        }
        List<String> args = new ArrayList<>();
        String sql = build(From.Kind.DELETE, args, "");
        wrapper.execSQL(sql, args.toArray());
    }
}
