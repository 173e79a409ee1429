/*
 * Maps ChildTarget objects to and from the SQLite table `ChildTarget` through the DBFlow
 * ModelAdapter contract. The static Property fields name each column for typed queries, and
 * getProperty resolves a column name back to one of them. Writes go through the bind methods,
 * which fill the placeholders of the matching query strings in one fixed column order, and
 * loadFromCursor reads a row back into a model. The id column is an auto-increment key: the plain
 * insert leaves it out, updateAutoIncrement stores the key on the model, and update, delete,
 * exists and getPrimaryConditionClause all find the row by id.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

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

/**
 * Every column list here (properties, ALL_COLUMN_PROPERTIES, bindings, query strings, creation SQL
 * and cursor reads) names the same 25 columns in the same order, so adding, removing or reordering
 * a field means changing all of them together or placeholders will receive the wrong values.
 */
public final class ChildTarget_Table extends ModelAdapter<ChildTarget> {

    /**
     * Primary Key
     */
    public static final Property<Long> id = new Property<Long>(ChildTarget.class, "id");

    public static final Property<String> sid = new Property<String>(ChildTarget.class, "sid");

    public static final Property<String> parentId = new Property<String>(ChildTarget.class, "parentId");

    public static final Property<String> userId = new Property<String>(ChildTarget.class, "userId");

    public static final Property<String> classId = new Property<String>(ChildTarget.class, "classId");

    public static final Property<String> gradeId = new Property<String>(ChildTarget.class, "gradeId");

    public static final Property<String> className = new Property<String>(ChildTarget.class, "className");

    public static final Property<String> sname = new Property<String>(ChildTarget.class, "sname");

    /**
     * Declared as Float but bound with bindDouble and created as a REAL column, so the value is
     * widened to double on write and read back as float by getFloatOrDefault.
     */
    public static final Property<Float> num = new Property<Float>(ChildTarget.class, "num");

    public static final Property<String> s = new Property<String>(ChildTarget.class, "s");

    public static final Property<String> e = new Property<String>(ChildTarget.class, "e");

    public static final Property<Integer> position = new Property<Integer>(ChildTarget.class, "position");

    public static final Property<Integer> personNum = new Property<Integer>(ChildTarget.class, "personNum");

    public static final Property<Integer> realNameCount = new Property<Integer>(ChildTarget.class, "realNameCount");

    public static final Property<Integer> qualified = new Property<Integer>(ChildTarget.class, "qualified");

    public static final Property<Integer> dataType = new Property<Integer>(ChildTarget.class, "dataType");

    public static final Property<String> remark = new Property<String>(ChildTarget.class, "remark");

    public static final Property<String> studentJsonArr = new Property<String>(ChildTarget.class, "studentJsonArr");

    public static final Property<String> userJsonArr = new Property<String>(ChildTarget.class, "userJsonArr");

    public static final Property<String> jsonReleaseImgSrc = new Property<String>(ChildTarget.class, "jsonReleaseImgSrc");

    public static final Property<String> jsonImageSrc = new Property<String>(ChildTarget.class, "jsonImageSrc");

    public static final Property<String> aid = new Property<String>(ChildTarget.class, "aid");

    public static final Property<Integer> lock = new Property<Integer>(ChildTarget.class, "lock");

    public static final Property<Integer> picComplete = new Property<Integer>(ChildTarget.class, "picComplete");

    public static final Property<Integer> tabType = new Property<Integer>(ChildTarget.class, "tabType");

    public ChildTarget_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ChildTarget> getModelClass() {
        return ChildTarget.class;
    }

    @Override
    public final String getTableName() {
        return "`ChildTarget`";
    }

    @Override
    public final ChildTarget newInstance() {
        return new ChildTarget();
    }

