/*
 * Maps ChargingDataCache objects to and from the SQLite table cached_data_charging as a DBFlow
 * ModelAdapter. Static Property constants name the twelve columns for building queries. Each bind
 * method writes model values into ContentValues or into compiled statements, in the same column
 * order as the SQL strings returned by the query getters. loadFromCursor reads rows back by column
 * name. id is an autoincrement primary key; updateAutoIncrement writes it back into the model, and
 * exists, update and delete use it to match rows.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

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

public final class ChargingDataCache_Table extends ModelAdapter<ChargingDataCache> {

    /**
     * These Property constants give type-checked column references for queries, such as id.eq(...)
     * in getPrimaryConditionClause.
     */
    public static final Property<Integer> id = new Property<Integer>(ChargingDataCache.class, "id");

    public static final Property<String> userId = new Property<String>(ChargingDataCache.class, "userId");

    public static final Property<Integer> type = new Property<Integer>(ChargingDataCache.class, "type");

    public static final Property<String> title = new Property<String>(ChargingDataCache.class, "title");

    public static final Property<String> shareContent = new Property<String>(ChargingDataCache.class, "shareContent");

    public static final Property<String> recomment = new Property<String>(ChargingDataCache.class, "recomment");

    public static final Property<String> jsonImageSrc = new Property<String>(ChargingDataCache.class, "jsonImageSrc");

    public static final Property<String> recept = new Property<String>(ChargingDataCache.class, "recept");

    public static final Property<Integer> exType = new Property<Integer>(ChargingDataCache.class, "exType");

    public static final Property<String> deadline = new Property<String>(ChargingDataCache.class, "deadline");

    public static final Property<String> range = new Property<String>(ChargingDataCache.class, "range");

    public static final Property<Integer> same = new Property<Integer>(ChargingDataCache.class, "same");

    /**
     * Its order matches the column list in getCreationQuery and getCompiledStatementQuery. Adding
     * a column means changing this array, every bind method, loadFromCursor and every SQL string
     * together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, userId, type, title, shareContent, recomment, jsonImageSrc, recept, exType, deadline, range, same};

    public ChargingDataCache_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ChargingDataCache> getModelClass() {
        return ChargingDataCache.class;
    }

    @Override
    public final String getTableName() {
        // The name is backtick-quoted so it can be pasted straight into SQL, and the same quoted
        // form appears in each query string below.
        return "`cached_data_charging`";
    }

    @Override
    public final ChargingDataCache newInstance() {
        return new ChargingDataCache();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks unless they are already there, so both "id" and "`id`"
        // reach the `id` case. Matching is case-sensitive: "ID" falls to the default branch and
        // throws IllegalArgumentException.
        String name = QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`id`":
                return id;
            case "`userId`":
                return userId;
            case "`type`":
                return type;
            case "`title`":
                return title;
            case "`shareContent`":
                return shareContent;
            case "`recomment`":
                return recomment;
            case "`jsonImageSrc`":
                return jsonImageSrc;
            case "`recept`":
                return recept;
            case "`exType`":
                return exType;
            case "`deadline`":
                return deadline;
            case "`range`":
                return range;
            case "`same`":
                return same;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(ChargingDataCache model, Number number) {
        // Narrows the Number that DBFlow passes in to int, because the model's id field is an int.
        model.id = number.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(ChargingDataCache model) {
        // Autoboxes the int id into an Integer to satisfy the Number return type.
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<ChargingDataCache> createSingleModelSaver() {
        // AutoIncrementModelSaver works with the autoincrement id, so new rows can be inserted
        // without `id` and SQLite assigns one.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ChargingDataCache model) {
        // Leaves out id so that the database assigns it. userId is read from the field directly,
        // while the other columns go through getters. Keys carry backticks to match the quoted
        // column names in the SQL.
        contentValues.put("`userId`", model.userId);
        contentValues.put("`type`", model.getType());
        contentValues.put("`title`", model.getTitle());
        contentValues.put("`shareContent`", model.getShareContent());
        contentValues.put("`recomment`", model.getRecomment());
        contentValues.put("`jsonImageSrc`", model.getJsonImageSrc());
        contentValues.put("`recept`", model.getRecept());
        contentValues.put("`exType`", model.getExType());
        contentValues.put("`deadline`", model.getDeadline());
        contentValues.put("`range`", model.getRange());
        contentValues.put("`same`", model.getSame());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, ChargingDataCache model) {
        // Puts id first, then the same eleven columns that bindToInsertValues adds.
        contentValues.put("`id`", model.id);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ChargingDataCache model, int start) {
        // Each index is offset by start. With start 0, the eleven placeholders of
        // getInsertStatementQuery are filled at 1..11. bindToStatement passes 1, so they land on
        // 2..12 after id. bindStringOrNull binds SQL NULL when the value is null.
        databaseStatement.bindStringOrNull(1 + start, model.userId);
        // int columns are bound with bindLong, which widens the int value to long.
        databaseStatement.bindLong(2 + start, model.getType());
        databaseStatement.bindStringOrNull(3 + start, model.getTitle());
        databaseStatement.bindStringOrNull(4 + start, model.getShareContent());
        databaseStatement.bindStringOrNull(5 + start, model.getRecomment());
        databaseStatement.bindStringOrNull(6 + start, model.getJsonImageSrc());
        databaseStatement.bindStringOrNull(7 + start, model.getRecept());
        databaseStatement.bindLong(8 + start, model.getExType());
        databaseStatement.bindStringOrNull(9 + start, model.getDeadline());
        databaseStatement.bindStringOrNull(10 + start, model.getRange());
        databaseStatement.bindLong(11 + start, model.getSame());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, ChargingDataCache model) {
        // Placeholder 1 is `id` in getCompiledStatementQuery; passing start 1 puts the remaining
        // eleven columns at 2..12.
        databaseStatement.bindLong(1, model.id);
        bindToInsertStatement(databaseStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ChargingDataCache model) {
        // Fills the twelve SET placeholders in column order, id included, then binds id again at
        // 13 for the WHERE clause. The row is found by its current id, and id is rewritten to that
        // same value.
        databaseStatement.bindLong(1, model.id);
        databaseStatement.bindStringOrNull(2, model.userId);
        databaseStatement.bindLong(3, model.getType());
        databaseStatement.bindStringOrNull(4, model.getTitle());
        databaseStatement.bindStringOrNull(5, model.getShareContent());
        databaseStatement.bindStringOrNull(6, model.getRecomment());
        databaseStatement.bindStringOrNull(7, model.getJsonImageSrc());
        databaseStatement.bindStringOrNull(8, model.getRecept());
        databaseStatement.bindLong(9, model.getExType());
        databaseStatement.bindStringOrNull(10, model.getDeadline());
        databaseStatement.bindStringOrNull(11, model.getRange());
        databaseStatement.bindLong(12, model.getSame());
        databaseStatement.bindLong(13, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ChargingDataCache model) {
        // Binds the one placeholder of getDeleteStatementQuery, which is the primary key.
        databaseStatement.bindLong(1, model.id);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has eleven placeholders and no id column, matching bindToInsertStatement called with
        // start 0.
        return "INSERT INTO `cached_data_charging`(`userId`,`type`,`title`,`shareContent`,`recomment`,`jsonImageSrc`,`recept`,`exType`,`deadline`,`range`,`same`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has twelve placeholders with id first, matching the indexes used by bindToStatement.
        return "INSERT INTO `cached_data_charging`(`id`,`userId`,`type`,`title`,`shareContent`,`recomment`,`jsonImageSrc`,`recept`,`exType`,`deadline`,`range`,`same`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has thirteen placeholders: twelve for SET and one for WHERE, matching
        // bindToUpdateStatement.
        return "UPDATE `cached_data_charging` SET `id`=?,`userId`=?,`type`=?,`title`=?,`shareContent`=?,`recomment`=?,`jsonImageSrc`=?,`recept`=?,`exType`=?,`deadline`=?,`range`=?,`same`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `cached_data_charging` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so running this again does not fail.
        // The column types must agree with the bind calls: TEXT for bindStringOrNull and INTEGER
        // for bindLong.
        return "CREATE TABLE IF NOT EXISTS `cached_data_charging`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `type` INTEGER, `title` TEXT, `shareContent` TEXT, `recomment` TEXT, `jsonImageSrc` TEXT, `recept` TEXT, `exType` INTEGER, `deadline` TEXT, `range` TEXT, `same` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ChargingDataCache model) {
        // Columns are read by name, not by position. The OrDefault getters fall back to 0 or null
        // when a column is absent or its value is NULL.
        model.id = flowCursor.getIntOrDefault("id");
        model.userId = flowCursor.getStringOrDefault("userId");
        model.setType(flowCursor.getIntOrDefault("type"));
        model.setTitle(flowCursor.getStringOrDefault("title"));
        model.setShareContent(flowCursor.getStringOrDefault("shareContent"));
        model.setRecomment(flowCursor.getStringOrDefault("recomment"));
        model.setJsonImageSrc(flowCursor.getStringOrDefault("jsonImageSrc"));
        model.setRecept(flowCursor.getStringOrDefault("recept"));
        model.setExType(flowCursor.getIntOrDefault("exType"));
        model.setDeadline(flowCursor.getStringOrDefault("deadline"));
        model.setRange(flowCursor.getStringOrDefault("range"));
        model.setSame(flowCursor.getIntOrDefault("same"));
    }

    @Override
    public final boolean exists(ChargingDataCache model,
            DatabaseWrapper wrapper) {
        // Short-circuits for new models: an id of 0 or below returns false without a query.
        // Otherwise it counts rows that match the primary-key clause; for example, id 5 becomes
        // WHERE `id`=5, and the result is true if any row matches.
        return model.id > 0 && SQLite.selectCountOf()
                .from(ChargingDataCache.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ChargingDataCache model) {
        // Builds the single condition `id` = model.id, which exists uses to look up the row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }
}
