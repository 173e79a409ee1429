// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): saver for tables with an AUTOINCREMENT key.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    /**
     * A model without a key (0 or less) is inserted without it, so SQLite assigns one; the new key
     * is written back into the model. A model with a key is inserted with it.
     */
    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = getModelAdapter();
        Number key = adapter.getAutoIncrementingId(model);
        // A null key counts as none here. DBFlow throws IllegalStateException for it.
        boolean hasKey = key != null && key.longValue() > 0;
        DatabaseStatement statement = wrapper.compileStatement(
                hasKey ? adapter.getCompiledStatementQuery() : adapter.getInsertStatementQuery());
        long id;
        try {
            if (hasKey) {
                adapter.bindToStatement(statement, model);
            } else {
                adapter.bindToInsertStatement(statement, model, 0);
            }
            id = statement.executeInsert();
        } finally {
            statement.close();
        }
        if (id > -1) {
            adapter.updateAutoIncrement(model, id);
        }
        return id;
    }
}
