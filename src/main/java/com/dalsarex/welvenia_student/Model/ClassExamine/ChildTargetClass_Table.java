/*
 * Maps ChildTargetClass objects to and from the SQLite table `ChildTargetClass` for DBFlow, which
 * calls these methods to create, insert, update, delete, read and look up rows. The class holds no
 * state of its own: the static Property handles name each column for typed queries, and the SQL
 * strings declare the column order. The bind methods must put values at exactly the positions
 * those strings expect. Rows are keyed by the auto-increment `id`, which is written back to the
 * model after an insert and used by the WHERE clauses of update, delete and exists.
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
 * Every value read or written goes through the model's own fields, either directly or through its
 * getters and setters; the adapter itself is only a set of fixed mappings.
 */
public final class ChildTargetClass_Table extends ModelAdapter<ChildTargetClass> {

  /**
   * Typed column handle for the auto-increment primary key; query code can write conditions such
   * as id.eq(5L), as getPrimaryConditionClause does.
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
   * The only floating-point column: it is stored as REAL, bound with bindDouble and read back with
   * getFloatOrDefault.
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

  public static final Property<Integer> siteId = new Property<>(ChildTargetClass.class, "siteId");

  public static final Property<String> majorName = new Property<>(ChildTargetClass.class, "majorName");

  public static final Property<String> majorId = new Property<>(ChildTargetClass.class, "majorId");

  /**
   * Lists every column in the same order as getCreationQuery, with `id` first;
   * getAllColumnProperties hands out this shared array as is.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, tabType, sid, dormId, parentId, userId, gradeId, targetId, gradeName, sname, num, s, e, time, personNum, realNameCount, qualified, dataType, remark, studentJsonArr, userJsonArr, jsonReleaseImgSrc, jsonImageSrc, aid, lock, picComplete, siteId, majorName, majorId};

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

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "tabType" and "`tabType`" both reach the
    // "`tabType`" case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":{
        return id;
      }
      case "`tabType`":{
        return tabType;
      }
      case "`sid`":{
        return sid;
      }
      case "`dormId`":{
        return dormId;
      }
      case "`parentId`":{
        return parentId;
      }
      case "`userId`":{
        return userId;
      }
      case "`gradeId`":{
        return gradeId;
      }
      case "`targetId`":{
        return targetId;
      }
      case "`gradeName`":{
        return gradeName;
      }
      case "`sname`":{
        return sname;
      }
      case "`num`":{
        return num;
      }
      case "`s`":{
        return s;
      }
      case "`e`":{
        return e;
      }
      case "`time`":{
        return time;
      }
      case "`personNum`":{
        return personNum;
      }
      case "`realNameCount`":{
        return realNameCount;
      }
      case "`qualified`":{
        return qualified;
      }
      case "`dataType`":{
        return dataType;
      }
      case "`remark`":{
        return remark;
      }
      case "`studentJsonArr`":{
        return studentJsonArr;
      }
      case "`userJsonArr`":{
        return userJsonArr;
      }
      case "`jsonReleaseImgSrc`":{
        return jsonReleaseImgSrc;
      }
      case "`jsonImageSrc`":{
        return jsonImageSrc;
      }
      case "`aid`":{
        return aid;
      }
      case "`lock`":{
        return lock;
      }
      case "`picComplete`":{
        return picComplete;
      }
      case "`siteId`":{
        return siteId;
      }
      case "`majorName`":{
        return majorName;
      }
      case "`majorId`":{
        return majorId;
      }
      // Any name that matches none of the 29 columns fails loudly here instead of returning null.
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ChildTargetClass model, Number id) {
    // Runs after an insert to copy the row id assigned by SQLite into the model; longValue() turns
    // whatever Number type is passed into the long kept in id.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ChildTargetClass model) {
    // Gives the saver the current key, so it can tell whether the model already has an id.
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // Declares 29 columns with `id` as INTEGER PRIMARY KEY AUTOINCREMENT; IF NOT EXISTS leaves an
    // existing table untouched, so a column added here is not added to a table that already
    // exists.
    return "CREATE TABLE IF NOT EXISTS `ChildTargetClass`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tabType` INTEGER, `sid` TEXT, `dormId` TEXT, `parentId` TEXT, `userId` TEXT, `gradeId` TEXT, `targetId` TEXT, `gradeName` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `e` TEXT, `time` TEXT, `personNum` INTEGER, `realNameCount` INTEGER, `qualified` INTEGER, `dataType` INTEGER, `remark` TEXT, `studentJsonArr` TEXT, `userJsonArr` TEXT, `jsonReleaseImgSrc` TEXT, `jsonImageSrc` TEXT, `aid` TEXT, `lock` INTEGER, `picComplete` INTEGER, `siteId` INTEGER, `majorName` TEXT, `majorId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `id` so that SQLite picks the key; its 28 placeholders are filled by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `ChildTargetClass`(`tabType`,`sid`,`dormId`,`parentId`,`userId`,`gradeId`,`targetId`,`gradeName`,`sname`,`num`,`s`,`e`,`time`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`,`siteId`,`majorName`,`majorId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same insert with `id` included, so the caller supplies the key; its 29 placeholders are
    // filled by bindToStatement.
    return "INSERT INTO `ChildTargetClass`(`id`,`tabType`,`sid`,`dormId`,`parentId`,`userId`,`gradeId`,`targetId`,`gradeName`,`sname`,`num`,`s`,`e`,`time`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`,`siteId`,`majorName`,`majorId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 30 placeholders: 29 for the SET list, which also sets `id` again, and one for the WHERE
    // key.
    return "UPDATE `ChildTargetClass` SET `id`=?,`tabType`=?,`sid`=?,`dormId`=?,`parentId`=?,`userId`=?,`gradeId`=?,`targetId`=?,`gradeName`=?,`sname`=?,`num`=?,`s`=?,`e`=?,`time`=?,`personNum`=?,`realNameCount`=?,`qualified`=?,`dataType`=?,`remark`=?,`studentJsonArr`=?,`userJsonArr`=?,`jsonReleaseImgSrc`=?,`jsonImageSrc`=?,`aid`=?,`lock`=?,`picComplete`=?,`siteId`=?,`majorName`=?,`majorId`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes only the row whose key matches; bindToDeleteStatement fills the one placeholder.
    return "DELETE FROM `ChildTargetClass` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ChildTargetClass`";
  }

  @Override
  public final ModelSaver<ChildTargetClass> createSingleModelSaver() {
    // Pairs this table with DBFlow's auto-increment saver, which works with getAutoIncrementingId
    // and updateAutoIncrement above.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ChildTargetClass model) {
    // The ContentValues form puts the key first and then reuses the insert binding for the other
    // 28 columns.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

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
    // From `remark` on, values come through the model's getters rather than its fields; the keys
    // must keep the backtick-quoted names used in the SQL strings.
    contentValues.put("`remark`", model.getRemark());
    contentValues.put("`studentJsonArr`", model.getStudentJsonArr());
    contentValues.put("`userJsonArr`", model.getUserJsonArr());
    contentValues.put("`jsonReleaseImgSrc`", model.getJsonReleaseImgSrc());
    contentValues.put("`jsonImageSrc`", model.getJsonImageSrc());
    contentValues.put("`aid`", model.getAid());
    contentValues.put("`lock`", model.getLock());
    contentValues.put("`picComplete`", model.getPicComplete());
    contentValues.put("`siteId`", model.getSiteId());
    contentValues.put("`majorName`", model.getMajorName());
    contentValues.put("`majorId`", model.getMajorId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ChildTargetClass model) {
    // The key takes position 1. Passing start 1 then shifts every other column up by one: tabType
    // goes to 2, num to 11 and majorId to 29, which matches the 29 placeholders of
    // getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChildTargetClass model,
      int start) {
    // Positions are offset + start, counted from 1. With start 0, tabType binds at 1 and majorId
    // at 28, matching getInsertStatementQuery. Reordering a line here without changing the SQL
    // strings writes values into the wrong columns.
    statement.bindLong(1 + start, model.tabType);
    statement.bindStringOrNull(2 + start, model.sid);
    statement.bindStringOrNull(3 + start, model.dormId);
    statement.bindStringOrNull(4 + start, model.parentId);
    statement.bindStringOrNull(5 + start, model.userId);
    statement.bindStringOrNull(6 + start, model.gradeId);
    statement.bindStringOrNull(7 + start, model.targetId);
    statement.bindStringOrNull(8 + start, model.gradeName);
    statement.bindStringOrNull(9 + start, model.sname);
    // The float is widened to double for binding; SQLite stores it as REAL.
    statement.bindDouble(10 + start, model.num);
    statement.bindStringOrNull(11 + start, model.s);
    statement.bindStringOrNull(12 + start, model.e);
    statement.bindStringOrNull(13 + start, model.time);
    statement.bindLong(14 + start, model.personNum);
    statement.bindLong(15 + start, model.realNameCount);
    statement.bindLong(16 + start, model.qualified);
    statement.bindLong(17 + start, model.dataType);
    // From here on, values are read through getters, in the same column order as the SQL strings.
    statement.bindStringOrNull(18 + start, model.getRemark());
    statement.bindStringOrNull(19 + start, model.getStudentJsonArr());
    statement.bindStringOrNull(20 + start, model.getUserJsonArr());
    statement.bindStringOrNull(21 + start, model.getJsonReleaseImgSrc());
    statement.bindStringOrNull(22 + start, model.getJsonImageSrc());
    statement.bindStringOrNull(23 + start, model.getAid());
    statement.bindLong(24 + start, model.getLock());
    statement.bindLong(25 + start, model.getPicComplete());
    statement.bindLong(26 + start, model.getSiteId());
    statement.bindStringOrNull(27 + start, model.getMajorName());
    statement.bindStringOrNull(28 + start, model.getMajorId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChildTargetClass model) {
    // Positions 1 to 29 follow the SET list of getUpdateStatementQuery, starting with `id`. The
    // same id is bound again at 30 for the WHERE clause, so the SET leaves the key unchanged.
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
    // At position 11 because `id` takes position 1 here, one place further on than in the insert
    // with start 0.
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
    statement.bindLong(27, model.getSiteId());
    statement.bindStringOrNull(28, model.getMajorName());
    statement.bindStringOrNull(29, model.getMajorId());
    // This is the WHERE `id`=? slot; if it differed from position 1, the update would try to move
    // the row to another key.
    statement.bindLong(30, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChildTargetClass model) {
    // Fills the single WHERE placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChildTargetClass model) {
    // Columns are looked up by name, not by position, so a cursor from a query that selects only
    // some columns still loads. Each OrDefault getter returns null for strings or 0 for numbers
    // when the column is missing or NULL, so missing data never throws here.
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
    // Reads the REAL column back as a float, which can lose precision beyond float range.
    model.num = cursor.getFloatOrDefault("num");
    model.s = cursor.getStringOrDefault("s");
    model.e = cursor.getStringOrDefault("e");
    model.time = cursor.getStringOrDefault("time");
    model.personNum = cursor.getIntOrDefault("personNum");
    model.realNameCount = cursor.getIntOrDefault("realNameCount");
    model.qualified = cursor.getIntOrDefault("qualified");
    model.dataType = cursor.getIntOrDefault("dataType");
    // From `remark` on, values go in through setters, so any logic in those setters runs during
    // every load.
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setStudentJsonArr(cursor.getStringOrDefault("studentJsonArr"));
    model.setUserJsonArr(cursor.getStringOrDefault("userJsonArr"));
    model.setJsonReleaseImgSrc(cursor.getStringOrDefault("jsonReleaseImgSrc"));
    model.setJsonImageSrc(cursor.getStringOrDefault("jsonImageSrc"));
    model.setAid(cursor.getStringOrDefault("aid"));
    model.setLock(cursor.getIntOrDefault("lock"));
    model.setPicComplete(cursor.getIntOrDefault("picComplete"));
    model.setSiteId(cursor.getIntOrDefault("siteId"));
    model.setMajorName(cursor.getStringOrDefault("majorName"));
    model.setMajorId(cursor.getStringOrDefault("majorId"));
  }

  @Override
  public final boolean exists(ChildTargetClass model, DatabaseWrapper wrapper) {
    // An id of 0 or less is treated as never saved, and the && short-circuits so no query runs.
    // Otherwise a COUNT query filtered by the key decides. For example, id 0 returns false at
    // once, while id 12 asks whether a row with `id` 12 exists.
    return model.id > 0L && SQLite.selectCountOf()
    .from(ChildTargetClass.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChildTargetClass model) {
    // The clause holds one AND condition on the key, which is all a row needs to be identified;
    // exists uses it as its WHERE clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
}
