/*
 * Maps ChildTargetClass objects to and from rows of the `ChildTargetClass` SQLite table through
 * DBFlow's ModelAdapter. The static Property fields name each column for typed queries. The bind
 * methods copy model fields into ContentValues or prepared statements, and their placeholder order
 * must match the SQL strings returned further down. loadFromCursor copies a row back into a model.
 * The `id` column is an autoincrement key: an insert can leave it out, updateAutoIncrement then
 * stores the assigned value on the model, and update, delete and exists all find a row by that key
 * alone.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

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
 * Every override here is final and keeps no state of its own; the column set, its order and its
 * SQL types are fixed in this class, so adding a model field means editing the Property list, each
 * bind method, loadFromCursor and every SQL string together.
 */
public final class ChildTargetClass_Table extends ModelAdapter<ChildTargetClass> {

    /**
     * Column references for building typed queries, for example ChildTargetClass_Table.id.eq(5L);
     * the generic type follows the model field's Java type rather than the SQLite storage class,
     * so `num` is Float here but REAL in the table.
     */
    public static final Property<Long> id = new Property<Long>(ChildTargetClass.class, "id");

    public static final Property<Integer> tabType = new Property<Integer>(ChildTargetClass.class, "tabType");

    public static final Property<String> sid = new Property<String>(ChildTargetClass.class, "sid");

    public static final Property<String> dormId = new Property<String>(ChildTargetClass.class, "dormId");

    public static final Property<String> parentId = new Property<String>(ChildTargetClass.class, "parentId");

    public static final Property<String> userId = new Property<String>(ChildTargetClass.class, "userId");

    public static final Property<String> gradeId = new Property<String>(ChildTargetClass.class, "gradeId");

    public static final Property<String> targetId = new Property<String>(ChildTargetClass.class, "targetId");

    public static final Property<String> gradeName = new Property<String>(ChildTargetClass.class, "gradeName");

    public static final Property<String> sname = new Property<String>(ChildTargetClass.class, "sname");

    public static final Property<Float> num = new Property<Float>(ChildTargetClass.class, "num");

    public static final Property<String> s = new Property<String>(ChildTargetClass.class, "s");

    public static final Property<String> e = new Property<String>(ChildTargetClass.class, "e");

    public static final Property<String> time = new Property<String>(ChildTargetClass.class, "time");

    public static final Property<Integer> personNum = new Property<Integer>(ChildTargetClass.class, "personNum");

    public static final Property<Integer> realNameCount = new Property<Integer>(ChildTargetClass.class, "realNameCount");

    public static final Property<Integer> qualified = new Property<Integer>(ChildTargetClass.class, "qualified");

    public static final Property<Integer> dataType = new Property<Integer>(ChildTargetClass.class, "dataType");

    public static final Property<String> remark = new Property<String>(ChildTargetClass.class, "remark");

    public static final Property<String> studentJsonArr = new Property<String>(ChildTargetClass.class, "studentJsonArr");

    public static final Property<String> userJsonArr = new Property<String>(ChildTargetClass.class, "userJsonArr");

    public static final Property<String> jsonReleaseImgSrc = new Property<String>(ChildTargetClass.class, "jsonReleaseImgSrc");

    public static final Property<String> jsonImageSrc = new Property<String>(ChildTargetClass.class, "jsonImageSrc");

    public static final Property<String> aid = new Property<String>(ChildTargetClass.class, "aid");

    public static final Property<Integer> lock = new Property<Integer>(ChildTargetClass.class, "lock");

    public static final Property<Integer> picComplete = new Property<Integer>(ChildTargetClass.class, "picComplete");

