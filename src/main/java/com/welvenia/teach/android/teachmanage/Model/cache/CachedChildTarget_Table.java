/*
 * DBFlow adapter between CachedChildTarget and the SQLite table cached_target_child. Each row
 * holds an autoincrement id plus the sid, userId, classId, gradeId, className, parentId, tabType
 * and jsonObject columns. The adapter builds SQL for the table, binds fields into numbered
 * placeholders and fills blank models from cursors. The placeholder order in every bind method
 * must track its SQL string, and the id drives inserts, existence checks, updates and deletes.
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

public final class CachedChildTarget_Table extends ModelAdapter<CachedChildTarget> {
  /**
   * Typed column handles for queries on this table; the names must stay in step with
   * getCreationQuery.
   */
  public static final Property<Long> id = new Property<Long>(CachedChildTarget.class, "id");

  public static final Property<String> sid = new Property<String>(CachedChildTarget.class, "sid");

  public static final Property<String> userId = new Property<String>(CachedChildTarget.class, "userId");

  public static final Property<String> classId = new Property<String>(CachedChildTarget.class, "classId");

  public static final Property<String> gradeId = new Property<String>(CachedChildTarget.class, "gradeId");

  public static final Property<String> className = new Property<String>(CachedChildTarget.class, "className");

  public static final Property<String> parentId = new Property<String>(CachedChildTarget.class, "parentId");

  public static final Property<Integer> tabType = new Property<Integer>(CachedChildTarget.class, "tabType");

  public static final Property<String> jsonObject = new Property<String>(CachedChildTarget.class, "jsonObject");

  /**
   * All nine columns in table order, in the one array that getAllColumnProperties shares with
   * every caller.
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
  public final Property getProperty(String columnName) {
    // Quoting first lets "className" and "`className`" both resolve to className. A name from the
    // other cached table, such as targetId or gradeName, throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`":
        return id;
      case "`sid`":
        return sid;
      case "`userId`":
        return userId;
      case "`classId`":
        return classId;
      case "`gradeId`":
        return gradeId;
      case "`className`":
        return className;
      case "`parentId`":
        return parentId;
      case "`tabType`":
        return tabType;
      case "`jsonObject`":
        return jsonObject;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CachedChildTarget model, Number id) {
    // Writes back the id SQLite produced for an insert, converted to long.
    model.setId( id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CachedChildTarget model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // The table is created only when absent, so edits to this string do not reach a table already
    // on the device. id is the sole constraint, and AUTOINCREMENT stops reuse of deleted ids.
    return "CREATE TABLE IF NOT EXISTS `cached_target_child`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `userId` TEXT, `classId` TEXT, `gradeId` TEXT, `className` TEXT, `parentId` TEXT, `tabType` INTEGER, `jsonObject` TEXT)";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CachedChildTarget model) {
    // Eight columns without id, so SQLite picks the key for an insert.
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
  public final void bindToContentValues(ContentValues values, CachedChildTarget model) {
    // Prepends id so the values describe the whole row, key included.
    values.put("`id`", model.getId());
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CachedChildTarget model,
      int start) {
    // With start 0 the eight insert slots run from sid at 1 to jsonObject at 8. With start 1,
    // which bindToStatement passes, they run from 2 to 9 after id.
    statement.bindStringOrNull(1 +start, model.getSid());
    statement.bindStringOrNull(2 +start, model.getUserId());
    statement.bindStringOrNull(3 +start, model.getClassId());
    statement.bindStringOrNull(4 +start, model.getGradeId());
    statement.bindStringOrNull(5 +start, model.getClassName());
    statement.bindStringOrNull(6 +start, model.getParentId());
    // tabType goes in as a long, so it never binds SQL NULL.
    statement.bindLong(7 +start,  model.getTabType());
    statement.bindStringOrNull(8 +start, model.getJsonObject());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CachedChildTarget model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CachedChildTarget model) {
    // The update query has ten slots, nine SET values and then the WHERE id at 10, so the same id
    // appears at 1 and at 10.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getSid());
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getClassId());
    statement.bindStringOrNull(5, model.getGradeId());
    statement.bindStringOrNull(6, model.getClassName());
    statement.bindStringOrNull(7, model.getParentId());
    statement.bindLong(8,  model.getTabType());
    statement.bindStringOrNull(9, model.getJsonObject());
    statement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CachedChildTarget model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(CachedChildTarget model, DatabaseWrapper wrapper) {
    // A model with id 0 or below reports false at once. Otherwise the answer comes from counting
    // rows whose id equals the model's.
    long oid = model.getId();
    return oid > 0 && SQLite.selectCountOf()
    .from(CachedChildTarget.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CachedChildTarget model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id alone forms the primary condition that exists uses.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders with no id, in the same order as bindToInsertStatement.
    return "INSERT INTO `cached_target_child`(`sid`,`userId`,`classId`,`gradeId`,`className`,`parentId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CachedChildTarget model) {
    // Looks columns up by name. A missing or null column leaves the field at the getter's default
    // rather than throwing.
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

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `cached_target_child` SET `id`=?,`sid`=?,`userId`=?,`classId`=?,`gradeId`=?,`className`=?,`parentId`=?,`tabType`=?,`jsonObject`=? WHERE `id`=?";
  }

  @Override
  public final ModelSaver<CachedChildTarget> createSingleModelSaver() {
    // Generated ids come back to the model through updateAutoIncrement via this saver.
    return new AutoIncrementModelSaver<CachedChildTarget>();
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_target_child` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`cached_target_child`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders including id, bound by bindToStatement with id first.
    return "INSERT INTO `cached_target_child`(`id`,`sid`,`userId`,`classId`,`gradeId`,`className`,`parentId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final CachedChildTarget newInstance() {
    return new CachedChildTarget();
  }
}
