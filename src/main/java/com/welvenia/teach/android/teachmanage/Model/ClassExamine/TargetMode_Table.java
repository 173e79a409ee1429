/*
 * Maps TargetMode objects to and from the SQLite table `TargetMode` for the DBFlow library, which
 * calls these methods when it creates the table and when it saves, updates, deletes, checks or
 * loads rows. The static Property fields name the columns for query building, and the SQL strings
 * fix the order of the columns and their `?` placeholders. Each bind method fills those
 * placeholders from a model's fields in the same order, so a statement's column list and its bind
 * method must change together. Rows read back go through loadFromCursor into an instance from
 * newInstance.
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
 * Every column below has a Property field, a position in ALL_COLUMN_PROPERTIES, a slot in each SQL
 * string and a line in each bind and load method; adding, removing or reordering a column means
 * editing all of them in step.
 */
public final class TargetMode_Table extends ModelAdapter<TargetMode> {

  /**
   * Integer primary key that SQLite fills in on insert; it is the only column used in WHERE
   * clauses here (delete, update and the existence check).
   */
  public static final Property<Integer> id = new Property<>(TargetMode.class, "id");

  public static final Property<String> userId = new Property<>(TargetMode.class, "userId");

  public static final Property<String> sid = new Property<>(TargetMode.class, "sid");

  public static final Property<String> sname = new Property<>(TargetMode.class, "sname");

  /**
   * Declared as Float and stored in a REAL column; it is written with bindDouble, which widens the
   * float, and read back with getFloatOrDefault.
   */
  public static final Property<Float> num = new Property<>(TargetMode.class, "num");

  public static final Property<String> s = new Property<>(TargetMode.class, "s");

  public static final Property<Integer> type = new Property<>(TargetMode.class, "type");

  public static final Property<String> savtar = new Property<>(TargetMode.class, "savtar");

  public static final Property<Integer> e = new Property<>(TargetMode.class, "e");

  public static final Property<Integer> tabType = new Property<>(TargetMode.class, "tabType");

  public static final Property<String> time = new Property<>(TargetMode.class, "time");

  public static final Property<String> periodName = new Property<>(TargetMode.class, "periodName");

  public static final Property<String> period = new Property<>(TargetMode.class, "period");

  public static final Property<String> starttime = new Property<>(TargetMode.class, "starttime");

  public static final Property<String> endtime = new Property<>(TargetMode.class, "endtime");

  public static final Property<String> gid = new Property<>(TargetMode.class, "gid");

  public static final Property<String> gradeName = new Property<>(TargetMode.class, "gradeName");

  public static final Property<String> mid = new Property<>(TargetMode.class, "mid");

  public static final Property<String> mProName = new Property<>(TargetMode.class, "mProName");

  public static final Property<String> cid = new Property<>(TargetMode.class, "cid");

  public static final Property<String> className = new Property<>(TargetMode.class, "className");

  public static final Property<Integer> position = new Property<>(TargetMode.class, "position");

  public static final Property<Integer> personNum = new Property<>(TargetMode.class, "personNum");

  public static final Property<Integer> qualified = new Property<>(TargetMode.class, "qualified");

  /**
   * Same order as the columns in getCompiledStatementQuery, with id first and qualified last, 24
   * entries in all.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, sid, sname, num, s, type, savtar, e, tabType, time, periodName, period, starttime, endtime, gid, gradeName, mid, mProName, cid, className, position, personNum, qualified};

  /**
   * The database definition is handed straight to the ModelAdapter base class, which holds it;
   * this class keeps no other state.
   */
  public TargetMode_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TargetMode> getModelClass() {
    return TargetMode.class;
  }

  @Override
  public final Property getProperty(String name) {
    // Wraps the name in backticks when it lacks them, so both "id" and "`id`" match the quoted
    // case labels below.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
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
      // Any name not among the 24 columns, including a different letter case such as "ID", ends
      // here, because the switch matches exact strings.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must match the AUTOINCREMENT column in getCreationQuery and the field read by
    // getAutoIncrementingId.
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes `id`, so it has 24 placeholders and is filled by bindToStatement; it is used when
    // the model already carries an id.
    return "INSERT INTO `TargetMode`(`id`,`userId`,`sid`,`sname`,`num`,`s`,`type`,`savtar`,`e`,`tabType`,`time`,`periodName`,`period`,`starttime`,`endtime`,`gid`,`gradeName`,`mid`,`mProName`,`cid`,`className`,`position`,`personNum`,`qualified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a second call harmless, but it also means a table already on disk is not
    // altered when a column here changes.
    return "CREATE TABLE IF NOT EXISTS `TargetMode`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `sid` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `type` INTEGER, `savtar` TEXT, `e` INTEGER, `tabType` INTEGER, `time` TEXT, `periodName` TEXT, `period` TEXT, `starttime` TEXT, `endtime` TEXT, `gid` TEXT, `gradeName` TEXT, `mid` TEXT, `mProName` TEXT, `cid` TEXT, `className` TEXT, `position` INTEGER, `personNum` INTEGER, `qualified` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, filled by bindToDeleteStatement with the model's id.
    return "DELETE FROM `TargetMode` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `id`, giving 23 placeholders, so SQLite assigns the next autoincrement value;
    // bindToInsertStatement with start 0 fills them.
    return "INSERT INTO `TargetMode`(`userId`,`sid`,`sname`,`num`,`s`,`type`,`savtar`,`e`,`tabType`,`time`,`periodName`,`period`,`starttime`,`endtime`,`gid`,`gradeName`,`mid`,`mProName`,`cid`,`className`,`position`,`personNum`,`qualified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks so it can be placed directly into SQL text.
    return "`TargetMode`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 25 placeholders: 24 in SET, in the same order as the insert columns, plus one for the WHERE
    // id; bindToUpdateStatement fills both id slots from the same field.
    return "UPDATE `TargetMode` SET `id`=?,`userId`=?,`sid`=?,`sname`=?,`num`=?,`s`=?,`type`=?,`savtar`=?,`e`=?,`tabType`=?,`time`=?,`periodName`=?,`period`=?,`starttime`=?,`endtime`=?,`gid`=?,`gradeName`=?,`mid`=?,`mProName`=?,`cid`=?,`className`=?,`position`=?,`personNum`=?,`qualified`=? WHERE `id`=?";
  }