    /**
     * Lists all 26 columns in the same order as the CREATE TABLE and compiled insert strings;
     * getAllColumnProperties returns this array itself.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, tabType, sid, dormId, parentId, userId, gradeId, targetId, gradeName, sname, num, s, e, time, personNum, realNameCount, qualified, dataType, remark, studentJsonArr, userJsonArr, jsonReleaseImgSrc, jsonImageSrc, aid, lock, picComplete};

    /**
     * Hands the owning database definition to the ModelAdapter base constructor.
     */
    public ChildTargetClass_Table(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<ChildTargetClass> getModelClass() {
        return ChildTargetClass.class;
    }

    @Override
    public final String getTableName() {
        // The backticks quote the name so it can be spliced straight into SQL text.
        return "`ChildTargetClass`";
    }

    @Override

    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks when they are missing, so "sid" and "`sid`" reach the same
        // case; matching is case-sensitive, so "SID" falls through to the default and throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`": {
                return id;
            }
            case "`tabType`": {
                return tabType;
            }
            case "`sid`": {
                return sid;
            }
            case "`dormId`": {
                return dormId;
            }
            case "`parentId`": {
                return parentId;
            }
            case "`userId`": {
                return userId;
            }
            case "`gradeId`": {
                return gradeId;
            }
            case "`targetId`": {
                return targetId;
            }
            case "`gradeName`": {
                return gradeName;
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
            case "`time`": {
                return time;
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
            default: {
                // Any name outside these 26 columns ends here, so a lookup with another table's
                // column fails loudly instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(ChildTargetClass model, Number id) {
        // Receives the key SQLite assigned after an insert that left `id` out; longValue accepts
        // any Number subtype, so an Integer 7 becomes 7L.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(ChildTargetClass model) {
        // Exposes the current key so the saver and callers can tell whether the model already has
        // one.
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike the column names inside the SQL strings below.
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ChildTargetClass model) {
        // Leaves `id` out so an insert through ContentValues lets SQLite choose the key; the last
        // seven columns are read through getters, the others straight from fields.
        values.put("`tabType`", model.tabType);
        values.put("`sid`", model.sid);
        values.put("`dormId`", model.dormId);
        values.put("`parentId`", model.parentId);
        values.put("`userId`", model.userId);
        values.put("`gradeId`", model.gradeId);
        values.put("`targetId`", model.targetId);
        values.put("`gradeName`", model.gradeName);
        values.put("`sname`", model.sname);
        values.put("`num`", model.num);
        values.put("`s`", model.s);
        values.put("`e`", model.e);
        values.put("`time`", model.time);
        values.put("`personNum`", model.personNum);
        values.put("`realNameCount`", model.realNameCount);
        values.put("`qualified`", model.qualified);
        values.put("`dataType`", model.dataType);
        values.put("`remark`", model.getRemark());
        values.put("`studentJsonArr`", model.getStudentJsonArr());
        values.put("`userJsonArr`", model.getUserJsonArr());
        values.put("`jsonReleaseImgSrc`", model.getJsonReleaseImgSrc());
        values.put("`jsonImageSrc`", model.getJsonImageSrc());
        values.put("`aid`", model.getAid());
        values.put("`lock`", model.getLock());
        values.put("`picComplete`", model.getPicComplete());
    }

    @Override
    public final void bindToContentValues(ContentValues values, ChildTargetClass model) {
        // Puts `id` first and then reuses the insert set, giving all 26 columns.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ChildTargetClass model, int start) {
        // Positions are 1-based and shifted by start: with start 0 they fill the 25 placeholders
        // of getInsertStatementQuery, so picComplete lands at 25. This order must match that
        // column list exactly, or values end up in the wrong columns.
        statement.bindLong(1 + start, model.tabType);
        statement.bindStringOrNull(2 + start, model.sid);
        statement.bindStringOrNull(3 + start, model.dormId);
        statement.bindStringOrNull(4 + start, model.parentId);
        statement.bindStringOrNull(5 + start, model.userId);
        statement.bindStringOrNull(6 + start, model.gradeId);
        statement.bindStringOrNull(7 + start, model.targetId);
        statement.bindStringOrNull(8 + start, model.gradeName);
        statement.bindStringOrNull(9 + start, model.sname);
        // The float is widened to double because statements bind REAL values as double; the
        // integer columns are widened to long through bindLong in the same way.
        statement.bindDouble(10 + start, model.num);
        statement.bindStringOrNull(11 + start, model.s);
        statement.bindStringOrNull(12 + start, model.e);
        statement.bindStringOrNull(13 + start, model.time);
        statement.bindLong(14 + start, model.personNum);
        statement.bindLong(15 + start, model.realNameCount);
        statement.bindLong(16 + start, model.qualified);
        statement.bindLong(17 + start, model.dataType);
        statement.bindStringOrNull(18 + start, model.getRemark());
        statement.bindStringOrNull(19 + start, model.getStudentJsonArr());
        statement.bindStringOrNull(20 + start, model.getUserJsonArr());
        statement.bindStringOrNull(21 + start, model.getJsonReleaseImgSrc());
        statement.bindStringOrNull(22 + start, model.getJsonImageSrc());
        statement.bindStringOrNull(23 + start, model.getAid());
        statement.bindLong(24 + start, model.getLock());
        statement.bindLong(25 + start, model.getPicComplete());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ChildTargetClass model) {
        // Takes position 1 for `id` and shifts every other column by one, so tabType binds at 2
        // and picComplete at 26, matching the 26 placeholders of getCompiledStatementQuery.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ChildTargetClass model) {
        // Fills the 26 SET placeholders in the order of getUpdateStatementQuery, then binds `id`
        // again at 27 for the WHERE clause; both come from the model's current id, so the row is
        // matched by that key and its key is rewritten to the same value.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.tabType);
        statement.bindStringOrNull(3, model.sid);
        statement.bindStringOrNull(4, model.dormId);
        statement.bindStringOrNull(5, model.parentId);
        statement.bindStringOrNull(6, model.userId);
        statement.bindStringOrNull(7, model.gradeId);
        statement.bindStringOrNull(8, model.targetId);
        statement.bindStringOrNull(9, model.gradeName);
        statement.bindStringOrNull(10, model.sname);
        statement.bindDouble(11, model.num);
        statement.bindStringOrNull(12, model.s);
        statement.bindStringOrNull(13, model.e);
        statement.bindStringOrNull(14, model.time);
        statement.bindLong(15, model.personNum);
        statement.bindLong(16, model.realNameCount);
        statement.bindLong(17, model.qualified);
        statement.bindLong(18, model.dataType);
        statement.bindStringOrNull(19, model.getRemark());
        statement.bindStringOrNull(20, model.getStudentJsonArr());
        statement.bindStringOrNull(21, model.getUserJsonArr());
        statement.bindStringOrNull(22, model.getJsonReleaseImgSrc());
        statement.bindStringOrNull(23, model.getJsonImageSrc());
        statement.bindStringOrNull(24, model.getAid());
        statement.bindLong(25, model.getLock());
        statement.bindLong(26, model.getPicComplete());
        // Placeholder 27 is the WHERE `id`=? condition that picks the row.
        statement.bindLong(27, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ChildTargetClass model) {
        // The only placeholder in getDeleteStatementQuery.
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ChildTargetClass model) {
        // Each OrDefault getter finds its column by name, so the column order of the query doesn't
        // matter; it falls back to 0 for numbers or null for strings when the column is absent or
        // NULL.
        model.id = cursor.getLongOrDefault("id");
        model.tabType = cursor.getIntOrDefault("tabType");
        model.sid = cursor.getStringOrDefault("sid");
        model.dormId = cursor.getStringOrDefault("dormId");
        model.parentId = cursor.getStringOrDefault("parentId");
        model.userId = cursor.getStringOrDefault("userId");
        model.gradeId = cursor.getStringOrDefault("gradeId");
        model.targetId = cursor.getStringOrDefault("targetId");
        model.gradeName = cursor.getStringOrDefault("gradeName");
        model.sname = cursor.getStringOrDefault("sname");
        model.num = cursor.getFloatOrDefault("num");
        model.s = cursor.getStringOrDefault("s");
        model.e = cursor.getStringOrDefault("e");
        model.time = cursor.getStringOrDefault("time");
        model.personNum = cursor.getIntOrDefault("personNum");
        model.realNameCount = cursor.getIntOrDefault("realNameCount");
        model.qualified = cursor.getIntOrDefault("qualified");
        model.dataType = cursor.getIntOrDefault("dataType");
        // These columns go through setters rather than direct field writes, mirroring the getters
        // used when binding.
        model.setRemark(cursor.getStringOrDefault("remark"));
        model.setStudentJsonArr(cursor.getStringOrDefault("studentJsonArr"));
        model.setUserJsonArr(cursor.getStringOrDefault("userJsonArr"));
        model.setJsonReleaseImgSrc(cursor.getStringOrDefault("jsonReleaseImgSrc"));
        model.setJsonImageSrc(cursor.getStringOrDefault("jsonImageSrc"));
        model.setAid(cursor.getStringOrDefault("aid"));
        model.setLock(cursor.getIntOrDefault("lock"));
        model.setPicComplete(cursor.getIntOrDefault("picComplete"));
    }

    @Override
    public final boolean exists(ChildTargetClass model, DatabaseWrapper wrapper) {
        // A model whose id is 0 or negative counts as unsaved and no query runs; otherwise a COUNT
        // over rows matching the primary clause decides, so id 12 exists only if a row with `id`
        // 12 is present.
        return model.id > 0 && SQLite.selectCountOf().from(ChildTargetClass.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ChildTargetClass model) {
        // Builds the single condition `id` = model.id, which is the row identity exists relies on.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes running this against an existing database harmless, and
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows; the types follow the Java
        // fields, with strings as TEXT, integers as INTEGER and the float as REAL.
        return "CREATE TABLE IF NOT EXISTS `ChildTargetClass`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tabType` INTEGER, `sid` TEXT, `dormId` TEXT, `parentId` TEXT, `userId` TEXT, `gradeId` TEXT, `targetId` TEXT, `gradeName` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `e` TEXT, `time` TEXT, `personNum` INTEGER, `realNameCount` INTEGER, `qualified` INTEGER, `dataType` INTEGER, `remark` TEXT, `studentJsonArr` TEXT, `userJsonArr` TEXT, `jsonReleaseImgSrc` TEXT, `jsonImageSrc` TEXT, `aid` TEXT, `lock` INTEGER, `picComplete` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // 25 placeholders with no `id`, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `ChildTargetClass`(`tabType`,`sid`,`dormId`,`parentId`,`userId`,`gradeId`,`targetId`,`gradeName`,`sname`,`num`,`s`,`e`,`time`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // 26 placeholders including `id`, filled by bindToStatement.
        return "INSERT INTO `ChildTargetClass`(`id`,`tabType`,`sid`,`dormId`,`parentId`,`userId`,`gradeId`,`targetId`,`gradeName`,`sname`,`num`,`s`,`e`,`time`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // 27 placeholders, the 26 SET values and then the WHERE key, all filled by
        // bindToUpdateStatement.
        return "UPDATE `ChildTargetClass` SET `id`=?,`tabType`=?,`sid`=?,`dormId`=?,`parentId`=?,`userId`=?,`gradeId`=?,`targetId`=?,`gradeName`=?,`sname`=?,`num`=?,`s`=?,`e`=?,`time`=?,`personNum`=?,`realNameCount`=?,`qualified`=?,`dataType`=?,`remark`=?,`studentJsonArr`=?,`userJsonArr`=?,`jsonReleaseImgSrc`=?,`jsonImageSrc`=?,`aid`=?,`lock`=?,`picComplete`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder is filled by bindToDeleteStatement with the model's id.
        return "DELETE FROM `ChildTargetClass` WHERE `id`=?";
    }

    @Override
    public final ChildTargetClass newInstance() {
        // Gives an empty model that loadFromCursor then fills when rows are read.
        return new ChildTargetClass();
    }

    @Override
    public final ModelSaver<ChildTargetClass> createSingleModelSaver() {
        // The autoincrement saver chooses between the insert form without `id` and the compiled
        // form with it, depending on whether the model already holds a key, and writes a newly
        // assigned key back through updateAutoIncrement.
        return new AutoIncrementModelSaver<ChildTargetClass>();
    }
}
