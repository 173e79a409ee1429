/*
 * Maps ChildTargetClass objects to and from a SQLite table through DBFlow's ModelAdapter. The
 * static Property fields name each column for typed queries, the SQL strings define the table and
 * its insert, update and delete statements, and the bind methods fill those statements'
 * placeholders from a model's fields. Reading goes the other way: loadFromCursor copies a row back
 * into an instance, looking each column up by name. The auto-increment id ties these together,
 * since the plain insert leaves it out and the generated key is written back through
 * updateAutoIncrement, while update, delete and the existence check all match rows by it. Each
 * statement string and its bind method must agree column for column, because placeholders are
 * bound by position.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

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
 * This is generated code. Please do not modify. Any modifications will be overwritten.
 */
public final class ChildTargetClass_Table extends ModelAdapter<ChildTargetClass> {

    /**
     * Primary key column, declared INTEGER PRIMARY KEY AUTOINCREMENT in the creation query; it is
     * the only column used in WHERE clauses here.
     */
    public static final Property<Long> id = new Property<>(ChildTargetClass.class, "id");

    public static final Property<Integer> tabType = new Property<>(ChildTargetClass.class, "tabType");

    public static final Property<String> sid = new Property<>(ChildTargetClass.class, "sid");

    public static final Property<String> dormId = new Property<>(ChildTargetClass.class, "dormId");

    public static final Property<String> parentId = new Property<>(ChildTargetClass.class, "parentId");

    public static final Property<String> userId = new Property<>(ChildTargetClass.class, "userId");

    public static final Property<String> gradeId = new Property<>(ChildTargetClass.class, "gradeId");

    public static final Property<String> targetId = new Property<>(ChildTargetClass.class, "targetId");

    public static final Property<String> gradeName = new Property<>(ChildTargetClass.class, "gradeName");

    public static final Property<String> sname = new Property<>(ChildTargetClass.class, "sname");

    /**
     * Declared as Float here and read back as a float, but it is stored in a REAL column and bound
     * with bindDouble, so values pass through a float-to-double widening on the way in.
     */
    public static final Property<Float> num = new Property<>(ChildTargetClass.class, "num");

    public static final Property<String> s = new Property<>(ChildTargetClass.class, "s");

    public static final Property<String> e = new Property<>(ChildTargetClass.class, "e");

    public static final Property<String> time = new Property<>(ChildTargetClass.class, "time");

    public static final Property<Integer> personNum = new Property<>(ChildTargetClass.class, "personNum");

    public static final Property<Integer> realNameCount = new Property<>(ChildTargetClass.class, "realNameCount");

    public static final Property<Integer> qualified = new Property<>(ChildTargetClass.class, "qualified");

    public static final Property<Integer> dataType = new Property<>(ChildTargetClass.class, "dataType");

    public static final Property<String> remark = new Property<>(ChildTargetClass.class, "remark");

    public static final Property<String> studentJsonArr = new Property<>(ChildTargetClass.class, "studentJsonArr");

    public static final Property<String> userJsonArr = new Property<>(ChildTargetClass.class, "userJsonArr");

    public static final Property<String> jsonReleaseImgSrc = new Property<>(ChildTargetClass.class, "jsonReleaseImgSrc");

    public static final Property<String> jsonImageSrc = new Property<>(ChildTargetClass.class, "jsonImageSrc");

    public static final Property<String> aid = new Property<>(ChildTargetClass.class, "aid");

    public static final Property<Integer> lock = new Property<>(ChildTargetClass.class, "lock");

    public static final Property<Integer> picComplete = new Property<>(ChildTargetClass.class, "picComplete");

    /**
     * Lists every column in the same order as the creation query and getCompiledStatementQuery,
     * with id first. It is returned as the shared array itself, so callers that modify it change
     * what later callers see.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, tabType, sid, dormId, parentId, userId, gradeId, targetId, gradeName, sname, num, s, e, time, personNum, realNameCount, qualified, dataType, remark, studentJsonArr, userJsonArr, jsonReleaseImgSrc, jsonImageSrc, aid, lock, picComplete};

    public ChildTargetClass_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ChildTargetClass> getModelClass() {
        return ChildTargetClass.class;
    }

    @Override
    public final ChildTargetClass newInstance() {
        return new ChildTargetClass();
    }

    @SuppressWarnings({"ResourceType", "unchecked"})
    @Override
    public final Property getProperty(String str) {
        // quoteIfNeeded wraps a bare name in backticks, so "sid" and "`sid`" both reach the
        // "`sid`" case. Matching is exact and case-sensitive, so "SID" falls through to the
        // default.
        String name= QueryBuilder.quoteIfNeeded(str);
        switch (name) {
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
            // Any name that is not one of this table's columns throws rather than returning null,
            // so a property looked up on the wrong adapter fails at once.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Called after an insert that let SQLite generate the key. longValue() narrows whatever Number
     * the saver passes into the primitive long field.
     */
    @Override
    public final void updateAutoIncrement(ChildTargetClass model, Number id) {
        model.id = id.longValue();
    }

