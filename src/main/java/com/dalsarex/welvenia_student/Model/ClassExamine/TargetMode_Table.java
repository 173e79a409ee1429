/*
 * Maps TargetMode objects to rows of the SQLite table `TargetMode` for the DBFlow library. It
 * supplies the table's create, insert, update and delete SQL, binds model fields to statement
 * placeholders, and reads rows back into fresh TargetMode instances. The typed Property constants
 * act as column handles for queries, and getProperty resolves them by name. The integer id is an
 * autoincrement primary key: plain inserts leave it to SQLite, updateAutoIncrement writes the
 * assigned key back, and updates, deletes and existence checks find a row by it. Each binding
 * method must keep the same column order as the SQL string it fills.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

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
 * Connects {@link TargetMode} to its related {@link ModelAdapter}.
 */
public final class TargetMode_Table extends ModelAdapter<TargetMode> {
    /**
     * Primary Key containing: {@link #id}
     **/
    public static final Property<Integer> id = new Property<Integer>(TargetMode.class, "id");

    /**
     * Each Property is a typed handle for one column, used to build conditions such as
     * sid.eq(value); its generic type follows the column type, String for TEXT, Integer for
     * INTEGER and Float for REAL.
     */
    public static final Property<String> userId = new Property<String>(TargetMode.class, "userId");

    public static final Property<String> sid = new Property<String>(TargetMode.class, "sid");