    /**
     * Returns the static Property for a column name given with or without backticks, because
     * quoteIfNeeded adds them first; for example "sid" becomes "`sid`" and hits the sid case.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`sid`": {
                return sid;
            }
            case "`parentId`": {
                return parentId;
            }
            case "`userId`": {
                return userId;
            }
            case "`classId`": {
                return classId;
            }
            case "`gradeId`": {
                return gradeId;
            }
            case "`className`": {
                return className;
            }
            case "`sname`": {
                return sname;
            }
            case "`num`": {
                return num;
            }
            case "`s`": {
                return s;
            }
            case "`e`": {
                return e;
            }
            case "`position`": {
                return position;
            }
            case "`personNum`": {
                return personNum;
            }
            case "`realNameCount`": {
                return realNameCount;
            }
            case "`qualified`": {
                return qualified;
            }
            case "`dataType`": {
                return dataType;
            }
            case "`remark`": {
                return remark;
            }
            case "`studentJsonArr`": {
                return studentJsonArr;
            }
            case "`userJsonArr`": {
                return userJsonArr;
            }
            case "`jsonReleaseImgSrc`": {
                return jsonReleaseImgSrc;
            }
            case "`jsonImageSrc`": {
                return jsonImageSrc;
            }
            case "`aid`": {
                return aid;
            }
            case "`lock`": {
                return lock;
            }
            case "`picComplete`": {
                return picComplete;
            }
            case "`tabType`": {
                return tabType;
            }
            // A name outside these 25 columns, such as one from another table, ends here with an
            // IllegalArgumentException instead of a null result.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Receives the key after an insert; longValue accepts any Number type and narrows it to the
     * long id field.
     */
    @Override
    public final void updateAutoIncrement(ChildTarget model, Number id) {
        model.id = id.longValue();
    }

