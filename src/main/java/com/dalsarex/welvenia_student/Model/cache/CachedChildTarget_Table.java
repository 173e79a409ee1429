/*
 * Maps CachedChildTarget objects to rows of the SQLite table cached_target_child_stu for DBFlow's
 * ModelAdapter machinery. The static Property fields name the columns for typed queries. The bind
 * methods copy model getters into ContentValues or into positional statement parameters, and
 * loadFromCursor copies a row back through the setters. The SQL strings and the bind methods must
 * agree column for column, because each placeholder is filled purely by position. The id column is
 * an autoincrement key, so the plain insert leaves it out, while update, delete and exists all
 * match rows on id alone.
 */
package com.dalsarex.welvenia_student.Model.cache;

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

public final class CachedChildTarget_Table extends ModelAdapter<CachedChildTarget> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<>(CachedChildTarget.class, "id");

  public static final Property<String> sid = new Property<>(CachedChildTarget.class, "sid");

  public static final Property<String> userId = new Property<>(CachedChildTarget.class, "userId");

  public static final Property<String> classId = new Property<>(CachedChildTarget.class, "classId");

  public static final Property<String> gradeId = new Property<>(CachedChildTarget.class, "gradeId");

  public static final Property<String> className = new Property<>(CachedChildTarget.class, "className");

  public static final Property<String> parentId = new Property<>(CachedChildTarget.class, "parentId");

  public static final Property<Integer> tabType = new Property<>(CachedChildTarget.class, "tabType");

  public static final Property<String> jsonObject = new Property<>(CachedChildTarget.class, "jsonObject");

  /**
   * Listed in the same order as the columns in getCreationQuery and getCompiledStatementQuery;
   * getAllColumnProperties hands out this shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,sid,userId,classId,gradeId,className,parentId,tabType,jsonObject};

  public CachedChildTarget_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CachedChildTarget> getModelClass() {
    return CachedChildTarget.class;
  }

  @Override
  public final String getTableName() {
    return "`cached_target_child_stu`";
  }

  @Override
  public final boolean exists(CachedChildTarget model, DatabaseWrapper wrapper) {
    // An id of 0 or below is treated as never inserted, so the count query is skipped and false is
    // returned; otherwise a row counts as present when one with the same id exists, using the
    // clause from getPrimaryConditionClause.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(CachedChildTarget.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CachedChildTarget model) {
    contentValues.put("`id`", model.getId());
    // Adds the id key first, then reuses bindToInsertValues for the remaining eight columns, so
    // ContentValues built here carry all nine columns while the insert variant omits id.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CachedChildTarget model) {
    values.put("`sid`", model.getSid());
    values.put("`userId`", model.getUserId());
    values.put("`classId`", model.getClassId());
    values.put("`gradeId`", model.getGradeId());
    values.put("`className`", model.getClassName());
    values.put("`parentId`", model.getParentId());
    values.put("`tabType`", model.getTabType());
    values.put("`jsonObject`", model.getJsonObject());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CachedChildTarget model,
                            int start) {
    // Parameter positions are offset by start: with start 0, sid lands at 1 and jsonObject at 8,
    // matching the eight placeholders of getInsertStatementQuery; with start 1, as bindToStatement
    // passes, they shift to 2 through 9 behind id.
    statement.bindStringOrNull(1 + start, model.getSid());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getClassId());
    statement.bindStringOrNull(4 + start, model.getGradeId());
    statement.bindStringOrNull(5 + start, model.getClassName());
    statement.bindStringOrNull(6 + start, model.getParentId());
    // tabType is widened to a long for binding into the INTEGER column, and loadFromCursor reads
    // it back as an int.
    statement.bindLong(7 + start, model.getTabType());
    statement.bindStringOrNull(8 + start, model.getJsonObject());
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void updateAutoIncrement(CachedChildTarget model, Number id) {
    // Stores the given number as the model's id through longValue, so any Number type can be
    // passed.
    model.setId(id.longValue());
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Number getAutoIncrementingId(CachedChildTarget model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CachedChildTarget> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CachedChildTarget model) {
    // Fills the nine placeholders of getCompiledStatementQuery: id at position 1, then the other
    // columns at 2 through 9 via an offset of 1.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CachedChildTarget model) {
    // The update query sets id as well as matching on it, so the id is bound twice, at 1 for SET
    // and at 10 for the WHERE clause, leaving the row key unchanged.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getSid());
    statement.bindStringOrNull(3 , model.getUserId());
    statement.bindStringOrNull(4 , model.getClassId());
    statement.bindStringOrNull(5 , model.getGradeId());
    statement.bindStringOrNull(6 , model.getClassName());
    statement.bindStringOrNull(7 , model.getParentId());
    statement.bindLong(8 , model.getTabType());
    statement.bindStringOrNull(9 , model.getJsonObject());
    statement.bindLong(10 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CachedChildTarget model) {
    // The only placeholder in getDeleteStatementQuery is the id.
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CachedChildTarget model) {
    // Columns are looked up by name rather than by position, so a cursor whose columns come in
    // another order still fills the model.
    model.setId(cursor.getLongOrDefault("id"));
    model.setSid(cursor.getStringOrDefault("sid"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setClassId(cursor.getStringOrDefault("classId"));
    model.setGradeId(cursor.getStringOrDefault("gradeId"));
    model.setClassName(cursor.getStringOrDefault("className"));
    model.setParentId(cursor.getStringOrDefault("parentId"));
    model.setTabType(cursor.getIntOrDefault("tabType"));
    model.setJsonObject(cursor.getStringOrDefault("jsonObject"));
  }

  @SuppressWarnings("unchecked")
  @Override
  public final OperatorGroup getPrimaryConditionClause(CachedChildTarget model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `cached_target_child_stu`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,"
    + " `sid` TEXT, `userId` TEXT, `classId` TEXT, `gradeId` TEXT, `className` TEXT, `parentId` TEXT, `tabType` INTEGER, `jsonObject` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `cached_target_child_stu`(`sid`,`userId`,`classId`,`gradeId`,`className`,`parentId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `cached_target_child_stu`(`id`,`sid`,`userId`,`classId`,`gradeId`,`className`,`parentId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `cached_target_child_stu` SET `id`=?,`sid`=?,`userId`=?,`classId`=?,`gradeId`=?,`className`=?,`parentId`=?,`tabType`=?,`jsonObject`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_target_child_stu` WHERE `id`=?";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are normalized to their backtick-quoted form before matching, so sid and `sid` resolve
    // to the same Property; any other name throws IllegalArgumentException.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`":{
        return id;
      }
      case "`sid`":{
        return sid;
      }
      case "`userId`":{
        return userId;
      }
      case "`classId`":{
        return classId;
      }
      case "`gradeId`":{
        return gradeId;
      }
      case "`className`":{
        return className;
      }
      case "`parentId`":{
        return parentId;
      }
      case "`tabType`":{
        return tabType;
      }
      case "`jsonObject`":{
        return jsonObject;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final CachedChildTarget newInstance() {
    return new CachedChildTarget();
  }
}
