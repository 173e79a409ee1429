/*
 * Maps ChildTarget objects to and from rows of the SQLite table `ChildTarget` through the DBFlow
 * ModelAdapter methods, which the library calls when it creates the table, saves, loads, updates,
 * deletes or checks a model. The static Property fields name the 25 columns. The SQL strings and
 * the bind methods must list those columns in the same order, because values bind by position. id
 * is an autoincrement key: plain inserts leave it out so SQLite assigns it, and the saver writes
 * the new key back into model.id. Update, delete and exists all locate the row by id.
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
 * Adapter for one table; it holds no per-row state, so one instance serves every ChildTarget read
 * or written through this database definition.
 */
@SuppressWarnings("ALL")
public final class ChildTarget_Table extends ModelAdapter<ChildTarget> {

  /**
   * 主键ID(自增)
   */
  public static final Property<Long> id = new Property<Long>(ChildTarget.class, "id");

  /**
   * 日常关注表logId
   */
  public static final Property<String> sid = new Property<String>(ChildTarget.class, "sid");

  /**
   * 日常关注表对应的联合主键id
   */
  public static final Property<String> parentId = new Property<String>(ChildTarget.class, "parentId");

  /**
   * 登陆人的用户id
   */
  public static final Property<String> userId = new Property<String>(ChildTarget.class, "userId");

  /**
   * 班级Id
   */
  public static final Property<String> classId = new Property<String>(ChildTarget.class, "classId");

  /**
   * 年级Id
   */
  public static final Property<String> gradeId = new Property<String>(ChildTarget.class, "gradeId");

  /**
   * 班级名
   */
  public static final Property<String> className = new Property<String>(ChildTarget.class, "className");

  /**
   * 科目名
   */
  public static final Property<String> sname = new Property<String>(ChildTarget.class, "sname");

  /**
   * 总数
   */
  public static final Property<Float> num = new Property<Float>(ChildTarget.class, "num");

  /**
   * 开始时间
   */
  public static final Property<String> s = new Property<String>(ChildTarget.class, "s");

  /**
   * 结束时间
   */
  public static final Property<String> e = new Property<String>(ChildTarget.class, "e");

  /**
   * 位置
   */
  public static final Property<Integer> position = new Property<Integer>(ChildTarget.class, "position");

  /**
   * 人数
   */
  public static final Property<Integer> personNum = new Property<Integer>(ChildTarget.class, "personNum");

  /**
   * 已实名人数
   */
  public static final Property<Integer> realNameCount = new Property<Integer>(ChildTarget.class, "realNameCount");

  /**
   * 已达标人数
   */
  public static final Property<Integer> qualified = new Property<Integer>(ChildTarget.class, "qualified");

  /**
   * 数据类别
   */
  public static final Property<Integer> dataType = new Property<Integer>(ChildTarget.class, "dataType");

  /**
   * 备注
   */
  public static final Property<String> remark = new Property<String>(ChildTarget.class, "remark");

  /**
   * 实名考核数据
   */
  public static final Property<String> studentJsonArr = new Property<String>(ChildTarget.class, "studentJsonArr");

  /**
   * 非实名考核数据
   */
  public static final Property<String> userJsonArr = new Property<String>(ChildTarget.class, "userJsonArr");

  /**
   * 本地发布的图片
   */
  public static final Property<String> jsonReleaseImgSrc = new Property<String>(ChildTarget.class, "jsonReleaseImgSrc");

  /**
   * 本地截图path
   */
  public static final Property<String> jsonImageSrc = new Property<String>(ChildTarget.class, "jsonImageSrc");

  /**
   * 业务id
   */
  public static final Property<String> aid = new Property<String>(ChildTarget.class, "aid");

  /**
   * 锁定、归档状态
   */
  public static final Property<Integer> lock = new Property<Integer>(ChildTarget.class, "lock");

  /**
   * 是否有数据未传完
   */
  public static final Property<Integer> picComplete = new Property<Integer>(ChildTarget.class, "picComplete");