    /**
     * Hands the current id to DBFlow, which together with getAutoIncrementingColumnName treats it
     * as this table's auto-increment key.
     */
    @Override
    public final Number getAutoIncrementingId(ChildTarget model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Single-model saves use DBFlow's AutoIncrementModelSaver, which relies on
     * getAutoIncrementingId and updateAutoIncrement above to handle the id.
     */
    @Override
    public final ModelSaver<ChildTarget> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    /**
     * One shared static array returned as is by getAllColumnProperties, so writing into it changes
     * it for every later caller; its order matches the creation query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, sid, parentId, userId, classId, gradeId, className, sname, num, s, e, position, personNum, realNameCount, qualified, dataType, remark, studentJsonArr, userJsonArr, jsonReleaseImgSrc, jsonImageSrc, aid, lock, picComplete, tabType};

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Puts every column except id so the database can assign the key; the keys keep their
     * backticks to match the quoted column names used in the SQL strings.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ChildTarget model) {

        contentValues.put("`sid`", model.sid);
        contentValues.put("`parentId`", model.parentId);
        contentValues.put("`userId`", model.userId);
        contentValues.put("`classId`", model.classId);
        contentValues.put("`gradeId`", model.gradeId);
        contentValues.put("`className`", model.className);
        contentValues.put("`sname`", model.sname);
        contentValues.put("`num`", model.num);
        contentValues.put("`s`", model.s);
        contentValues.put("`e`", model.e);
        contentValues.put("`position`", model.position);
        contentValues.put("`personNum`", model.personNum);
        contentValues.put("`realNameCount`", model.realNameCount);
        contentValues.put("`qualified`", model.qualified);
        contentValues.put("`dataType`", model.dataType);
        // From remark through picComplete the values come from the model's getters rather than its
        // fields; tabType reads the field directly again.
        contentValues.put("`remark`", model.getRemark());
        contentValues.put("`studentJsonArr`", model.getStudentJsonArr());
        contentValues.put("`userJsonArr`", model.getUserJsonArr());
        contentValues.put("`jsonReleaseImgSrc`", model.getJsonReleaseImgSrc());
        contentValues.put("`jsonImageSrc`", model.getJsonImageSrc());
        contentValues.put("`aid`", model.getAid());
        contentValues.put("`lock`", model.getLock());
        contentValues.put("`picComplete`", model.getPicComplete());
        contentValues.put("`tabType`", model.tabType);
    }

    /**
     * Adds id first and then reuses the insert values, giving all 25 columns for cases where the
     * existing key must be written too.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ChildTarget model) {
        contentValues.put("`id`", model.id);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds the 24 non-id columns at start+1 to start+24. With start 0 this fills the 24
     * placeholders of getInsertStatementQuery; with start 1, as bindToStatement passes, sid lands
     * at 2 and tabType at 25, after id at 1.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ChildTarget model, int start) {
        databaseStatement.bindStringOrNull(start + 1, model.sid);
        databaseStatement.bindStringOrNull(start + 2, model.parentId);
        databaseStatement.bindStringOrNull(start + 3, model.userId);
        databaseStatement.bindStringOrNull(start + 4, model.classId);
        databaseStatement.bindStringOrNull(start + 5, model.gradeId);
        databaseStatement.bindStringOrNull(start + 6, model.className);
        databaseStatement.bindStringOrNull(start + 7, model.sname);
        databaseStatement.bindDouble(start + 8, model.num);
        databaseStatement.bindStringOrNull(start + 9, model.s);
        databaseStatement.bindStringOrNull(start + 10, model.e);
        // The int columns are bound with bindLong rather than bindStringOrNull, so each is written
        // as a number.
        databaseStatement.bindLong(start + 11, model.position);
        databaseStatement.bindLong(start + 12, model.personNum);
        databaseStatement.bindLong(start + 13, model.realNameCount);
        databaseStatement.bindLong(start + 14, model.qualified);
        databaseStatement.bindLong(start + 15, model.dataType);
        databaseStatement.bindStringOrNull(start + 16, model.getRemark());
        databaseStatement.bindStringOrNull(start + 17, model.getStudentJsonArr());
        databaseStatement.bindStringOrNull(start + 18, model.getUserJsonArr());
        databaseStatement.bindStringOrNull(start + 19, model.getJsonReleaseImgSrc());
        databaseStatement.bindStringOrNull(start + 20, model.getJsonImageSrc());
        databaseStatement.bindStringOrNull(start + 21, model.getAid());
        databaseStatement.bindLong(start + 22, model.getLock());
        databaseStatement.bindLong(start + 23, model.getPicComplete());
        databaseStatement.bindLong(start + 24, model.tabType);
    }

    /**
     * Fills the 25 placeholders of getCompiledStatementQuery: id at 1, then the other 24 columns
     * shifted by one through bindToInsertStatement.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, ChildTarget model) {
        databaseStatement.bindLong(1, model.id);
        bindToInsertStatement(databaseStatement, model, 1);
    }

    /**
     * Fills getUpdateStatementQuery: the 25 SET values at 1 to 25 in column order with id first,
     * then id again at 26 for the WHERE clause; for a model with id 7 both 1 and 26 get 7, so the
     * row keeps its key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ChildTarget model) {
        databaseStatement.bindLong(1, model.id);
        databaseStatement.bindStringOrNull(2, model.sid);
        databaseStatement.bindStringOrNull(3, model.parentId);
        databaseStatement.bindStringOrNull(4, model.userId);
        databaseStatement.bindStringOrNull(5, model.classId);
        databaseStatement.bindStringOrNull(6, model.gradeId);
        databaseStatement.bindStringOrNull(7, model.className);
        databaseStatement.bindStringOrNull(8, model.sname);
        databaseStatement.bindDouble(9, model.num);
        databaseStatement.bindStringOrNull(10, model.s);
        databaseStatement.bindStringOrNull(11, model.e);
        databaseStatement.bindLong(12, model.position);
        databaseStatement.bindLong(13, model.personNum);
        databaseStatement.bindLong(14, model.realNameCount);
        databaseStatement.bindLong(15, model.qualified);
        databaseStatement.bindLong(16, model.dataType);
        databaseStatement.bindStringOrNull(17, model.getRemark());
        databaseStatement.bindStringOrNull(18, model.getStudentJsonArr());
        databaseStatement.bindStringOrNull(19, model.getUserJsonArr());
        databaseStatement.bindStringOrNull(20, model.getJsonReleaseImgSrc());
        databaseStatement.bindStringOrNull(21, model.getJsonImageSrc());
        databaseStatement.bindStringOrNull(22, model.getAid());
        databaseStatement.bindLong(23, model.getLock());
        databaseStatement.bindLong(24, model.getPicComplete());
        databaseStatement.bindLong(25, model.tabType);
        databaseStatement.bindLong(26, model.id);
    }

    /**
     * Only the id is bound, matching the single placeholder of getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ChildTarget model) {
        databaseStatement.bindLong(1, model.id);
    }

    /**
     * 24 columns and 24 placeholders, with id left out so SQLite assigns the AUTOINCREMENT key.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ChildTarget`(`sid`,`parentId`,`userId`,`classId`,`gradeId`,`className`,`sname`,`num`,`s`,`e`,`position`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`,`tabType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The same insert with id added first, 25 columns and 25 placeholders, for writing a row whose
     * key is already set.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ChildTarget`(`id`,`sid`,`parentId`,`userId`,`classId`,`gradeId`,`className`,`sname`,`num`,`s`,`e`,`position`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`,`tabType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Rewrites every column including id and matches the row on its current id.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ChildTarget` SET `id`=?,`sid`=?,`parentId`=?,`userId`=?,`classId`=?,`gradeId`=?,`className`=?,`sname`=?,`num`=?,`s`=?,`e`=?,`position`=?,`personNum`=?,`realNameCount`=?,`qualified`=?,`dataType`=?,`remark`=?,`studentJsonArr`=?,`userJsonArr`=?,`jsonReleaseImgSrc`=?,`jsonImageSrc`=?,`aid`=?,`lock`=?,`picComplete`=?,`tabType`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ChildTarget` WHERE `id`=?";
    }

    /**
     * IF NOT EXISTS makes this do nothing when the table already exists, so a column added to this
     * string does not reach an existing table through this query alone.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ChildTarget`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `parentId` TEXT, `userId` TEXT, `classId` TEXT, `gradeId` TEXT, `className` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `e` TEXT, `position` INTEGER, `personNum` INTEGER, `realNameCount` INTEGER, `qualified` INTEGER, `dataType` INTEGER, `remark` TEXT, `studentJsonArr` TEXT, `userJsonArr` TEXT, `jsonReleaseImgSrc` TEXT, `jsonImageSrc` TEXT, `aid` TEXT, `lock` INTEGER, `picComplete` INTEGER, `tabType` INTEGER)";
    }

    /**
     * Reads each column by name, not position, so the cursor's column order does not matter; the
     * OrDefault getters give null for strings and 0 for numbers when a column is absent or null.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ChildTarget model) {
        model.id = flowCursor.getLongOrDefault("id");
        model.sid = flowCursor.getStringOrDefault("sid");
        model.parentId = flowCursor.getStringOrDefault("parentId");
        model.userId = flowCursor.getStringOrDefault("userId");
        model.classId = flowCursor.getStringOrDefault("classId");
        model.gradeId = flowCursor.getStringOrDefault("gradeId");
        model.className = flowCursor.getStringOrDefault("className");
        model.sname = flowCursor.getStringOrDefault("sname");
        model.num = flowCursor.getFloatOrDefault("num");
        model.s = flowCursor.getStringOrDefault("s");
        model.e = flowCursor.getStringOrDefault("e");
        model.position = flowCursor.getIntOrDefault("position");
        model.personNum = flowCursor.getIntOrDefault("personNum");
        model.realNameCount = flowCursor.getIntOrDefault("realNameCount");
        model.qualified = flowCursor.getIntOrDefault("qualified");
        model.dataType = flowCursor.getIntOrDefault("dataType");
        // As on the write side, remark through picComplete go through the model's setters.
        model.setRemark(flowCursor.getStringOrDefault("remark"));
        model.setStudentJsonArr(flowCursor.getStringOrDefault("studentJsonArr"));
        model.setUserJsonArr(flowCursor.getStringOrDefault("userJsonArr"));
        model.setJsonReleaseImgSrc(flowCursor.getStringOrDefault("jsonReleaseImgSrc"));
        model.setJsonImageSrc(flowCursor.getStringOrDefault("jsonImageSrc"));
        model.setAid(flowCursor.getStringOrDefault("aid"));
        model.setLock(flowCursor.getIntOrDefault("lock"));
        model.setPicComplete(flowCursor.getIntOrDefault("picComplete"));
        model.tabType = flowCursor.getIntOrDefault("tabType");
    }

    /**
     * The id > 0 test runs first and short-circuits, so a model with id 0 or below is reported as
     * missing without a query; otherwise a count query on the primary clause decides.
     */
    @Override
    public final boolean exists(ChildTarget model, DatabaseWrapper wrapper) {
        return model.id > 0 && SQLite.selectCountOf()
                .from(ChildTarget.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds the clause `id` = model.id used by exists; id is the only key column, so one
     * condition is enough.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(ChildTarget model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }
}
