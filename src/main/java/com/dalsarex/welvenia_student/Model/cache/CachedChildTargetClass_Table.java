/*
 * Maps CachedChildTargetClass objects to the SQLite table cached_target_child_class for DBFlow.
 * The class declares typed column properties, the CREATE, INSERT, UPDATE and DELETE SQL, and
 * binders that copy model fields into statements and content values and back out of cursors. The
 * row key is an autoincrement id. Plain inserts leave the id out so SQLite assigns it, and the
 * saver then writes it back through updateAutoIncrement. Every positional list below must keep the
 * same order (id, sid, userId, gradeId, dormId, gradeName, parentId, targetId, tabType,
 * jsonObject), because the binders fill placeholders by index.
 */
package com.dalsarex.welvenia_student.Model.cache;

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

public final class CachedChildTargetClass_Table extends ModelAdapter<CachedChildTargetClass> {
    public CachedChildTargetClass_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Holds a mapping between column names and the {@link com.raizlabs.android.dbflow.sql.language.property.Property}, used for
     * generating queries.
     */
    public final static Property<Long> id = new Property<Long>(CachedChildTargetClass.class, "id");
    /**
     * Each name here must match the backtick-quoted column in the SQL strings and the key read in
     * loadFromCursor exactly.
     */
    public final static Property<String> sid = new Property<String>(CachedChildTargetClass.class, "sid");
    public final static Property<String> userId = new Property<String>(CachedChildTargetClass.class, "userId");
    public final static Property<String> gradeId = new Property<String>(CachedChildTargetClass.class, "gradeId");
    public final static Property<String> dormId = new Property<String>(CachedChildTargetClass.class, "dormId");
    public final static Property<String> gradeName = new Property<String>(CachedChildTargetClass.class, "gradeName");
    public final static Property<String> parentId = new Property<String>(CachedChildTargetClass.class, "parentId");
    public final static Property<String> targetId = new Property<String>(CachedChildTargetClass.class, "targetId");
    public final static Property<Integer> tabType = new Property<Integer>(CachedChildTargetClass.class, "tabType");
    public final static Property<String> jsonObject = new Property<String>(CachedChildTargetClass.class, "jsonObject");
    /**
     * The order matches the CREATE TABLE column order; getAllColumnProperties returns this same
     * array.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {id, sid, userId, gradeId, dormId, gradeName, parentId, targetId, tabType, jsonObject};

    @Override
    public final Class<CachedChildTargetClass> getModelClass() {
        return CachedChildTargetClass.class;
    }

    @Override
    public final String getTableName() {
        // The table name differs from the class name, and the backticks keep it quoted wherever it
        // is placed into SQL.
        return "`cached_target_child_class`";
    }

    /**
     * Leaves id out, so an insert from these values lets AUTOINCREMENT choose the key; the keys
     * carry backticks to match the quoted column names.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, CachedChildTargetClass model) {
        values.put("`sid`", model.getSid());
        values.put("`userId`", model.getUserId());
        values.put("`gradeId`", model.getGradeId());
        values.put("`dormId`", model.getDormId());
        values.put("`gradeName`", model.getGradeName());
        values.put("`parentId`", model.getParentId());
        values.put("`targetId`", model.getTargetId());
        values.put("`tabType`", model.getTabType());
        values.put("`jsonObject`", model.getJsonObject());
    }

    @Override
    public final void bindToContentValues(ContentValues values, CachedChildTargetClass model) {
        // A full row adds id first, then reuses the insert mapping for the other nine columns.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the nine non-id columns at slots 1+start to 9+start. With start 0 they fill the nine
     * placeholders of getInsertStatementQuery; with start 1 they fill slots 2 to 10, after id.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CachedChildTargetClass model, int start) {
        statement.bindStringOrNull(1 + start, model.getSid());
        statement.bindStringOrNull(2 + start, model.getUserId());
        statement.bindStringOrNull(3 + start, model.getGradeId());
        statement.bindStringOrNull(4 + start, model.getDormId());
        statement.bindStringOrNull(5 + start, model.getGradeName());
        statement.bindStringOrNull(6 + start, model.getParentId());
        statement.bindStringOrNull(7 + start, model.getTargetId());
        // The int is widened to long for bindLong, so a tabType of 3 is stored as INTEGER 3.
        statement.bindLong(8 + start, model.getTabType());
        statement.bindStringOrNull(9 + start, model.getJsonObject());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CachedChildTargetClass model) {
        // id takes slot 1 and the other columns shift up by one to match the ten placeholders of
        // getCompiledStatementQuery; for example, jsonObject lands in slot 10.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CachedChildTargetClass model) {
        // Slots 1 to 10 feed the SET list of getUpdateStatementQuery, id included, so the key is
        // rewritten with its own value.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getSid());
        statement.bindStringOrNull(3, model.getUserId());
        statement.bindStringOrNull(4, model.getGradeId());
        statement.bindStringOrNull(5, model.getDormId());
        statement.bindStringOrNull(6, model.getGradeName());
        statement.bindStringOrNull(7, model.getParentId());
        statement.bindStringOrNull(8, model.getTargetId());
        statement.bindLong(9, model.getTabType());
        statement.bindStringOrNull(10, model.getJsonObject());
        // Slot 11 is the WHERE id=? value; both id slots get the same model id, so the row is
        // matched by its current key.
        statement.bindLong(11, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CachedChildTargetClass model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void updateAutoIncrement(CachedChildTargetClass model, Number id) {
        // Receives the generated row id after an insert; longValue accepts any Number type, so an
        // Integer 7 becomes 7L.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(CachedChildTargetClass model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final CachedChildTargetClass newInstance() {
        // Creates the empty model that loadFromCursor then fills, so the model class needs an
        // accessible no-argument constructor.
        return new CachedChildTargetClass();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CachedChildTargetClass model) {
        // Columns are looked up by name, not by position, so the read order here need not follow
        // the table order.
        model.setId(cursor.getLongOrDefault("id"));
        model.setSid(cursor.getStringOrDefault("sid"));
        model.setUserId(cursor.getStringOrDefault("userId"));
        model.setGradeId(cursor.getStringOrDefault("gradeId"));
        model.setDormId(cursor.getStringOrDefault("dormId"));
        model.setGradeName(cursor.getStringOrDefault("gradeName"));
        model.setParentId(cursor.getStringOrDefault("parentId"));
        model.setTargetId(cursor.getStringOrDefault("targetId"));
        model.setTabType(cursor.getIntOrDefault("tabType"));
        model.setJsonObject(cursor.getStringOrDefault("jsonObject"));
    }

    /**
     * Creates table definition statement
     */
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a second call a no-op. AUTOINCREMENT makes SQLite hand out
        // increasing keys and not reuse the keys of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `cached_target_child_class`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `userId` TEXT, `gradeId` TEXT, `dormId` TEXT, `gradeName` TEXT, `parentId` TEXT, `targetId` TEXT, `tabType` INTEGER, `jsonObject` TEXT)";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * @return A new {@link com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver}
     */
    @Override
    public final ModelSaver<CachedChildTargetClass> createSingleModelSaver() {
        // This saver inserts without id and then copies the new row id into the model through
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<CachedChildTargetClass>();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both sid and `sid` reach the same case.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`id`":
                return id;
            case "`sid`":
                return sid;
            case "`userId`":
                return userId;
            case "`gradeId`":
                return gradeId;
            case "`dormId`":
                return dormId;
            case "`gradeName`":
                return gradeName;
            case "`parentId`":
                return parentId;
            case "`targetId`":
                return targetId;
            case "`tabType`":
                return tabType;
            case "`jsonObject`":
                return jsonObject;
            default:
                // Any other name, including a column from another table or a different letter case
                // such as SID, ends here with IllegalArgumentException.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `cached_target_child_class` WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Inserts with an explicit id and is paired with bindToStatement; the supplied id becomes
        // the row key instead of a generated one.
        return "INSERT INTO `cached_target_child_class`(`id`,`sid`,`userId`,`gradeId`,`dormId`,`gradeName`,`parentId`,`targetId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Inserts without id and is paired with bindToInsertStatement at start 0.
        return "INSERT INTO `cached_target_child_class`(`sid`,`userId`,`gradeId`,`dormId`,`gradeName`,`parentId`,`targetId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `cached_target_child_class` SET `id`=?,`sid`=?,`userId`=?,`gradeId`=?,`dormId`=?,`gradeName`=?,`parentId`=?,`targetId`=?,`tabType`=?,`jsonObject`=? WHERE `id`=?";
    }

    @Override
    public final boolean exists(CachedChildTargetClass model, DatabaseWrapper wrapper) {
        // The id > 0 check short-circuits, so a model with id 0 or below is reported absent
        // without any query. Otherwise the method counts the rows that match the id clause; for
        // example, a stored row with id 12 yields true.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(CachedChildTargetClass.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CachedChildTargetClass model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary-key condition is only id equal to the model's id.
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