  /**
   * Tab状态类型
   */
  public static final Property<Integer> tabType = new Property<Integer>(ChildTarget.class, "tabType");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery, with id first;
   * getAllColumnProperties hands out this one shared array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, sid, parentId, userId, classId, gradeId, className, sname, num, s, e, position, personNum, realNameCount, qualified, dataType, remark, studentJsonArr, userJsonArr, jsonReleaseImgSrc, jsonImageSrc, aid, lock, picComplete, tabType};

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

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks if the name lacks them, so both "sid" and "`sid`" reach the `sid` case below.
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
      // An unknown or misspelled column name fails loudly here instead of returning null, so a
      // wrong lookup surfaces at the call site.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ChildTarget model, Number id) {
    // The saver passes the key SQLite produced as a generic Number; longValue() narrows it to the
    // long id field so later update, delete and exists calls target that row.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ChildTarget model) {
    // Read by the saver to decide whether the model already has a key.
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; num is REAL to hold the float score, and the
    // int-valued fields, including lock and picComplete, are INTEGER.
    return "CREATE TABLE IF NOT EXISTS `ChildTarget`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `parentId` TEXT, `userId` TEXT, `classId` TEXT, `gradeId` TEXT, `className` TEXT, `sname` TEXT, `num` REAL, `s` TEXT, `e` TEXT, `position` INTEGER, `personNum` INTEGER, `realNameCount` INTEGER, `qualified` INTEGER, `dataType` INTEGER, `remark` TEXT, `studentJsonArr` TEXT, `userJsonArr` TEXT, `jsonReleaseImgSrc` TEXT, `jsonImageSrc` TEXT, `aid` TEXT, `lock` INTEGER, `picComplete` INTEGER, `tabType` INTEGER)";
  }

  /**
   * Fills the 24 non-id placeholders at indexes 1+start to 24+start. With start 0 they match
   * getInsertStatementQuery; with start 1, via bindToStatement, sid lands at 2 and tabType at 25,
   * after id in the compiled statement.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChildTarget model, int start) {
    // bindStringOrNull writes SQL NULL when a text field is null, so empty text fields do not
    // break the insert.
    statement.bindStringOrNull(1 + start, model.sid);
    statement.bindStringOrNull(2 + start, model.parentId);
    statement.bindStringOrNull(3 + start, model.userId);
    statement.bindStringOrNull(4 + start, model.classId);
    statement.bindStringOrNull(5 + start, model.gradeId);
    statement.bindStringOrNull(6 + start, model.className);
    statement.bindStringOrNull(7 + start, model.sname);
    // The float num is bound as a double for the REAL column.
    statement.bindDouble(8 + start, model.num);
    statement.bindStringOrNull(9 + start, model.s);
    statement.bindStringOrNull(10 + start, model.e);
    statement.bindLong(11 + start, model.position);
    statement.bindLong(12 + start, model.personNum);
    statement.bindLong(13 + start, model.realNameCount);
    statement.bindLong(14 + start, model.qualified);
    statement.bindLong(15 + start, model.dataType);
    // From here most values come through the model's getters instead of its fields, but the index
    // order still follows the column list.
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
  public final void bindToContentValues(ContentValues contentValues, ChildTarget model) {
    // Adds id, then reuses the insert mapping for the other 24 columns, so the two maps cannot
    // drift apart on those columns.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ChildTarget model) {
    // id is deliberately absent so that an insert built from these values lets SQLite assign the
    // key.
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

  @Override
  public final void bindToStatement(DatabaseStatement statement, ChildTarget model) {
    // id takes index 1, and bindToInsertStatement then shifts by 1, filling indexes 2 to 25 for
    // the 25-placeholder compiled insert.
    int start = 1;
    statement.bindLong(start, model.id);
    bindToInsertStatement(statement, model, start);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChildTarget model) {
    // Binds 26 values: id at 1, the 24 other columns at 2 to 25 (sid at 2, tabType at 25) in SET
    // order, and id again at 26 for the WHERE clause.
    int start = 1;
    statement.bindLong(start, model.id);
    statement.bindStringOrNull(++start, model.sid);
    statement.bindStringOrNull(++start, model.parentId);
    statement.bindStringOrNull(++start, model.userId);
    statement.bindStringOrNull(++start, model.classId);
    statement.bindStringOrNull(++start, model.gradeId);
    statement.bindStringOrNull(++start, model.className);
    statement.bindStringOrNull(++start, model.sname);
    statement.bindDouble(++start, model.num);
    statement.bindStringOrNull(++start, model.s);
    statement.bindStringOrNull(++start, model.e);
    statement.bindLong(++start, model.position);
    statement.bindLong(++start, model.personNum);
    statement.bindLong(++start, model.realNameCount);
    statement.bindLong(++start, model.qualified);
    statement.bindLong(++start, model.dataType);
    statement.bindStringOrNull(++start, model.getRemark());
    statement.bindStringOrNull(++start, model.getStudentJsonArr());
    statement.bindStringOrNull(++start, model.getUserJsonArr());
    statement.bindStringOrNull(++start, model.getJsonReleaseImgSrc());
    statement.bindStringOrNull(++start, model.getJsonImageSrc());
    statement.bindStringOrNull(++start, model.getAid());
    statement.bindLong(++start, model.getLock());
    statement.bindLong(++start, model.getPicComplete());
    statement.bindLong(++start, model.tabType);
    // Fills WHERE `id`=?, so the row matched is the one keyed by the model's current id.
    statement.bindLong(++start, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChildTarget model) {
    // The delete query has a single placeholder, the key.
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(ChildTarget model, DatabaseWrapper wrapper) {
    // A model whose id is 0 or negative, for example one never inserted, counts as absent without
    // a query. Otherwise a COUNT query on the id clause decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ChildTarget.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChildTarget model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause is just id equality, because id is the only primary key column.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChildTarget model) {
    // Columns are read by name, not position, so cursor column order does not matter. The
    // OrDefault readers fall back to a default instead of failing when a column is absent or NULL.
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
  public final String getInsertStatementQuery() {
    // Lists 24 columns without id and 24 placeholders, matching bindToInsertStatement at start 0.
    return "INSERT INTO `ChildTarget`(`sid`,`parentId`,`userId`,`classId`,`gradeId`,`className`,`sname`,`num`,`s`,`e`,`position`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`,`tabType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET rewrites id to its own bound value; the final placeholder is the WHERE key, so the
    // statement needs 26 bound values.
    return "UPDATE `ChildTarget` SET `id`=?,`sid`=?,`parentId`=?,`userId`=?,`classId`=?,`gradeId`=?,`className`=?,`sname`=?,`num`=?,`s`=?,`e`=?,`position`=?,`personNum`=?,`realNameCount`=?,`qualified`=?,`dataType`=?,`remark`=?,`studentJsonArr`=?,`userJsonArr`=?,`jsonReleaseImgSrc`=?,`jsonImageSrc`=?,`aid`=?,`lock`=?,`picComplete`=?,`tabType`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ChildTarget` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the plain insert but with id first, 25 placeholders, filled by bindToStatement.
    return "INSERT INTO `ChildTarget`(`id`,`sid`,`parentId`,`userId`,`classId`,`gradeId`,`className`,`sname`,`num`,`s`,`e`,`position`,`personNum`,`realNameCount`,`qualified`,`dataType`,`remark`,`studentJsonArr`,`userJsonArr`,`jsonReleaseImgSrc`,`jsonImageSrc`,`aid`,`lock`,`picComplete`,`tabType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<ChildTarget> createSingleModelSaver() {
    // The autoincrement saver inserts without an explicit key and then stores the generated id
    // through updateAutoIncrement.
    return new AutoIncrementModelSaver<ChildTarget>();
  }
}
