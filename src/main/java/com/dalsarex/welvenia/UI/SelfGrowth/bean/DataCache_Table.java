/*
 * DBFlow ModelAdapter that maps DataCache objects to the SQLite table cached_data_cache. The
 * static Property objects name the ten columns for typed queries. The SQL strings define how the
 * table is created, inserted into, updated and deleted from, and the bind methods fill those
 * statements' placeholders in the same column order. The id column is an autoincrement primary
 * key: the plain insert leaves it out so SQLite assigns it, and update, delete and exists all
 * match rows on id. Adding a column means changing the property list, getProperty, every bind
 * method, every query string and loadFromCursor together, or placeholder positions drift.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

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

public final class DataCache_Table extends ModelAdapter<DataCache> {

    public static final Property<Integer> id = new Property<>(DataCache.class, "id");

    public static final Property<String> userId = new Property<>(DataCache.class, "userId");

    public static final Property<Integer> dataType = new Property<>(DataCache.class, "dataType");

    public static final Property<Integer> recordType = new Property<>(DataCache.class, "recordType");

    public static final Property<String> recordTypeName = new Property<>(DataCache.class, "recordTypeName");

    public static final Property<String> oneText = new Property<>(DataCache.class, "oneText");

    public static final Property<String> twoText = new Property<>(DataCache.class, "twoText");

    public static final Property<String> thereText = new Property<>(DataCache.class, "thereText");

    public static final Property<String> fourText = new Property<>(DataCache.class, "fourText");

    public static final Property<String> jsonImageSrc = new Property<>(DataCache.class, "jsonImageSrc");

    /**
     * Same order as the columns in getCreationQuery, with id first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] { id, userId, dataType, recordType, recordTypeName, oneText, twoText, thereText, fourText, jsonImageSrc };
    public DataCache_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
    
    @Override
    public final Class<DataCache> getModelClass() { return DataCache.class; }
    
    @Override
    public final String getTableName() { return "`cached_data_cache`"; }
    
    @Override
    public final DataCache newInstance(){ return new DataCache(); }
    
    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so "userId" and "`userId`" both resolve to
        // the same property. An unknown name throws instead of returning null.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`": return id;
            case "`userId`": return userId;
            case "`dataType`": return dataType;
            case "`recordType`": return recordType;
            case "`recordTypeName`": return recordTypeName;
            case "`oneText`": return oneText;
            case "`twoText`": return twoText;
            case "`thereText`": return thereText;
            case "`fourText`": return fourText;
            case "`jsonImageSrc`": return jsonImageSrc;
            default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
    
    @Override
    public final void updateAutoIncrement(DataCache model, Number id) {
        // Writes the key that SQLite generated back into the model, so later updates and deletes
        // through this adapter target that row.
        model.id = id.intValue();
    }
    
    @Override
    public final Number getAutoIncrementingId(DataCache model) {
        return model.id;
    }
    
    @Override
    public final String getAutoIncrementingColumnName() { return "id"; }
    
    @Override
    public final ModelSaver<DataCache> createSingleModelSaver() {
        // An autoincrement saver, so inserts let the database choose id and report the new key
        // through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }
    
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DataCache model) {
        // id is left out here so the database can assign it. jsonImageSrc goes through its getter,
        // as it does in every bind method and in loadFromCursor.
        values.put("`userId`", model.userId);
        values.put("`dataType`", model.dataType);
        values.put("`recordType`", model.recordType);
        values.put("`recordTypeName`", model.recordTypeName);
        values.put("`oneText`", model.oneText);
        values.put("`twoText`", model.twoText);
        values.put("`thereText`", model.thereText);
        values.put("`fourText`", model.fourText);
        values.put("`jsonImageSrc`", model.getJsonImageSrc());
    }
    
    @Override
    public final void bindToContentValues(ContentValues values, DataCache model) {
        // Puts id first, then the same nine values that the insert path uses.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }
    
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DataCache model, int start) {
        // Positions are offset by start. With start 0 they fill the nine placeholders of
        // getInsertStatementQuery. With start 1, as bindToStatement calls it, userId lands at 2
        // and jsonImageSrc at 10.
        statement.bindStringOrNull(1 + start, model.userId);
        // dataType and recordType are ints widened to long for binding, because the statement only
        // offers bindLong for integers.
        statement.bindLong(2 + start, model.dataType);
        statement.bindLong(3 + start, model.recordType);
        statement.bindStringOrNull(4 + start, model.recordTypeName);
        statement.bindStringOrNull(5 + start, model.oneText);
        statement.bindStringOrNull(6 + start, model.twoText);
        statement.bindStringOrNull(7 + start, model.thereText);
        statement.bindStringOrNull(8 + start, model.fourText);
        statement.bindStringOrNull(9 + start, model.getJsonImageSrc());
    }
    
    @Override
    public final void bindToStatement(DatabaseStatement statement, DataCache model) {
        // id takes placeholder 1 of getCompiledStatementQuery. Delegating with start 1 shifts the
        // remaining nine columns to placeholders 2 through 10.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }
    
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DataCache model) {
        // Placeholders 1 to 10 follow the SET list, which includes id, and 11 is the WHERE id.
        // Both receive model.id, so an update never changes a row's key.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.userId);
        statement.bindLong(3, model.dataType);
        statement.bindLong(4, model.recordType);
        statement.bindStringOrNull(5, model.recordTypeName);
        statement.bindStringOrNull(6, model.oneText);
        statement.bindStringOrNull(7, model.twoText);
        statement.bindStringOrNull(8, model.thereText);
        statement.bindStringOrNull(9, model.fourText);
        statement.bindStringOrNull(10, model.getJsonImageSrc());
        statement.bindLong(11, model.id);
    }
    
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DataCache model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.id);
    }
    
    @Override
    public final String getInsertStatementQuery() {
        // Nine columns without id, so SQLite's AUTOINCREMENT supplies the key.
        return "INSERT INTO `cached_data_cache`(`userId`,`dataType`,`recordType`,`recordTypeName`,`oneText`,`twoText`,`thereText`,`fourText`,`jsonImageSrc`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final String getCompiledStatementQuery() {
        // Ten columns, including an explicit id, bound by bindToStatement.
        return "INSERT INTO `cached_data_cache`(`id`,`userId`,`dataType`,`recordType`,`recordTypeName`,`oneText`,`twoText`,`thereText`,`fourText`,`jsonImageSrc`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `cached_data_cache` SET `id`=?,`userId`=?,`dataType`=?,`recordType`=?,`recordTypeName`=?,`oneText`=?,`twoText`=?,`thereText`=?,`fourText`=?,`jsonImageSrc`=? WHERE `id`=?";
    }
    
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `cached_data_cache` WHERE `id`=?";
    }
    
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS turns this into a no-op once the table exists, so running it again keeps
        // the rows already stored.
        return "CREATE TABLE IF NOT EXISTS `cached_data_cache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `dataType` INTEGER, `recordType` INTEGER, `recordTypeName` TEXT, `oneText` TEXT, `twoText` TEXT, `thereText` TEXT, `fourText` TEXT, `jsonImageSrc` TEXT)";
    }
    
    @Override
    public final void loadFromCursor(FlowCursor cursor, DataCache model) {
        // The OrDefault getters return 0 for ints and null for strings when a column is absent or
        // NULL. A row with NULL dataType, for example, loads as 0.
        model.id = cursor.getIntOrDefault("id");
        model.userId = cursor.getStringOrDefault("userId");
        model.dataType = cursor.getIntOrDefault("dataType");
        model.recordType = cursor.getIntOrDefault("recordType");
        model.recordTypeName = cursor.getStringOrDefault("recordTypeName");
        model.oneText = cursor.getStringOrDefault("oneText");
        model.twoText = cursor.getStringOrDefault("twoText");
        model.thereText = cursor.getStringOrDefault("thereText");
        model.fourText = cursor.getStringOrDefault("fourText");
        model.setJsonImageSrc(cursor.getStringOrDefault("jsonImageSrc"));
    }
    
    @Override
    public final boolean exists(DataCache model, DatabaseWrapper wrapper) {
        // An id of 0 or below has never been assigned by the database, so the check short-circuits
        // to false without a query. Otherwise it counts rows matching the id clause.
        return model.id > 0 && SQLite.selectCountOf()
        .from(DataCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }
    
    @Override
    public final OperatorGroup getPrimaryConditionClause(DataCache model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key is id alone, so the clause is a single equality.
        clause.and(id.eq(model.id));
        return clause;
    }
}