    /**
     * Boxes the primitive id. An unsaved model therefore reports 0, never null.
     */
    @Override
    public final Number getAutoIncrementingId(ChildTargetClass model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Column types follow the Java field types: long and int fields become INTEGER, the float
     * field becomes REAL and strings become TEXT. IF NOT EXISTS makes running this against an
     * existing table a no-op, so a column added here does not reach an already-created table
     * through this query.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ChildTargetClass`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tabType` INTEGER, `sid` TEXT, `dormId` TEXT, `parentId` TEXT, `userId` TEXT, `gradeId` TEXT, `targetId` TEXT, `gradeName` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `e` TEXT, `time` TEXT, `personNum` INTEGER, `realNameCount` INTEGER, `qualified` INTEGER, `dataType` INTEGER, `remark` TEXT, `studentJsonArr` TEXT, `userJsonArr` TEXT, `jsonReleaseImgSrc` TEXT, `jsonImageSrc` TEXT, `aid` TEXT, `lock` INTEGER, `picComplete` INTEGER)";
    }

    /**
     * Binds the 25 non-id columns in getInsertStatementQuery order. The start offset shifts every
     * index, so start 0 fills placeholders 1 to 25 of the plain insert, and start 1 (from
     * bindToStatement) fills 2 to 26 of the compiled insert after id takes slot 1.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ChildTargetClass model, int start) {
        databaseStatement.bindLong(1 + start, model.tabType);
        databaseStatement.bindStringOrNull(2 + start, model.sid);
        databaseStatement.bindStringOrNull(3 + start, model.dormId);
        databaseStatement.bindStringOrNull(4 + start, model.parentId);
        databaseStatement.bindStringOrNull(5 + start, model.userId);
        databaseStatement.bindStringOrNull(6 + start, model.gradeId);
        databaseStatement.bindStringOrNull(7 + start, model.targetId);
        databaseStatement.bindStringOrNull(8 + start, model.gradeName);
        databaseStatement.bindStringOrNull(9 + start, model.sname);
        // num is a float field, widened to double for the REAL column.
        databaseStatement.bindDouble(10 + start, model.num);
        databaseStatement.bindStringOrNull(11 + start, model.s);
        databaseStatement.bindStringOrNull(12 + start, model.e);
        databaseStatement.bindStringOrNull(13 + start, model.time);
        databaseStatement.bindLong(14 + start, model.personNum);
        databaseStatement.bindLong(15 + start, model.realNameCount);
        databaseStatement.bindLong(16 + start, model.qualified);
        databaseStatement.bindLong(17 + start, model.dataType);
        // From here on the model is read through getters instead of direct field access. Whatever
        // those getters return is what gets stored.
        databaseStatement.bindStringOrNull(18 + start, model.getRemark());
        databaseStatement.bindStringOrNull(19 + start, model.getStudentJsonArr());
        databaseStatement.bindStringOrNull(20 + start, model.getUserJsonArr());
        databaseStatement.bindStringOrNull(21 + start, model.getJsonReleaseImgSrc());
        databaseStatement.bindStringOrNull(22 + start, model.getJsonImageSrc());
        databaseStatement.bindStringOrNull(23 + start, model.getAid());
        // Integer values are bound through bindLong, which widens them. The column affinity in the
        // creation query is INTEGER either way.
        databaseStatement.bindLong(24 + start, model.getLock());
        databaseStatement.bindLong(25 + start, model.getPicComplete());
    }

    /**
     * Differs from bindToInsertValues only by also writing id. Use it when the key must be
     * preserved, and use the insert variant when SQLite should assign it.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ChildTargetClass model) {
        contentValues.put("`id`", model.id);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Keys are the backtick-quoted column names, matching the names in the SQL strings. Null
     * strings are stored as ContentValues entries with null values.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ChildTargetClass model) {
        contentValues.put("`tabType`", model.tabType);
        contentValues.put("`sid`", model.sid);
        contentValues.put("`dormId`", model.dormId);
        contentValues.put("`parentId`", model.parentId);
        contentValues.put("`userId`", model.userId);
        contentValues.put("`gradeId`", model.gradeId);
        contentValues.put("`targetId`", model.targetId);
        contentValues.put("`gradeName`", model.gradeName);
        contentValues.put("`sname`", model.sname);
        contentValues.put("`num`", model.num);
        contentValues.put("`s`", model.s);
        contentValues.put("`e`", model.e);
        contentValues.put("`time`", model.time);
        contentValues.put("`personNum`", model.personNum);
        contentValues.put("`realNameCount`", model.realNameCount);
        contentValues.put("`qualified`", model.qualified);
        contentValues.put("`dataType`", model.dataType);
        contentValues.put("`remark`", model.getRemark());
        contentValues.put("`studentJsonArr`", model.getStudentJsonArr());
        contentValues.put("`userJsonArr`", model.getUserJsonArr());
        contentValues.put("`jsonReleaseImgSrc`", model.getJsonReleaseImgSrc());
        contentValues.put("`jsonImageSrc`", model.getJsonImageSrc());
        contentValues.put("`aid`", model.getAid());
        contentValues.put("`lock`", model.getLock());
        contentValues.put("`picComplete`", model.getPicComplete());
    }

    /**
     * Fills all 26 placeholders of getCompiledStatementQuery: id at index 1, then the remaining
     * columns at 2 to 26 via the offset of 1. A model with id 0 therefore inserts an explicit 0
     * key through this path.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, ChildTargetClass model) {
        databaseStatement.bindLong(1, model.id);
        bindToInsertStatement(databaseStatement, model, 1);
    }

    /**
     * Indices 1 to 26 fill the SET list of getUpdateStatementQuery in order, id included, so the
     * row's key is rewritten with its own value. Index 27 is the WHERE id placeholder.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ChildTargetClass model) {
        databaseStatement.bindLong(1, model.id);
        databaseStatement.bindLong(2, model.tabType);
        databaseStatement.bindStringOrNull(3, model.sid);
        databaseStatement.bindStringOrNull(4, model.dormId);
        databaseStatement.bindStringOrNull(5, model.parentId);
        databaseStatement.bindStringOrNull(6, model.userId);
        databaseStatement.bindStringOrNull(7, model.gradeId);
        databaseStatement.bindStringOrNull(8, model.targetId);
        databaseStatement.bindStringOrNull(9, model.gradeName);
        databaseStatement.bindStringOrNull(10, model.sname);
        databaseStatement.bindDouble(11, model.num);
        databaseStatement.bindStringOrNull(12, model.s);
        databaseStatement.bindStringOrNull(13, model.e);
        databaseStatement.bindStringOrNull(14, model.time);
        databaseStatement.bindLong(15, model.personNum);
        databaseStatement.bindLong(16, model.realNameCount);
        databaseStatement.bindLong(17, model.qualified);
        databaseStatement.bindLong(18, model.dataType);
        databaseStatement.bindStringOrNull(19, model.getRemark());
        databaseStatement.bindStringOrNull(20, model.getStudentJsonArr());
        databaseStatement.bindStringOrNull(21, model.getUserJsonArr());
        databaseStatement.bindStringOrNull(22, model.getJsonReleaseImgSrc());
        databaseStatement.bindStringOrNull(23, model.getJsonImageSrc());
        databaseStatement.bindStringOrNull(24, model.getAid());
        databaseStatement.bindLong(25, model.getLock());
        databaseStatement.bindLong(26, model.getPicComplete());
        // Binding id again here targets the row to update. Without it the WHERE clause's only
        // placeholder would be left unbound.
        databaseStatement.bindLong(27, model.id);
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery, so deletion is by id alone; the
     * other fields are never compared.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ChildTargetClass model) {
        databaseStatement.bindLong(1, model.id);
    }

    /**
     * Holds 27 placeholders, 26 in SET and 1 in WHERE, matching bindToUpdateStatement's indices.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ChildTargetClass` SET `id`=?,`tabType`=?,`sid`=?,`dormId`=?,`parentId`=?,`userId`=?,`gradeId`=?,`targetId`=?,`gradeName`=?,`sname`=?,`num`=?,`s`=?,`e`=?,`time`=?,`personNum`=?,`realNameCount`=?,`qualified`=?,`dataType`=?,`remark`=?,`studentJsonArr`=?,`userJsonArr`=?,`jsonReleaseImgSrc`=?,`jsonImageSrc`=?,`aid`=?,`lock`=?,`picComplete`=? WHERE `id`=?";
    }

    /**
     * Omits id so SQLite generates it. The 25 placeholders match bindToInsertStatement with a
     * start of 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ChildTargetClass`(`tabType`,`sid`,`dormId`,`parentId`,`userId`,`gradeId`,`targetId`,`gradeName`,`sname`,`num`,`s`,`e`,`time`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Same insert as getInsertStatementQuery but with id listed first, giving 26 placeholders that
     * bindToStatement fills.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ChildTargetClass`(`id`,`tabType`,`sid`,`dormId`,`parentId`,`userId`,`gradeId`,`targetId`,`gradeName`,`sname`,`num`,`s`,`e`,`time`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ChildTargetClass` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`ChildTargetClass`";
    }

    /**
     * The id > 0 test short-circuits. A model with id 0 or a negative id is reported as absent
     * without querying, and only positive ids cost a COUNT query filtered by
     * getPrimaryConditionClause.
     */
    @Override
    public final boolean exists(ChildTargetClass childTargetClass, DatabaseWrapper databaseWrapper) {
        return childTargetClass.id > 0 && SQLite.selectCountOf()
        .from(ChildTargetClass.class).where(getPrimaryConditionClause(childTargetClass)).hasData(databaseWrapper);
    }

    /**
     * Builds a single condition, id equal to the model's id. For example, a model with id 7 yields
     * a clause matching only the row whose id is 7.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(ChildTargetClass childTargetClass) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(childTargetClass.id));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Returns the saver variant for tables with an auto-increment key. It works through
     * updateAutoIncrement and getAutoIncrementingId to decide how inserts handle id and to copy
     * the generated key back.
     */
    @Override
    public final ModelSaver<ChildTargetClass> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Columns are looked up by name rather than position, so a cursor from a query that selects
     * only some columns still loads. Absent or NULL columns take the getter's default: 0 for
     * numbers and null for strings.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ChildTargetClass childTargetClass) {
        childTargetClass.id = flowCursor.getLongOrDefault("id");
        childTargetClass.tabType = flowCursor.getIntOrDefault("tabType");
        childTargetClass.sid = flowCursor.getStringOrDefault("sid");
        childTargetClass.dormId = flowCursor.getStringOrDefault("dormId");
        childTargetClass.parentId = flowCursor.getStringOrDefault("parentId");
        childTargetClass.userId = flowCursor.getStringOrDefault("userId");
        childTargetClass.gradeId = flowCursor.getStringOrDefault("gradeId");
        childTargetClass.targetId = flowCursor.getStringOrDefault("targetId");
        childTargetClass.gradeName = flowCursor.getStringOrDefault("gradeName");
        childTargetClass.sname = flowCursor.getStringOrDefault("sname");
        // Read as a float to match the field, which drops the extra precision the REAL column may
        // hold.
        childTargetClass.num = flowCursor.getFloatOrDefault("num");
        childTargetClass.s = flowCursor.getStringOrDefault("s");
        childTargetClass.e = flowCursor.getStringOrDefault("e");
        childTargetClass.time = flowCursor.getStringOrDefault("time");
        childTargetClass.personNum = flowCursor.getIntOrDefault("personNum");
        childTargetClass.realNameCount = flowCursor.getIntOrDefault("realNameCount");
        childTargetClass.qualified = flowCursor.getIntOrDefault("qualified");
        childTargetClass.dataType = flowCursor.getIntOrDefault("dataType");
        // The remaining columns go through setters, mirroring the getters used when binding. Any
        // logic in those setters runs on every load.
        childTargetClass.setRemark(flowCursor.getStringOrDefault("remark"));
        childTargetClass.setStudentJsonArr(flowCursor.getStringOrDefault("studentJsonArr"));
        childTargetClass.setUserJsonArr(flowCursor.getStringOrDefault("userJsonArr"));
        childTargetClass.setJsonReleaseImgSrc(flowCursor.getStringOrDefault("jsonReleaseImgSrc"));
        childTargetClass.setJsonImageSrc(flowCursor.getStringOrDefault("jsonImageSrc"));
        childTargetClass.setAid(flowCursor.getStringOrDefault("aid"));
        childTargetClass.setLock(flowCursor.getIntOrDefault("lock"));
        childTargetClass.setPicComplete(flowCursor.getIntOrDefault("picComplete"));
    }
}