    public static final Property<String> sname = new Property<String>(TargetMode.class, "sname");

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
     * Lists all 24 columns in table order, with id first, and is returned by
     * getAllColumnProperties; this order matches the column list in getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, userId, sid, sname, num, s, type, savtar, e, tabType, time, periodName, period, starttime, endtime, gid, gradeName, mid, mProName, cid, className, position, personNum, qualified};

    /**
     * Receives the database this table belongs to and passes it on to ModelAdapter.
     */
    public TargetMode_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TargetMode> getModelClass() {
        return TargetMode.class;
    }

    @Override
    public final String getTableName() {
        // Returns the name in backticks, the same quoted form that every SQL string below uses.
        return "`TargetMode`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets a caller pass either sid or `sid`, and both reach the backtick-quoted
        // case; an unmatched or differently cased name falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`userId`": {
                return userId;
            }
            case "`sid`": {
                return sid;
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
            case "`type`": {
                return type;
            }
            case "`savtar`": {
                return savtar;
            }
            case "`e`": {
                return e;
            }
            case "`tabType`": {
                return tabType;
            }
            case "`time`": {
                return time;
            }
            case "`periodName`": {
                return periodName;
            }
            case "`period`": {
                return period;
            }
            case "`starttime`": {
                return starttime;
            }
            case "`endtime`": {
                return endtime;
            }
            case "`gid`": {
                return gid;
            }
            case "`gradeName`": {
                return gradeName;
            }
            case "`mid`": {
                return mid;
            }
            case "`mProName`": {
                return mProName;
            }
            case "`cid`": {
                return cid;
            }
            case "`className`": {
                return className;
            }
            case "`position`": {
                return position;
            }
            case "`personNum`": {
                return personNum;
            }
            case "`qualified`": {
                return qualified;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(TargetMode model, Number id) {
        // Stores the key SQLite assigned; intValue() narrows the Number, so the id field keeps
        // only its int value.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(TargetMode model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Gives the plain, unquoted column name of the autoincrement key, unlike the backticked
        // names in the SQL strings.
        return "id";
    }

    @Override
    public final ModelSaver<TargetMode> createSingleModelSaver() {
        // Uses the saver meant for tables with an autoincrement key, which this table's id is.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes rerunning this harmless on an existing table, and AUTOINCREMENT
        // keeps SQLite from reusing the key of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `TargetMode`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `sid` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `type` INTEGER, `savtar` TEXT, `e` INTEGER, `tabType` INTEGER, `time` TEXT, `periodName` TEXT, `period` TEXT, `starttime` TEXT, `endtime` TEXT, `gid` TEXT, `gradeName` TEXT, `mid` TEXT, `mProName` TEXT, `cid` TEXT, `className` TEXT, `position` INTEGER, `personNum` INTEGER, `qualified` INTEGER)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TargetMode model, int start) {
        // Binds the 23 non-key columns to positions start+1 through start+23, in the column order
        // of getInsertStatementQuery. With start 0, userId fills placeholder 1 of that query; with
        // start 1, as bindToStatement passes, it fills 2, after the id.
        statement.bindStringOrNull(start + 1, model.userId);
        statement.bindStringOrNull(start + 2, model.sid);
        statement.bindStringOrNull(start + 3, model.sname);
        // num goes in as a double to match the REAL column, and loadFromCursor narrows it back to
        // float, so the float value returns unchanged.
        statement.bindDouble(start + 4, model.num);
        statement.bindStringOrNull(start + 5, model.s);
        // Integer columns are bound with bindLong, which widens the int values.
        statement.bindLong(start + 6, model.type);
        statement.bindStringOrNull(start + 7, model.savtar);
        statement.bindLong(start + 8, model.e);
        statement.bindLong(start + 9, model.tabType);
        statement.bindStringOrNull(start + 10, model.time);
        statement.bindStringOrNull(start + 11, model.periodName);
        statement.bindStringOrNull(start + 12, model.period);
        statement.bindStringOrNull(start + 13, model.starttime);
        statement.bindStringOrNull(start + 14, model.endtime);
        statement.bindStringOrNull(start + 15, model.gid);
        statement.bindStringOrNull(start + 16, model.gradeName);
        statement.bindStringOrNull(start + 17, model.mid);
        statement.bindStringOrNull(start + 18, model.mProName);
        statement.bindStringOrNull(start + 19, model.cid);
        statement.bindStringOrNull(start + 20, model.className);
        statement.bindLong(start + 21, model.position);
        statement.bindLong(start + 22, model.personNum);
        statement.bindLong(start + 23, model.qualified);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TargetMode model) {
        // Keys are the backtick-quoted column names; id is left out, so an insert made from these
        // values lets SQLite assign the key.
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
    public final void bindToContentValues(ContentValues contentValues, TargetMode model) {
        // Puts id first and then the same 23 columns as bindToInsertValues, giving a value for
        // every column.
        contentValues.put("`id`", model.id);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TargetMode model) {
        // id fills placeholder 1 and the other columns follow from 2, matching the 24 placeholders
        // of getCompiledStatementQuery; any other offset would shift every column.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TargetMode model) {
        // Fills the 25 placeholders of getUpdateStatementQuery: 1 to 24 are the SET values with id
        // first, and 25 is the WHERE key. The same id goes into both 1 and 25, so the row keeps
        // its key; for id 7 the statement sets `id`=7 WHERE `id`=7.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.userId);
        statement.bindStringOrNull(3, model.sid);
        statement.bindStringOrNull(4, model.sname);
        // Same widening as in the insert binding: the float num is stored as a double in the REAL
        // column.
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
        statement.bindLong(25, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TargetMode model) {
        // Binds only the key, into the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.id);
    }

    @Override
    public final boolean exists(TargetMode model, DatabaseWrapper wrapper) {
        // The && short-circuits, so a model whose id is 0 or less counts as absent and no query
        // runs. Otherwise the code counts rows that match the id; for id 7, a stored row with id 7
        // makes the result true.
        return model.id > 0 && SQLite.selectCountOf()
                .from(TargetMode.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TargetMode model) {
        // Builds the single condition `id` = model.id, which exists uses to find this model's row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out id so SQLite assigns it; the 23 placeholders follow the order of
        // bindToInsertStatement.
        return "INSERT INTO `TargetMode`(`userId`,`sid`,`sname`,`num`,`s`,`type`,`savtar`,`e`,`tabType`,`time`,`periodName`,`period`,`starttime`,`endtime`,`gid`,`gradeName`,`mid`,`mProName`,`cid`,`className`,`position`,`personNum`,`qualified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same as the insert query, with id added as the first column and placeholder so a row can
        // be inserted with a given key; bindToStatement fills it.
        return "INSERT INTO `TargetMode`(`id`,`userId`,`sid`,`sname`,`num`,`s`,`type`,`savtar`,`e`,`tabType`,`time`,`periodName`,`period`,`starttime`,`endtime`,`gid`,`gradeName`,`mid`,`mProName`,`cid`,`className`,`position`,`personNum`,`qualified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // bindToUpdateStatement fills this statement, and its last placeholder is the WHERE key.
        return "UPDATE `TargetMode` SET `id`=?,`userId`=?,`sid`=?,`sname`=?,`num`=?,`s`=?,`type`=?,`savtar`=?,`e`=?,`tabType`=?,`time`=?,`periodName`=?,`period`=?,`starttime`=?,`endtime`=?,`gid`=?,`gradeName`=?,`mid`=?,`mProName`=?,`cid`=?,`className`=?,`position`=?,`personNum`=?,`qualified`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TargetMode` WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TargetMode model) {
        // Reads each column by name, so the cursor's column order does not matter; a NULL or
        // missing column gives the OrDefault fallback, 0 for numbers and null for strings.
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
    public final TargetMode newInstance() {
        // Supplies a blank TargetMode for loadFromCursor to fill.
        return new TargetMode();
    }

}
