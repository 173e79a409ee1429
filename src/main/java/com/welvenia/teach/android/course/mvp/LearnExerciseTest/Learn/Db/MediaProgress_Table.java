/*
 * Maps MediaProgress objects to rows of the `MediaInfo` SQLite table through DBFlow's
 * ModelAdapter, which calls these overrides to build SQL, bind values and read rows back. The
 * static Property fields name the six columns for typed queries, and getProperty resolves a column
 * name back to one of them. The id column is an auto-increment primary key. Insert paths leave it
 * out so SQLite assigns it, and the saver writes the new key back through updateAutoIncrement.
 * Update, delete and exists all locate a row by id alone. The position numbers in each bind method
 * must stay in step with the column order of the matching query string.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.Db;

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

    
    /**
     * Auto-increment primary key column; the model's value is read and written through
     * getAutoIncrementingId and updateAutoIncrement.
     */
    public static final Property<Integer> id = new Property<Integer>(MediaProgress.class, "id");

    
    public static final Property<String> userId = new Property<String>(MediaProgress.class, "userId");

    
    public static final Property<String> rid = new Property<String>(MediaProgress.class, "rid");

    
    public static final Property<Integer> type = new Property<Integer>(MediaProgress.class, "type");

    
    public static final Property<Integer> progress = new Property<Integer>(MediaProgress.class, "progress");

    
    public static final Property<Integer> iscur = new Property<Integer>(MediaProgress.class, "iscur");

    /**
     * Same column order as getCompiledStatementQuery and getCreationQuery; returned as is by
     * getAllColumnProperties.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, userId, rid, type, progress, iscur};






    public MediaProgress_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MediaProgress> getModelClass() {
        return MediaProgress.class;
    }

    @Override
    public final String getTableName() {
        // The table is named `MediaInfo`, not after the model class, and this quoted form is the
        // one embedded in every SQL string below.
        return "`MediaInfo`";
    }

    @Override
    public final MediaProgress newInstance() {
        return new MediaProgress();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both "rid" and "`rid`" reach the same case; any name that is not one
        // of the six columns, such as "title", throws IllegalArgumentException instead of
        // returning null.
        final String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`id`":

                return id;
            case "`userId`":

                return userId;
            case "`rid`":

                return rid;
            case "`type`":

                return type;
            case "`progress`":

                return progress;
            case "`iscur`":

                return iscur;
            default:

                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(MediaProgress model, Number id) {

        // Receives the row id SQLite assigned on insert; intValue() narrows it to the model's int
        // field.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(MediaProgress model) {

        return model.id;
    }

    @Override
    public final ModelSaver<MediaProgress> createSingleModelSaver() {
        // Chosen to match the auto-increment id, so an insert can leave id to SQLite and the saver
        // can store the assigned key back on the model.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, MediaProgress model) {

        // id is left out because the insert query lets SQLite assign it; type, progress and iscur
        // are stored as integers.
        contentValues.put("`userId`", model.userId);

        contentValues.put("`rid`", model.rid);

        contentValues.put("`type`", model.type);

        contentValues.put("`progress`", model.progress);

        contentValues.put("`iscur`", model.iscur);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, MediaProgress model) {

        // Unlike bindToInsertValues, this full set includes id, so a row can be written with its
        // existing key.
        contentValues.put("`id`", model.id);

        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, MediaProgress model, int start) {

        // Positions run from start+1 to start+5 in the order userId, rid, type, progress, iscur;
        // with start 0 they fill the five placeholders of getInsertStatementQuery.
        databaseStatement.bindStringOrNull(1 + start, model.userId);

        databaseStatement.bindStringOrNull(2 + start, model.rid);

        databaseStatement.bindLong(3 + start, model.type);

        databaseStatement.bindLong(4 + start, model.progress);

        databaseStatement.bindLong(5 + start, model.iscur);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, MediaProgress model) {

        // id takes position 1, and start 1 shifts the other five to positions 2–6, matching the
        // six placeholders of getCompiledStatementQuery.
        databaseStatement.bindLong(1, model.id);

        bindToInsertStatement(databaseStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, MediaProgress model) {

        // Positions 1–6 fill the SET list, which includes id itself.
        databaseStatement.bindLong(1, model.id);

        databaseStatement.bindStringOrNull(2, model.userId);

        databaseStatement.bindStringOrNull(3, model.rid);

        databaseStatement.bindLong(4, model.type);

        databaseStatement.bindLong(5, model.progress);

        databaseStatement.bindLong(6, model.iscur);
        // Position 7 is the WHERE `id`=? placeholder, so the row is found by the same id that
        // position 1 writes back.
        databaseStatement.bindLong(7, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, MediaProgress model) {

        databaseStatement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, MediaProgress model) {

        // Each column is read by name, so the cursor's column order does not matter.
        model.id = flowCursor.getIntOrDefault("id");

        model.userId = flowCursor.getStringOrDefault("userId");

        model.rid = flowCursor.getStringOrDefault("rid");

        model.type = flowCursor.getIntOrDefault("type");

        model.progress = flowCursor.getIntOrDefault("progress");

        model.iscur = flowCursor.getIntOrDefault("iscur");
    }

    @Override
    public final boolean exists(MediaProgress model, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below means the model was never inserted, so false is returned without
        // running the count query; otherwise a row with that id must be present.
        return model.id > 0 && SQLite.selectCountOf()
        .from(MediaProgress.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MediaProgress model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are matched on id alone; the other columns play no part in identity.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same as the insert query but with id as the first column, filled by bindToStatement.
        return "INSERT INTO `MediaInfo`(`id`,`userId`,`rid`,`type`,`progress`,`iscur`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation a no-op, and AUTOINCREMENT keeps SQLite from
        // reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `MediaInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `rid` TEXT, `type` INTEGER, `progress` INTEGER, `iscur` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MediaInfo` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MediaInfo`(`userId`,`rid`,`type`,`progress`,`iscur`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MediaInfo` SET `id`=?,`userId`=?,`rid`=?,`type`=?,`progress`=?,`iscur`=? WHERE `id`=?";
    }
}