  @Override
  public final ModelSaver<TargetMode> createSingleModelSaver() {
    // The auto-increment saver uses the key named by getAutoIncrementingColumnName and, after an
    // insert, writes the new row id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<TargetMode>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, so changing an element would affect every caller.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, TargetMode model) {
    // Only the full binding adds `id`; bindToInsertValues on its own leaves it out so the database
    // can assign it.
    contentValues.put("`id`", model.id);
    // The rest of the keys come from the insert binding, so the two ContentValues paths never
    // differ except for id.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, TargetMode model) {
    // Keys are quoted column names, matching the form used in the SQL strings.
    contentValues.put("`userId`", model.userId != null ? model.userId : null);
    contentValues.put("`sid`", model.sid != null ? model.sid : null);
    contentValues.put("`sname`", model.sname != null ? model.sname : null);
    // Primitive fields such as num, type and position have no null check, so a zero is stored as a
    // real zero rather than NULL.
    contentValues.put("`num`", model.num);
    contentValues.put("`s`", model.s != null ? model.s : null);
    contentValues.put("`type`", model.type);
    contentValues.put("`savtar`", model.savtar != null ? model.savtar : null);
    contentValues.put("`e`", model.e);
    contentValues.put("`tabType`", model.tabType);
    contentValues.put("`time`", model.time != null ? model.time : null);
    contentValues.put("`periodName`", model.periodName != null ? model.periodName : null);
    contentValues.put("`period`", model.period != null ? model.period : null);
    contentValues.put("`starttime`", model.starttime != null ? model.starttime : null);
    contentValues.put("`endtime`", model.endtime != null ? model.endtime : null);
    contentValues.put("`gid`", model.gid != null ? model.gid : null);
    contentValues.put("`gradeName`", model.gradeName != null ? model.gradeName : null);
    contentValues.put("`mid`", model.mid != null ? model.mid : null);
    contentValues.put("`mProName`", model.mProName != null ? model.mProName : null);
    contentValues.put("`cid`", model.cid != null ? model.cid : null);
    contentValues.put("`className`", model.className != null ? model.className : null);
    contentValues.put("`position`", model.position);
    contentValues.put("`personNum`", model.personNum);
    contentValues.put("`qualified`", model.qualified);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TargetMode model) {
    // id takes slot 1 of the compiled insert statement, and the remaining fields follow from slot
    // 2.
    statement.bindLong(1, model.id);
    // Passing start 1 moves every later field one slot right: userId goes to 1 + 1 = 2 and
    // qualified to 23 + 1 = 24, matching the 24 columns of getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TargetMode model,
      int start) {
    // Indexes are 1 + start through 23 + start; with start 0 this covers exactly the 23
    // placeholders of getInsertStatementQuery.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindStringOrNull(2 + start, model.sid);
    statement.bindStringOrNull(3 + start, model.sname);
    // The float is passed to bindDouble, which takes a double, so it is widened before binding.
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
  public final void bindToUpdateStatement(DatabaseStatement statement, TargetMode model) {
    // Slots 1 to 24 follow the SET list of getUpdateStatementQuery, one slot higher than the
    // insert binding because id comes first here.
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
    // Slot 25 is the WHERE placeholder; since it holds the same id as slot 1, an update rewrites
    // the row's other columns but keeps its key.
    statement.bindLong(25, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TargetMode model) {
    // Only the primary key is bound, matching the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(TargetMode model, DatabaseWrapper wrapper) {
    // An id of 0 or less, such as on a model never saved, returns false at once and runs no query;
    // otherwise a count query on the id decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(TargetMode.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TargetMode model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The only condition is equality on id; exists uses this clause to find the model's row.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TargetMode model) {
    // Each OrDefault read gives the library's default when the column is missing from the cursor
    // or holds NULL, so a partial projection leaves defaults in the fields it lacks instead of
    // failing.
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
  public final void updateAutoIncrement(TargetMode model, Number id) {
    // The database reports the new row id as a Number; intValue narrows it to the int field, and a
    // value beyond the int range would not survive this.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(TargetMode model) {
    // The saver reads the key through this method; keep it on the same field that
    // updateAutoIncrement writes.
    return model.id;
  }

  @Override
  public final TargetMode newInstance() {
    // Needs a no-argument constructor on TargetMode; the new object is then filled by
    // loadFromCursor when rows are read.
    return new TargetMode();
  }
}
