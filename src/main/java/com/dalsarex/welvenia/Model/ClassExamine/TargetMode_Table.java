/*
 * Maps TargetMode objects to the SQLite table `TargetMode` through DBFlow. The static Property
 * constants name each column for typed queries, and the query strings give the SQL to create the
 * table and to insert, update and delete rows. The bind methods fill those statements'
 * placeholders in the same column order as the strings, and loadFromCursor copies a result row
 * back into a model. The integer id is an autoincrement primary key: plain inserts leave it out so
 * SQLite assigns it, and updateAutoIncrement writes it back. Adding or reordering a column means
 * changing the constants, every query string and every bind method together.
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

public final class TargetMode_Table extends ModelAdapter<TargetMode> {


    /**
     * Primary key column; getPrimaryConditionClause builds its id = value condition from this
     * property, and the update and delete statements select rows by it.
     */
    public static final Property<Integer> id = new Property<Integer>(TargetMode.class, "id");

    public static final Property<String> userId = new Property<String>(TargetMode.class, "userId");

    public static final Property<String> sid = new Property<String>(TargetMode.class, "sid");

    public static final Property<String> sname = new Property<String>(TargetMode.class, "sname");

    /**
     * Declared Float to match the model field, but stored in a REAL column and bound with
     * bindDouble, so the float is widened on write and read back with getFloatOrDefault.
     */
    public static final Property<Float> num = new Property<Float>(TargetMode.class, "num");

    public static final Property<String> s = new Property<String>(TargetMode.class, "s");

    public static final Property<Integer> type = new Property<Integer>(TargetMode.class, "type");

    public static final Property<String> savtar = new Property<String>(TargetMode.class, "savtar");

    public static final Property<Integer> e = new Property<Integer>(TargetMode.class, "e");

    public static final Property<Integer> tabType = new Property<Integer>(TargetMode.class, "tabType");

    public static final Property<String> time = new Property<String>(TargetMode.class, "time");

    public static final Property<String> periodName = new Property<String>(TargetMode.class, "periodName");

    public static final Property<String> period = new Property<String>(TargetMode.class, "period");

    public static final Property<String> starttime = new Property<String>(TargetMode.class, "starttime");

    public static final Property<String> endtime = new Property<String>(TargetMode.class, "endtime");

    public static final Property<String> gid = new Property<String>(TargetMode.class, "gid");

    public static final Property<String> gradeName = new Property<String>(TargetMode.class, "gradeName");

    public static final Property<String> mid = new Property<String>(TargetMode.class, "mid");

    public static final Property<String> mProName = new Property<String>(TargetMode.class, "mProName");

    public static final Property<String> cid = new Property<String>(TargetMode.class, "cid");

    public static final Property<String> className = new Property<String>(TargetMode.class, "className");

    public static final Property<Integer> position = new Property<Integer>(TargetMode.class, "position");

    public static final Property<Integer> personNum = new Property<Integer>(TargetMode.class, "personNum");

    public static final Property<Integer> qualified = new Property<Integer>(TargetMode.class, "qualified");

    /**
     * Lists the 24 columns in the same order as the creation and compiled insert queries, with id
     * first; a new column must be added here as well as to the switch in getProperty.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, sid, sname, num, s, type, savtar, e, tabType, time, periodName, period, starttime, endtime, gid, gradeName, mid, mProName, cid, className, position, personNum, qualified};

    @Override
    public final Class<TargetMode> getModelClass() {
        return TargetMode.class;
    }

    @Override
    public final String getTableName() {
        // Backticks quote the name so it is used as given in generated SQL.
        return "`TargetMode`";
    }

    @Override
    public final TargetMode newInstance() {
        return new TargetMode();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks only when the name lacks them, so both "num" and "`num`"
        // resolve to num; matching is exact, so "NUM" reaches the default branch.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`userId`":
                return userId;
            case "`sid`":
                return sid;
            case "`sname`":
                return sname;
            case "`num`":
                return num;
            case "`s`":
                return s;
            case "`type`":
                return type;
            case "`savtar`":
                return savtar;
            case "`e`":
                return e;
            case "`tabType`":
                return tabType;
            case "`time`":
                return time;
            case "`periodName`":
                return periodName;
            case "`period`":
                return period;
            case "`starttime`":
                return starttime;
            case "`endtime`":
                return endtime;
            case "`gid`":
                return gid;
            case "`gradeName`":
                return gradeName;
            case "`mid`":
                return mid;
            case "`mProName`":
                return mProName;
            case "`cid`":
                return cid;
            case "`className`":
                return className;
            case "`position`":
                return position;
            case "`personNum`":
                return personNum;
            case "`qualified`":
                return qualified;
            default:
                // Any name not declared on this table fails here instead of returning null, so a
                // typo shows up at the call site.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(TargetMode model, Number id) {
        // Narrows the Number that the saver supplies to int, the type the id field is given here
        // and in loadFromCursor.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(TargetMode model) {
        // An id of 0 or less is what exists treats as a model that has never been saved.
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Given without backticks, unlike the keys used in the bind methods.
        return "id";
    }

    @Override
    public final ModelSaver<TargetMode> createSingleModelSaver() {
        // The saver pairs with updateAutoIncrement and getAutoIncrementingId above, so the saved
        // model carries the id SQLite assigned.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TargetMode model) {
        // Leaves out id so SQLite's AUTOINCREMENT picks the key; bindToContentValues adds it when
        // the key is already known.
        values.put("`userId`", model.userId);
        values.put("`sid`", model.sid);
        values.put("`sname`", model.sname);
        values.put("`num`", model.num);
        values.put("`s`", model.s);
        values.put("`type`", model.type);
        values.put("`savtar`", model.savtar);
        values.put("`e`", model.e);
        values.put("`tabType`", model.tabType);
        values.put("`time`", model.time);
        values.put("`periodName`", model.periodName);
        values.put("`period`", model.period);
        values.put("`starttime`", model.starttime);
        values.put("`endtime`", model.endtime);
        values.put("`gid`", model.gid);
        values.put("`gradeName`", model.gradeName);
        values.put("`mid`", model.mid);
        values.put("`mProName`", model.mProName);
        values.put("`cid`", model.cid);
        values.put("`className`", model.className);
        values.put("`position`", model.position);
        values.put("`personNum`", model.personNum);
        values.put("`qualified`", model.qualified);
    }

    @Override
    public final void bindToContentValues(ContentValues values, TargetMode model) {
        // Puts id first and then reuses the insert values, so the two methods cannot drift apart
        // on the other 23 columns.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TargetMode model, int start) {
        // Positions run from 1 + start to 23 + start; with start 0, userId binds to 1 and
        // qualified to 23, matching the 23 placeholders of getInsertStatementQuery.
        statement.bindStringOrNull(1 + start, model.userId);
        statement.bindStringOrNull(2 + start, model.sid);
        statement.bindStringOrNull(3 + start, model.sname);
        // The float is bound through bindDouble, since the column is REAL.
        statement.bindDouble(4 + start, model.num);
        statement.bindStringOrNull(5 + start, model.s);
        statement.bindLong(6 + start, model.type);
        statement.bindStringOrNull(7 + start, model.savtar);
        statement.bindLong(8 + start, model.e);
        statement.bindLong(9 + start, model.tabType);
        statement.bindStringOrNull(10 + start, model.time);
        statement.bindStringOrNull(11 + start, model.periodName);
        statement.bindStringOrNull(12 + start, model.period);
        statement.bindStringOrNull(13 + start, model.starttime);
        statement.bindStringOrNull(14 + start, model.endtime);
        statement.bindStringOrNull(15 + start, model.gid);
        statement.bindStringOrNull(16 + start, model.gradeName);
        statement.bindStringOrNull(17 + start, model.mid);
        statement.bindStringOrNull(18 + start, model.mProName);
        statement.bindStringOrNull(19 + start, model.cid);
        statement.bindStringOrNull(20 + start, model.className);
        statement.bindLong(21 + start, model.position);
        statement.bindLong(22 + start, model.personNum);
        statement.bindLong(23 + start, model.qualified);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TargetMode model) {
        // Binds id at position 1 and shifts the other columns by passing start 1, so userId lands
        // at 2 and qualified at 24, matching the 24 placeholders of getCompiledStatementQuery.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TargetMode model) {
        // Positions 1 to 24 fill the SET list in column order, so id is first rewritten to its own
        // value; position 25 is the WHERE key.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.userId);
        statement.bindStringOrNull(3, model.sid);
        statement.bindStringOrNull(4, model.sname);
        statement.bindDouble(5, model.num);
        statement.bindStringOrNull(6, model.s);
        statement.bindLong(7, model.type);
        statement.bindStringOrNull(8, model.savtar);
        statement.bindLong(9, model.e);
        statement.bindLong(10, model.tabType);
        statement.bindStringOrNull(11, model.time);
        statement.bindStringOrNull(12, model.periodName);
        statement.bindStringOrNull(13, model.period);
        statement.bindStringOrNull(14, model.starttime);
        statement.bindStringOrNull(15, model.endtime);
        statement.bindStringOrNull(16, model.gid);
        statement.bindStringOrNull(17, model.gradeName);
        statement.bindStringOrNull(18, model.mid);
        statement.bindStringOrNull(19, model.mProName);
        statement.bindStringOrNull(20, model.cid);
        statement.bindStringOrNull(21, model.className);
        statement.bindLong(22, model.position);
        statement.bindLong(23, model.personNum);
        statement.bindLong(24, model.qualified);
        // The 25th placeholder selects the row; if it differs from position 1 the row's key would
        // change.
        statement.bindLong(25, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TargetMode model) {
        // Only the key is needed, matching the single placeholder in getDeleteStatementQuery.
        statement.bindLong(1, model.id);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id, giving 23 placeholders in the order bindToInsertStatement fills them with
        // start 0.
        return "INSERT INTO `TargetMode`(`userId`,`sid`,`sname`,`num`,`s`,`type`,`savtar`,`e`,`tabType`,`time`,`periodName`,`period`,`starttime`,`endtime`,`gid`,`gradeName`,`mid`,`mProName`,`cid`,`className`,`position`,`personNum`,`qualified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id, giving 24 placeholders in the order bindToStatement fills them.
        return "INSERT INTO `TargetMode`(`id`,`userId`,`sid`,`sname`,`num`,`s`,`type`,`savtar`,`e`,`tabType`,`time`,`periodName`,`period`,`starttime`,`endtime`,`gid`,`gradeName`,`mid`,`mProName`,`cid`,`className`,`position`,`personNum`,`qualified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // 25 placeholders in total: 24 in the SET list plus the id in the WHERE clause.
        return "UPDATE `TargetMode` SET `id`=?,`userId`=?,`sid`=?,`sname`=?,`num`=?,`s`=?,`type`=?,`savtar`=?,`e`=?,`tabType`=?,`time`=?,`periodName`=?,`period`=?,`starttime`=?,`endtime`=?,`gid`=?,`gradeName`=?,`mid`=?,`mProName`=?,`cid`=?,`className`=?,`position`=?,`personNum`=?,`qualified`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TargetMode` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated runs a no-op on an existing table; AUTOINCREMENT keeps
        // SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `TargetMode`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `sid` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `type` INTEGER, `savtar` TEXT, `e` INTEGER, `tabType` INTEGER, `time` TEXT, `periodName` TEXT, `period` TEXT, `starttime` TEXT, `endtime` TEXT, `gid` TEXT, `gradeName` TEXT, `mid` TEXT, `mProName` TEXT, `cid` TEXT, `className` TEXT, `position` INTEGER, `personNum` INTEGER, `qualified` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TargetMode model) {
        // Reads by column name, so the cursor's column order does not matter; a missing or NULL
        // column gives the type's default, 0 for numbers and null for strings.
        model.id = cursor.getIntOrDefault("id");
        model.userId = cursor.getStringOrDefault("userId");
        model.sid = cursor.getStringOrDefault("sid");
        model.sname = cursor.getStringOrDefault("sname");
        model.num = cursor.getFloatOrDefault("num");
        model.s = cursor.getStringOrDefault("s");
        model.type = cursor.getIntOrDefault("type");
        model.savtar = cursor.getStringOrDefault("savtar");
        model.e = cursor.getIntOrDefault("e");
        model.tabType = cursor.getIntOrDefault("tabType");
        model.time = cursor.getStringOrDefault("time");
        model.periodName = cursor.getStringOrDefault("periodName");
        model.period = cursor.getStringOrDefault("period");
        model.starttime = cursor.getStringOrDefault("starttime");
        model.endtime = cursor.getStringOrDefault("endtime");
        model.gid = cursor.getStringOrDefault("gid");
        model.gradeName = cursor.getStringOrDefault("gradeName");
        model.mid = cursor.getStringOrDefault("mid");
        model.mProName = cursor.getStringOrDefault("mProName");
        model.cid = cursor.getStringOrDefault("cid");
        model.className = cursor.getStringOrDefault("className");
        model.position = cursor.getIntOrDefault("position");
        model.personNum = cursor.getIntOrDefault("personNum");
        model.qualified = cursor.getIntOrDefault("qualified");
    }

    @Override
    public final boolean exists(TargetMode model, DatabaseWrapper wrapper) {
        // The id check short-circuits: a model with id 0 gets false without touching the database,
        // while id 7 runs a count query with WHERE id = 7 and is true only if that row is found.
        return model.id > 0 && SQLite.selectCountOf()
                .from(TargetMode.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TargetMode model) {
        // The condition has a single term because id is the only key column; exists builds its
        // WHERE clause from it.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    /**
     * The database definition is passed straight to ModelAdapter, which uses it to reach the
     * database these statements run against.
     */
    public TargetMode_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
