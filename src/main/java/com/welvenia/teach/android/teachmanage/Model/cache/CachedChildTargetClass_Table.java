/*
 * Maps CachedChildTargetClass to the SQLite table cached_target_child_class for DBFlow. It
 * supplies the create, insert, update and delete SQL, binds model fields into their placeholders
 * by position, and reads rows back by column name. The SQL strings and the bind methods must list
 * columns in the same order. id is an autoincrement key that inserts leave out and that
 * updateAutoIncrement writes back; exists, update and delete all key on it.
 */
package com.welvenia.teach.android.teachmanage.Model.cache;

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

public final class CachedChildTargetClass_Table extends ModelAdapter<CachedChildTargetClass> {
  /**
   * Column constants for typed queries; each name must equal a column in the creation query.
   */
  public static final Property<Long> id = new Property<Long>(CachedChildTargetClass.class, "id");

  public static final Property<String> sid = new Property<String>(CachedChildTargetClass.class, "sid");

  public static final Property<String> userId = new Property<String>(CachedChildTargetClass.class, "userId");

  public static final Property<String> gradeId = new Property<String>(CachedChildTargetClass.class, "gradeId");

  public static final Property<String> dormId = new Property<String>(CachedChildTargetClass.class, "dormId");

  public static final Property<String> gradeName = new Property<String>(CachedChildTargetClass.class, "gradeName");

  public static final Property<String> parentId = new Property<String>(CachedChildTargetClass.class, "parentId");

  public static final Property<String> targetId = new Property<String>(CachedChildTargetClass.class, "targetId");

  public static final Property<Integer> tabType = new Property<Integer>(CachedChildTargetClass.class, "tabType");

  public static final Property<String> jsonObject = new Property<String>(CachedChildTargetClass.class, "jsonObject");

