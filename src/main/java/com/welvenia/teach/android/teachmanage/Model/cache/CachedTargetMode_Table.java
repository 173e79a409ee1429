/*
 * Maps CachedTargetMode objects to the SQLite table cached_target_mode for DBFlow. Typed Property
 * constants name the five columns for queries, and the adapter methods copy model fields into
 * ContentValues or prepared statements and read them back out of cursors. The SQL strings at the
 * bottom and the bind methods must list columns in the same order, because parameters are bound by
 * position. The id column is an autoincrement key: plain inserts leave it out, the saver writes
 * the generated value back into the model, and updates, deletes and existence checks all find the
 * row by id.
 */
package com.welvenia.teach.android.teachmanage.Model.cache;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class CachedTargetMode_Table extends ModelAdapter<CachedTargetMode> {

    /**
     * Primary Key
     */
    public static final Property<Long> id = new Property<Long>(CachedTargetMode.class, "id");

    public static final Property<String> userId = new Property<String>(CachedTargetMode.class, "userId");

    public static final Property<String> sid = new Property<String>(CachedTargetMode.class, "sid");

    public static final Property<Integer> tabType = new Property<Integer>(CachedTargetMode.class, "tabType");

    public static final Property<String> jsonObject = new Property<String>(CachedTargetMode.class, "jsonObject");

    /**
     * The order is id, userId, sid, tabType, jsonObject, the same as the table definition;
     * getAllColumnProperties hands out this array as it is.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, sid, tabType, jsonObject};

    public CachedTargetMode_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CachedTargetMode> getModelClass() {
        return CachedTargetMode.class;
    }

    @Override
    public final String getTableName() {
        return "`cached_target_mode`";
    }

    @Override
    public final CachedTargetMode newInstance() {
        return new CachedTargetMode();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both id and `id` match a case; any other name, including a column of
        // another table, throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`userId`": {
                return userId;
            }
            case "`sid`": {
                return sid;
            }
            case "`tabType`": {
                return tabType;
            }
            case "`jsonObject`": {
                return jsonObject;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(CachedTargetMode model, Number id) {
        // Receives the row id SQLite generated on insert, so the in-memory model matches its
        // stored row; longValue converts whatever Number type the caller passes.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(CachedTargetMode model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final ModelSaver<CachedTargetMode> createSingleModelSaver() {
        // The auto-increment saver fits the AUTOINCREMENT id column, which inserts leave to SQLite
        // and which updateAutoIncrement then copies back into the model.
        return new AutoIncrementModelSaver<CachedTargetMode>();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CachedTargetMode model) {

        // id is left out so SQLite assigns it; keys are quoted to match the column names in
        // getCreationQuery.
        contentValues.put("`userId`", model.getUserId());
        contentValues.put("`sid`", model.getSid());
        contentValues.put("`tabType`", model.getTabType());
        contentValues.put("`jsonObject`", model.getJsonObject());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, CachedTargetMode model) {
        // The full set of values: id first, then the four columns that bindToInsertValues adds.
        contentValues.put("`id`", model.getId());
        this.bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CachedTargetMode model, int start) {
        // Positions are offset by start, so this can fill either the four-parameter insert query
        // (start 0, slots 1 to 4) or the five-parameter compiled query (start 1, slots 2 to 5
        // after id).
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getSid());
        statement.bindLong(3 + start, model.getTabType());
        statement.bindStringOrNull(4 + start, model.getJsonObject());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CachedTargetMode model) {
        // Matches getCompiledStatementQuery: id takes slot 1, and the call with start 1 puts
        // userId, sid, tabType and jsonObject into slots 2 to 5.
        statement.bindLong(1, model.getId());
        this.bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CachedTargetMode model) {
        // Slots 1 to 5 fill the SET list of getUpdateStatementQuery; id is bound again at slot 6
        // for the WHERE clause, so the row is matched by the model's id.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getSid());
        statement.bindLong(4, model.getTabType());
        statement.bindStringOrNull(5, model.getJsonObject());
        statement.bindLong(6, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CachedTargetMode model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CachedTargetMode model) {
        // Columns are read by name, so their order in the cursor does not matter; the OrDefault
        // getters give a default value when a column is missing or null.
        model.setId(cursor.getLongOrDefault("id"));
        model.setUserId(cursor.getStringOrDefault("userId"));
        model.setSid(cursor.getStringOrDefault("sid"));
        model.setTabType(cursor.getIntOrDefault("tabType"));
        model.setJsonObject(cursor.getStringOrDefault("jsonObject"));
    }

    @Override
    public final boolean exists(CachedTargetMode model, DatabaseWrapper wrapper) {
        // A model whose id is 0 or negative has no row id yet, so it is reported as absent without
        // running the count query; otherwise it exists when a row with that id is found.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(CachedTargetMode.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CachedTargetMode model) {
        OperatorGroup clause = OperatorGroup.clause();
        // id is the only key column, so this clause alone picks out one row.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `cached_target_mode`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `sid` TEXT, `tabType` INTEGER, `jsonObject` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `cached_target_mode`(`userId`,`sid`,`tabType`,`jsonObject`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `cached_target_mode` SET `id`=?,`userId`=?,`sid`=?,`tabType`=?,`jsonObject`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `cached_target_mode` WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `cached_target_mode`(`id`,`userId`,`sid`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?)";
    }
}
