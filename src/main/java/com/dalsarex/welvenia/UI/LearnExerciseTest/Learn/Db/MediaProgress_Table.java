/*
 * Maps MediaProgress objects to the `MediaInfo` SQLite table for DBFlow: it builds the table and
 * statement SQL, binds model fields to statement parameters and ContentValues, and reads rows back
 * from cursors. Columns are id, userId, rid, type, progress and iscur, and id is an
 * autoincrementing primary key. Inserts leave out id so the database assigns it, and updates,
 * deletes and existence checks all match rows on id. The parameter positions in each bind method
 * follow the column order of the SQL string they are used with.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.Db;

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

public final class MediaProgress_Table extends ModelAdapter<MediaProgress> {

    public static final Property<Integer> id = new Property<Integer>(MediaProgress.class, "id");

    public static final Property<String> userId = new Property<String>(MediaProgress.class, "userId");

    public static final Property<String> rid = new Property<String>(MediaProgress.class, "rid");

    public static final Property<Integer> type = new Property<Integer>(MediaProgress.class, "type");

    public static final Property<Integer> progress = new Property<Integer>(MediaProgress.class, "progress");

    public static final Property<Integer> iscur = new Property<Integer>(MediaProgress.class, "iscur");

    /**
     * Column order here matches the column order of the compiled insert statement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, rid, type, progress, iscur};

    public MediaProgress_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MediaProgress> getModelClass() {
        return MediaProgress.class;
    }

    @Override
    public final String getTableName() {
        // The table is named `MediaInfo`, not after the model class, and every SQL string below
        // uses that name.
        return "`MediaInfo`";
    }

    @Override
    public final MediaProgress newInstance() {
        return new MediaProgress();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names are quoted with backticks before matching, so both "progress" and "`progress`"
        // return the progress property; any other name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`userId`": {
                return userId;
            }
            case "`rid`": {
                return rid;
            }
            case "`type`": {
                return type;
            }
            case "`progress`": {
                return progress;
            }
            case "`iscur`": {
                return iscur;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(MediaProgress model, Number id) {
        // Stores the database-assigned key back on the model after an insert.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(MediaProgress model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<MediaProgress> createSingleModelSaver() {
        // The autoincrement saver inserts without id and then writes the new key back through
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MediaProgress model) {

        // id is left out so the database assigns it on insert.
        values.put("`userId`", model.userId);
        values.put("`rid`", model.rid);
        values.put("`type`", model.type);
        values.put("`progress`", model.progress);
        values.put("`iscur`", model.iscur);
    }

    @Override
    public final void bindToContentValues(ContentValues values, MediaProgress model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MediaProgress model, int start) {

        // Positions are offset by start: with start 0 the five values fill the five placeholders
        // of getInsertStatementQuery.
        statement.bindStringOrNull(start + 1, model.userId);
        statement.bindStringOrNull(start + 2, model.rid);
        statement.bindLong(start + 3, model.type);
        statement.bindLong(start + 4, model.progress);
        statement.bindLong(start + 5, model.iscur);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MediaProgress model) {
        // id takes position 1 and the other five columns follow from position 2, matching the six
        // placeholders of getCompiledStatementQuery.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MediaProgress model) {
        // Seven parameters: positions 1 to 6 fill the SET list including id itself, and position 7
        // is the id in the WHERE clause.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.userId);
        statement.bindStringOrNull(3, model.rid);
        statement.bindLong(4, model.type);
        statement.bindLong(5, model.progress);
        statement.bindLong(6, model.iscur);
        statement.bindLong(7, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MediaProgress model) {
        // Binds the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.id);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MediaInfo`(`userId`,`rid`,`type`,`progress`,`iscur`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MediaInfo`(`id`,`userId`,`rid`,`type`,`progress`,`iscur`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MediaInfo` SET `id`=?,`userId`=?,`rid`=?,`type`=?,`progress`=?,`iscur`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MediaInfo` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `MediaInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `rid` TEXT, `type` INTEGER, `progress` INTEGER, `iscur` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MediaProgress model) {
        // Each getter falls back to a default value when the column is null instead of failing.
        model.id = cursor.getIntOrDefault("id");
        model.userId = cursor.getStringOrDefault("userId");
        model.rid = cursor.getStringOrDefault("rid");
        model.type = cursor.getIntOrDefault("type");
        model.progress = cursor.getIntOrDefault("progress");
        model.iscur = cursor.getIntOrDefault("iscur");
    }

    @Override
    public final boolean exists(MediaProgress model, DatabaseWrapper wrapper) {
        // A model whose id is 0 or less is treated as not saved without running a query; otherwise
        // a count query on the primary key decides.
        return model.id > 0 && SQLite.selectCountOf()
                .from(MediaProgress.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MediaProgress model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Matches on id alone, the only primary key column.
        clause.and(id.eq(model.id));
        return clause;
    }
}
