// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the table a SELECT, COUNT or DELETE works on.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class From<T> {

    enum Kind { SELECT, COUNT, DELETE }

    final Kind kind;
    final IProperty[] properties;
    final Class<T> table;

    From(Kind kind, IProperty[] properties, Class<T> table) {
        this.kind = kind;
        this.properties = properties;
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /** All conditions given here must hold (AND). */
    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public List<T> queryList() {
        return new Where<>(this).queryList();
    }

    public T querySingle() {
        return new Where<>(this).querySingle();
    }

    public boolean hasData() {
        return new Where<>(this).hasData();
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return new Where<>(this).hasData(wrapper);
    }

    public long count() {
        return new Where<>(this).count();
    }

    public void execute() {
        new Where<>(this).execute();
    }
}
