/*
 * Maps ChildTargetClass objects to and from the SQLite table `ChildTargetClass` through DBFlow's
 * ModelAdapter contract. Static Property constants describe each column for query building, and
 * fixed SQL strings create the table and insert, update or delete rows. Binder methods copy model
 * values into ContentValues or positional statement slots, and loadFromCursor copies a row back
 * into a model. The `id` column is an autoincrement primary key. Insert binders leave it out so
 * SQLite assigns it, the saver writes the new key back through updateAutoIncrement, and update,
 * delete and exists all match rows by it. In every binder the slot numbers must follow the column
 * order of the SQL string it is paired with.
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

public final class ChildTargetClass_Table extends ModelAdapter<ChildTargetClass> {
  /**
   * Primary Key for this Adapter.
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

  /**
   * Typed as Float, but the table stores this column as REAL, so statement binders widen it to
   * double.
   */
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

  @SuppressWarnings("unchecked")
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,tabType,sid,dormId,parentId,userId,gradeId,targetId,gradeName,sname,num,s,e,time,personNum,realNameCount,qualified,dataType,remark,studentJsonArr,userJsonArr,jsonReleaseImgSrc,jsonImageSrc,aid,lock,picComplete};

  public ChildTargetClass_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChildTargetClass> getModelClass() {
    return ChildTargetClass.class;
  }

  @Override
  public final String getTableName() {
    return "`ChildTargetClass`";
  }

  @Override
  public final ChildTargetClass newInstance() {
    return new ChildTargetClass();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when missing, so a lookup with "sname" or with "`sname`" reaches the
    // same case and returns sname. A name matching none of the cases, including one that belongs
    // to another table, falls to the default branch and throws IllegalArgumentException.
    String $ = QueryBuilder.quoteIfNeeded(name);
    switch ($) {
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
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ChildTargetClass model, Number id) {
    // The saver passes the new row key as a Number. longValue() stores it in the long-valued id
    // field, whatever boxed numeric type that Number is.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ChildTargetClass model) {
    // Boxes the current id. exists() treats a value of 0 or less as a row not yet saved.
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unlike getTableName, this name is returned without backticks.
    return "id";
  }

  @Override
  public final ModelSaver<ChildTargetClass> createSingleModelSaver() {
    // An autoincrement saver is chosen so that inserts leave `id` out and store the key SQLite
    // assigns through updateAutoIncrement.
    return new AutoIncrementModelSaver<ChildTargetClass>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ChildTargetClass model) {
    // `id` is left out on purpose so that SQLite picks the key. bindToContentValues adds it when
    // the full row is wanted. Keys carry the same backticked column names used in the SQL strings.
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
    // From remark to the end, values come through getters instead of direct field reads.
    // loadFromCursor mirrors this by using the matching setters.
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
    // Puts `id` first and then reuses the insert bindings, so the map holds all 26 columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChildTargetClass model,
      int start) {
    // Slots run from start+1 to start+25. With start 0 they fill the 25 placeholders of
    // getInsertStatementQuery: tabType goes to 1 and picComplete to 25. With start 1, as
    // bindToStatement passes, they fill slots 2 to 26.
    statement.bindLong(start + 1, model.tabType);
    statement.bindStringOrNull(start + 2, model.sid);
    statement.bindStringOrNull(start + 3, model.dormId);
    statement.bindStringOrNull(start + 4, model.parentId);
    statement.bindStringOrNull(start + 5, model.userId);
    statement.bindStringOrNull(start + 6, model.gradeId);
    statement.bindStringOrNull(start + 7, model.targetId);
    statement.bindStringOrNull(start + 8, model.gradeName);
    statement.bindStringOrNull(start + 9, model.sname);
    // The float num is widened to double, because the statement has no float binder and the column
    // is REAL.
    statement.bindDouble(start + 10, model.num);
    statement.bindStringOrNull(start + 11, model.s);
    statement.bindStringOrNull(start + 12, model.e);
    statement.bindStringOrNull(start + 13, model.time);
    statement.bindLong(start + 14, model.personNum);
    statement.bindLong(start + 15, model.realNameCount);
    statement.bindLong(start + 16, model.qualified);
    statement.bindLong(start + 17, model.dataType);
    statement.bindStringOrNull(start + 18, model.getRemark());
    statement.bindStringOrNull(start + 19, model.getStudentJsonArr());
    statement.bindStringOrNull(start + 20, model.getUserJsonArr());
    statement.bindStringOrNull(start + 21, model.getJsonReleaseImgSrc());
    statement.bindStringOrNull(start + 22, model.getJsonImageSrc());
    statement.bindStringOrNull(start + 23, model.getAid());
    // lock and picComplete are integer columns bound with bindLong, read through getters like the
    // string columns above.
    statement.bindLong(start + 24, model.getLock());
    statement.bindLong(start + 25, model.getPicComplete());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ChildTargetClass model) {
    // Slot 1 holds `id`, and start=1 shifts the other 25 columns to slots 2 to 26. That layout
    // matches the 26 placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChildTargetClass model) {
    // Slots 1 to 26 follow the SET list in getUpdateStatementQuery, which also rewrites `id`. Slot
    // 27 binds `id` again for the WHERE clause. Both slots take the same model.id, so the row's
    // key stays the same after the update.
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
    statement.bindLong(27, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChildTargetClass model) {
    // The only placeholder in getDeleteStatementQuery is the `id` in its WHERE clause.
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Names 25 columns and has 25 placeholders, without `id`. This matches bindToInsertStatement
    // with start 0 and the keys written by bindToInsertValues.
    return "INSERT INTO `ChildTargetClass`(`tabType`,`sid`,`dormId`,`parentId`,`userId`,`gradeId`,`targetId`,`gradeName`,`sname`,`num`,`s`,`e`,`time`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the insert query but with `id` first, giving 26 placeholders. It pairs with
    // bindToStatement, which binds the model's existing id at slot 1 instead of letting SQLite
    // choose one.
    return "INSERT INTO `ChildTargetClass`(`id`,`tabType`,`sid`,`dormId`,`parentId`,`userId`,`gradeId`,`targetId`,`gradeName`,`sname`,`num`,`s`,`e`,`time`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 26 SET placeholders plus one in WHERE make 27 slots in total. Any column added or moved here
    // must be moved the same way in bindToUpdateStatement.
    return "UPDATE `ChildTargetClass` SET `id`=?,`tabType`=?,`sid`=?,`dormId`=?,`parentId`=?,`userId`=?,`gradeId`=?,`targetId`=?,`gradeName`=?,`sname`=?,`num`=?,`s`=?,`e`=?,`time`=?,`personNum`=?,`realNameCount`=?,`qualified`=?,`dataType`=?,`remark`=?,`studentJsonArr`=?,`userJsonArr`=?,`jsonReleaseImgSrc`=?,`jsonImageSrc`=?,`aid`=?,`lock`=?,`picComplete`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Rows are matched by primary key alone, so a model whose id has not been set matches no row.
    return "DELETE FROM `ChildTargetClass` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated runs harmless, but it does not change a table that already
    // exists. `num` is REAL, text fields are TEXT, and integer and flag fields are INTEGER.
    // AUTOINCREMENT keeps SQLite from reusing the keys of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `ChildTargetClass`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tabType` INTEGER, `sid` TEXT, `dormId` TEXT, `parentId` TEXT, `userId` TEXT, `gradeId` TEXT, `targetId` TEXT, `gradeName` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `e` TEXT, `time` TEXT, `personNum` INTEGER, `realNameCount` INTEGER, `qualified` INTEGER, `dataType` INTEGER, `remark` TEXT, `studentJsonArr` TEXT, `userJsonArr` TEXT, `jsonReleaseImgSrc` TEXT, `jsonImageSrc` TEXT, `aid` TEXT, `lock` INTEGER, `picComplete` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChildTargetClass model) {
    // Columns are looked up by name, so the order of the SELECT list does not matter. Each
    // OrDefault read gives the type's default, such as 0 or null, when the column is NULL or
    // absent, instead of throwing.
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
    // REAL values are read back as float, so a stored double is narrowed to float precision.
    model.num = cursor.getFloatOrDefault("num");
    model.s = cursor.getStringOrDefault("s");
    model.e = cursor.getStringOrDefault("e");
    model.time = cursor.getStringOrDefault("time");
    model.personNum = cursor.getIntOrDefault("personNum");
    model.realNameCount = cursor.getIntOrDefault("realNameCount");
    model.qualified = cursor.getIntOrDefault("qualified");
    model.dataType = cursor.getIntOrDefault("dataType");
    // These last columns are applied through setters rather than field writes, matching the
    // getters used by the binders.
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
    // The && short-circuits. A model with id 0 or below returns false with no query at all, so a
    // model that was never saved counts as absent. Otherwise a SELECT COUNT with the id condition
    // runs, and hasData reports whether a matching row exists.
    return model.id > 0 && SQLite.selectCountOf().from(ChildTargetClass.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChildTargetClass model) {
    // The clause holds only the equality on `id`, the single primary key column. exists() uses it
    // as its WHERE condition.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ChildTargetClass_Table.id.eq(model.id));
    return clause;
  }
}
