/*
 * Maps ChildTarget objects to rows of a SQLite table through DBFlow's ModelAdapter contract. The
 * static Property constants name each column for building queries. The bind methods copy model
 * fields into ContentValues or into statement placeholders, in the same column order as the
 * matching SQL strings further down. loadFromCursor copies a row back into a model made by
 * newInstance. The id column is auto-incremented: plain inserts leave it out, and the generated
 * key is written back into the model through updateAutoIncrement.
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

public final class ChildTarget_Table extends ModelAdapter<ChildTarget> {

    /**
     * Primary-key column, and the only one getPrimaryConditionClause, exists, update and delete
     * match on.
     */
    public static final Property<Long> id = new Property<>(ChildTarget.class, "id");

    public static final Property<String> sid = new Property<>(ChildTarget.class, "sid");

    public static final Property<String> parentId = new Property<>(ChildTarget.class, "parentId");

    public static final Property<String> userId = new Property<>(ChildTarget.class, "userId");

    public static final Property<String> classId = new Property<>(ChildTarget.class, "classId");

    public static final Property<String> gradeId = new Property<>(ChildTarget.class, "gradeId");

    public static final Property<String> className = new Property<>(ChildTarget.class, "className");

    public static final Property<String> sname = new Property<>(ChildTarget.class, "sname");

    public static final Property<Float> num = new Property<>(ChildTarget.class, "num");

    public static final Property<String> s = new Property<>(ChildTarget.class, "s");

    public static final Property<String> e = new Property<>(ChildTarget.class, "e");

    public static final Property<Integer> position = new Property<>(ChildTarget.class, "position");

    public static final Property<Integer> personNum = new Property<>(ChildTarget.class, "personNum");

    public static final Property<Integer> realNameCount = new Property<>(ChildTarget.class, "realNameCount");

    public static final Property<Integer> qualified = new Property<>(ChildTarget.class, "qualified");

    public static final Property<Integer> dataType = new Property<>(ChildTarget.class, "dataType");

    public static final Property<String> remark = new Property<>(ChildTarget.class, "remark");

    public static final Property<String> studentJsonArr = new Property<>(ChildTarget.class, "studentJsonArr");

    public static final Property<String> userJsonArr = new Property<>(ChildTarget.class, "userJsonArr");

    public static final Property<String> jsonReleaseImgSrc = new Property<>(ChildTarget.class, "jsonReleaseImgSrc");

    public static final Property<String> jsonImageSrc = new Property<>(ChildTarget.class, "jsonImageSrc");

    public static final Property<String> aid = new Property<>(ChildTarget.class, "aid");

    public static final Property<Integer> lock = new Property<>(ChildTarget.class, "lock");

    public static final Property<Integer> picComplete = new Property<>(ChildTarget.class, "picComplete");

    public static final Property<Integer> tabType = new Property<>(ChildTarget.class, "tabType");

    /**
     * Order follows the column order of getCreationQuery; getAllColumnProperties hands out this
     * same shared array, so changing its elements affects every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, sid, parentId, userId, classId, gradeId, className, sname, num, s, e, position ,personNum ,realNameCount ,qualified ,dataType ,remark ,studentJsonArr ,userJsonArr, jsonReleaseImgSrc, jsonImageSrc ,aid ,lock ,picComplete, tabType};

    @Override
    public final Class<ChildTarget> getModelClass() {
        return ChildTarget.class;
    }

    @Override
    public final String getTableName() {
        // Backquoted so the name is used verbatim in generated SQL, the same way every column name
        // below is quoted.
        return "`ChildTarget`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the column declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery.
        return "id";
    }

    @Override
    public final void updateAutoIncrement(ChildTarget model, Number id) {
        // Receives the row id produced by an insert; longValue drops any fraction, so a Number of
        // 7 becomes model.id 7L.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(ChildTarget model) {
        // Autoboxes the model's id so the saver can tell whether a key is already set.
        return model.id;
    }

    @Override
    public final ModelSaver<ChildTarget> createSingleModelSaver() {
        // DBFlow's auto-increment saver, which works with the auto-increment column and
        // updateAutoIncrement above instead of a plain saver.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(android.content.ContentValues values, ChildTarget model) {
        // The id is deliberately left out so SQLite assigns it; keys carry the same backquotes as
        // the column names in the SQL strings.
        values.put("`sid`", model.sid);
        values.put("`parentId`", model.parentId);
        values.put("`userId`", model.userId);
        values.put("`classId`", model.classId);
        values.put("`gradeId`", model.gradeId);
        values.put("`className`", model.className);
        values.put("`sname`", model.sname);
        values.put("`num`", model.num);
        values.put("`s`", model.s);
        values.put("`e`", model.e);
        values.put("`position`", model.position);
        values.put("`personNum`", model.personNum);
        values.put("`realNameCount`", model.realNameCount);
        values.put("`qualified`", model.qualified);
        values.put("`dataType`", model.dataType);
        // From here most columns are read through getters rather than fields, and loadFromCursor
        // uses the matching setters.
        values.put("`remark`", model.getRemark());
        values.put("`studentJsonArr`", model.getStudentJsonArr());
        values.put("`userJsonArr`", model.getUserJsonArr());
        values.put("`jsonReleaseImgSrc`", model.getJsonReleaseImgSrc());
        values.put("`jsonImageSrc`", model.getJsonImageSrc());
        values.put("`aid`", model.getAid());
        values.put("`lock`", model.getLock());
        values.put("`picComplete`", model.getPicComplete());
        values.put("`tabType`", model.tabType);
    }

    @Override
    public final void bindToContentValues(ContentValues values, ChildTarget model) {
        values.put("`id`", model.id);
        // Puts id first and then reuses the insert bindings, giving 25 entries in total, one per
        // column.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ChildTarget model, int start) {
        // Placeholders are 1-based, and start shifts them all. With start 0, sid lands on 1 and
        // tabType on 24, matching getInsertStatementQuery. With start 1, sid lands on 2 and
        // tabType on 25, leaving slot 1 for id in getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.sid);
        statement.bindStringOrNull(2 + start, model.parentId);
        statement.bindStringOrNull(3 + start, model.userId);
        statement.bindStringOrNull(4 + start, model.classId);
        statement.bindStringOrNull(5 + start, model.gradeId);
        statement.bindStringOrNull(6 + start, model.className);
        statement.bindStringOrNull(7 + start, model.sname);
        // The float is widened to double because the column is REAL and the statement only binds
        // doubles.
        statement.bindDouble(8 + start, model.num);
        statement.bindStringOrNull(9 + start, model.s);
        statement.bindStringOrNull(10 + start, model.e);
        // Integer columns are bound as longs; int values widen without loss.
        statement.bindLong(11 + start, model.position);
        statement.bindLong(12 + start, model.personNum);
        statement.bindLong(13 + start, model.realNameCount);
        statement.bindLong(14 + start, model.qualified);
        statement.bindLong(15 + start, model.dataType);
        statement.bindStringOrNull(16 + start, model.getRemark());
        statement.bindStringOrNull(17 + start, model.getStudentJsonArr());
        statement.bindStringOrNull(18 + start, model.getUserJsonArr());
        statement.bindStringOrNull(19 + start, model.getJsonReleaseImgSrc());
        statement.bindStringOrNull(20 + start, model.getJsonImageSrc());
        statement.bindStringOrNull(21 + start, model.getAid());
        statement.bindLong(22 + start, model.getLock());
        statement.bindLong(23 + start, model.getPicComplete());
        statement.bindLong(24 + start, model.tabType);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ChildTarget model) {
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ChildTarget model) {
        // Slots 1 to 25 follow the SET list of getUpdateStatementQuery in order, and slot 26 fills
        // its WHERE clause.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.sid);
        statement.bindStringOrNull(3, model.parentId);
        statement.bindStringOrNull(4, model.userId);
        statement.bindStringOrNull(5, model.classId);
        statement.bindStringOrNull(6, model.gradeId);
        statement.bindStringOrNull(7, model.className);
        statement.bindStringOrNull(8,  model.sname);
        statement.bindDouble(9, model.num);
        statement.bindStringOrNull(10, model.s);
        statement.bindStringOrNull(11, model.e);
        statement.bindLong(12, model.position);
        statement.bindLong(13, model.personNum);
        statement.bindLong(14, model.realNameCount);
        statement.bindLong(15, model.qualified);
        statement.bindLong(16, model.dataType);
        statement.bindStringOrNull(17, model.getRemark());
        statement.bindStringOrNull(18, model.getStudentJsonArr());
        statement.bindStringOrNull(19, model.getUserJsonArr());
        statement.bindStringOrNull(20, model.getJsonReleaseImgSrc());
        statement.bindStringOrNull(21, model.getJsonImageSrc());
        statement.bindStringOrNull(22, model.getAid());
        statement.bindLong(23, model.getLock());
        statement.bindLong(24, model.getPicComplete());
        statement.bindLong(25, model.tabType);
        // The WHERE uses the same id as the SET, so the row keeps its key. Binding a different id
        // here would update another row.
        statement.bindLong(26, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ChildTarget model) {
        // The delete query has a single placeholder, the id.
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ChildTarget model) {
        // The OrDefault readers give the type's default when a column is absent or null: null for
        // text, 0 for numbers. A partial projection therefore leaves the other fields at those
        // defaults instead of throwing.
        model.id = cursor.getLongOrDefault("id");
        model.sid = cursor.getStringOrDefault("sid");
        model.parentId = cursor.getStringOrDefault("parentId");
        model.userId = cursor.getStringOrDefault("userId");
        model.classId = cursor.getStringOrDefault("classId");
        model.gradeId = cursor.getStringOrDefault("gradeId");
        model.className = cursor.getStringOrDefault("className");
        model.sname = cursor.getStringOrDefault("sname");
        model.num = cursor.getFloatOrDefault("num");
        model.s = cursor.getStringOrDefault("s");
        model.e = cursor.getStringOrDefault("e");
        model.position = cursor.getIntOrDefault("position");
        model.personNum = cursor.getIntOrDefault("personNum");
        model.realNameCount = cursor.getIntOrDefault("realNameCount");
        model.qualified = cursor.getIntOrDefault("qualified");
        model.dataType = cursor.getIntOrDefault("dataType");
        model.setRemark(cursor.getStringOrDefault("remark"));
        model.setStudentJsonArr(cursor.getStringOrDefault("studentJsonArr"));
        model.setUserJsonArr(cursor.getStringOrDefault("userJsonArr"));
        model.setJsonReleaseImgSrc(cursor.getStringOrDefault("jsonReleaseImgSrc"));
        model.setJsonImageSrc(cursor.getStringOrDefault("jsonImageSrc"));
        model.setAid(cursor.getStringOrDefault("aid"));
        model.setLock(cursor.getIntOrDefault("lock"));
        model.setPicComplete(cursor.getIntOrDefault("picComplete"));
        model.tabType = cursor.getIntOrDefault("tabType");
    }

    @Override
    public final boolean exists(ChildTarget model, DatabaseWrapper wrapper) {
        // Ids of 0 or below count as never inserted, so no query is run. Otherwise it counts rows
        // whose id matches, and true means at least one row exists.
        return model.id > 0 && SQLite.selectCountOf()
                .from(ChildTarget.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ChildTarget model) {
        // Builds a clause holding only id = model.id, e.g. `id`=5 for a model whose id is 5.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backquotes when they are missing, so both "sid" and "`sid`" reach the
        // same case.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`sid`":
                return sid;
            case "`parentId`":
                return parentId;
            case "`userId`":
                return userId;
            case "`classId`":
                return classId;
            case "`gradeId`":
                return gradeId;
            case "`className`":
                return className;
            case "`sname`":
                return sname;
            case "`num`":
                return num;
            case "`s`":
                return s;
            case "`e`":
                return e;
            case "`position`":
                return position;
            case "`personNum`":
                return personNum;
            case "`realNameCount`":
                return realNameCount;
            case "`qualified`":
                return qualified;
            case "`dataType`":
                return dataType;
            case "`remark`":
                return remark;
            case "`studentJsonArr`":
                return studentJsonArr;
            case "`userJsonArr`":
                return userJsonArr;
            case "`jsonReleaseImgSrc`":
                return jsonReleaseImgSrc;
            case "`jsonImageSrc`":
                return jsonImageSrc;
            case "`aid`":
                return aid;
            case "`lock`":
                return lock;
            case "`picComplete`":
                return picComplete;
            case "`tabType`":
                return tabType;
            default:
                // Any name not in this table, including a misspelled one, ends here rather than
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated calls harmless. String fields map to TEXT, num to REAL, and
        // int fields to INTEGER.
        return "CREATE TABLE IF NOT EXISTS `ChildTarget`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `parentId` TEXT, `userId` TEXT, `classId` TEXT, `gradeId` TEXT, `className` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `e` TEXT, `position` INTEGER, `personNum` INTEGER, `realNameCount` INTEGER, `qualified` INTEGER, `dataType` INTEGER, `remark` TEXT, `studentJsonArr` TEXT, `userJsonArr` TEXT, `jsonReleaseImgSrc` TEXT, `jsonImageSrc` TEXT, `aid` TEXT, `lock` INTEGER, `picComplete` INTEGER, `tabType` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // 24 placeholders without id, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `ChildTarget`(`sid`,`parentId`,`userId`,`classId`,`gradeId`,`className`,`sname`,`num`,`s`,`e`,`position`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`,`tabType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";  }

    @Override
    public final String getCompiledStatementQuery() {
        // 25 placeholders with id first, filled by bindToStatement.
        return "INSERT INTO `ChildTarget`(`id`,`sid`,`parentId`,`userId`,`classId`,`gradeId`,`className`,`sname`,`num`,`s`,`e`,`position`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`,`tabType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // 26 placeholders: 25 in SET plus the id in WHERE, filled by bindToUpdateStatement.
        return "UPDATE `ChildTarget` SET `id`=?,`sid`=?,`parentId`=?,`userId`=?,`classId`=?,`gradeId`=?,`className`=?,`sname`=?,`num`=?,`s`=?,`e`=?,`position`=?,`personNum`=?,`realNameCount`=?,`qualified`=?,`dataType`=?,`remark`=?,`studentJsonArr`=?,`userJsonArr`=?,`jsonReleaseImgSrc`=?,`jsonImageSrc`=?,`aid`=?,`lock`=?,`picComplete`=?,`tabType`=? WHERE `id`=?";  }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ChildTarget` WHERE `id`=?";
    }

    public ChildTarget_Table(DatabaseDefinition databaseDefinition) {
        // The database definition is handed to ModelAdapter, which ties this adapter to that
        // database.
        super(databaseDefinition);
    }

    @Override
    public final ChildTarget newInstance() {
        // Returns an empty model that loadFromCursor then fills.
        return new ChildTarget();
    }
}