  /**
   * Every column in table order. getAllColumnProperties returns this one shared array, so writing
   * into it affects all callers.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,sid,userId,gradeId,dormId,gradeName,parentId,targetId,tabType,jsonObject};

  public CachedChildTargetClass_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CachedChildTargetClass> getModelClass() {
    return CachedChildTargetClass.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded backticks a bare name, so "gradeName" and "`gradeName`" hit the same case. Any
    // other name, such as classId from the CachedChildTarget table, throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`":
        return id;
      case "`sid`":
        return sid;
      case "`userId`":
        return userId;
      case "`gradeId`":
        return gradeId;
      case "`dormId`":
        return dormId;
      case "`gradeName`":
        return gradeName;
      case "`parentId`":
        return parentId;
      case "`targetId`":
        return targetId;
      case "`tabType`":
        return tabType;
      case "`jsonObject`":
        return jsonObject;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CachedChildTargetClass model, Number id) {
    // Receives the row id SQLite generated on insert; longValue narrows whatever Number type
    // arrives.
    model.setId( id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CachedChildTargetClass model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS turns a rerun against an existing table into a no-op, which also leaves an old
    // schema in place, so a new column needs a migration. AUTOINCREMENT keeps deleted ids from
    // being reused, and every column but id accepts null.
    return "CREATE TABLE IF NOT EXISTS `cached_target_child_class`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `userId` TEXT, `gradeId` TEXT, `dormId` TEXT, `gradeName` TEXT, `parentId` TEXT, `targetId` TEXT, `tabType` INTEGER, `jsonObject` TEXT)";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CachedChildTargetClass model) {
    // id is left out here, so an insert built from these values gets a generated id.
    values.put("`sid`", model.getSid());
    values.put("`userId`", model.getUserId());
    values.put("`gradeId`", model.getGradeId());
    values.put("`dormId`", model.getDormId());
    values.put("`gradeName`", model.getGradeName());
    values.put("`parentId`", model.getParentId());
    values.put("`targetId`", model.getTargetId());
    values.put("`tabType`", model.getTabType());
    values.put("`jsonObject`", model.getJsonObject());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CachedChildTargetClass model) {
    // Adds id before the nine insert columns, giving a full row that keeps its existing key.
    values.put("`id`", model.getId());
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CachedChildTargetClass model,
      int start) {
    // Slots are 1-based and shifted by start. Start 0 fills the insert query's nine slots, sid at
    // 1 through jsonObject at 9; bindToStatement passes 1, moving them to 2 through 10 behind id.
    statement.bindStringOrNull(1 +start, model.getSid());
    statement.bindStringOrNull(2 +start, model.getUserId());
    statement.bindStringOrNull(3 +start, model.getGradeId());
    statement.bindStringOrNull(4 +start, model.getDormId());
    statement.bindStringOrNull(5 +start, model.getGradeName());
    statement.bindStringOrNull(6 +start, model.getParentId());
    statement.bindStringOrNull(7 +start, model.getTargetId());
    statement.bindLong(8 +start,  model.getTabType());
    statement.bindStringOrNull(9 +start, model.getJsonObject());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CachedChildTargetClass model) {
    // Fills the compiled query's ten slots: id at 1, then the other columns after it.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CachedChildTargetClass model) {
    // Slots 1 to 10 are the SET values and 11 is the WHERE id, so id is bound twice with the same
    // value and the row keeps its key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getSid());
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getGradeId());
    statement.bindStringOrNull(5, model.getDormId());
    statement.bindStringOrNull(6, model.getGradeName());
    statement.bindStringOrNull(7, model.getParentId());
    statement.bindStringOrNull(8, model.getTargetId());
    statement.bindLong(9,  model.getTabType());
    statement.bindStringOrNull(10, model.getJsonObject());
    statement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CachedChildTargetClass model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(CachedChildTargetClass model, DatabaseWrapper wrapper) {
    // A model with id 0 or less returns false with no query. Otherwise a count on the id clause
    // decides, so id 7 counts as present only if a row with id 7 exists.
    long oid = model.getId();
    return oid > 0 && SQLite.selectCountOf()
    .from(CachedChildTargetClass.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CachedChildTargetClass model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so SQLite assigns it; the slots are filled by bindToInsertStatement.
    return "INSERT INTO `cached_target_child_class`(`sid`,`userId`,`gradeId`,`dormId`,`gradeName`,`parentId`,`targetId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CachedChildTargetClass model) {
    // Reads by column name, so the cursor's column order does not matter. The OrDefault getters
    // yield a default rather than failing on an absent or null column.
    model.setId(cursor.getLongOrDefault("id"));
    model.setSid(cursor.getStringOrDefault("sid"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setGradeId(cursor.getStringOrDefault("gradeId"));
    model.setDormId(cursor.getStringOrDefault("dormId"));
    model.setGradeName(cursor.getStringOrDefault("gradeName"));
    model.setParentId(cursor.getStringOrDefault("parentId"));
    model.setTargetId(cursor.getStringOrDefault("targetId"));
    model.setTabType(cursor.getIntOrDefault("tabType"));
    model.setJsonObject(cursor.getStringOrDefault("jsonObject"));
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `cached_target_child_class` SET `id`=?,`sid`=?,`userId`=?,`gradeId`=?,`dormId`=?,`gradeName`=?,`parentId`=?,`targetId`=?,`tabType`=?,`jsonObject`=? WHERE `id`=?";
  }

  @Override
  public final ModelSaver<CachedChildTargetClass> createSingleModelSaver() {
    // This saver hands the generated id back through updateAutoIncrement after an insert.
    return new AutoIncrementModelSaver<CachedChildTargetClass>();
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_target_child_class` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`cached_target_child_class`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id, unlike the insert query; its ten slots are filled by bindToStatement.
    return "INSERT INTO `cached_target_child_class`(`id`,`sid`,`userId`,`gradeId`,`dormId`,`gradeName`,`parentId`,`targetId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final CachedChildTargetClass newInstance() {
    return new CachedChildTargetClass();
  }
}
