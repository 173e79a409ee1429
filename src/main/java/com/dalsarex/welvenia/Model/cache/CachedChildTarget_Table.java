/*
 * Maps CachedChildTarget objects to and from the SQLite table cached_target_child as a DBFlow
 * ModelAdapter, following the same scheme as the cached_target_child_class adapter but with
 * classId and className columns in place of dormId, gradeName and targetId. Each bind method
 * writes getter values in the column order of one SQL string, loadFromCursor fills setters by
 * column name, and id is an autoincrement primary key that inserts omit and that update, delete
 * and exists use to find the row.
 */
package com.dalsarex.welvenia.Model.cache;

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
 * This is used to generate the default methods for a {@link ModelAdapter}.
 * <p/>
 * This is generated code.
 */
public final class CachedChildTarget_Table extends ModelAdapter<CachedChildTarget> {
  /**
   * Primary Key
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
   * Column order shared with getCompiledStatementQuery and getCreationQuery; the array is returned
   * as-is by getAllColumnProperties, so changes to it are seen by all callers.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, sid, userId, classId, gradeId, className, parentId, tabType, jsonObject};

  public CachedChildTarget_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CachedChildTarget> getModelClass() {
    return CachedChildTarget.class;
  }

  @Override
  public final String getTableName() {
    // Backticked table name, which every SQL string in this class repeats verbatim.
    return "`cached_target_child`";
  }

  @Override
  public final CachedChildTarget newInstance() {
    return new CachedChildTarget();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first means lookups for classId and `classId` both succeed; an unknown name,
    // including a column only the class-target table has, such as dormId, throws
    // IllegalArgumentException.
    final String name2 = QueryBuilder.quoteIfNeeded(name);
    switch (name2) {
      case "`id`": {
        return id;
      }
      case "`sid`": {
        return sid;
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
      case "`parentId`": {
        return parentId;
      }
      case "`tabType`": {
        return tabType;
      }
      case "`jsonObject`": {
        return jsonObject;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CachedChildTarget model, Number id) {
    // Takes the key SQLite generated for a new row and stores it on the model as a long.
    model.setId(id.longValue());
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
  public final ModelSaver<CachedChildTarget> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CachedChildTarget model) {
    // id is left out, so an insert built from these values gets its key from SQLite; values are
    // taken from the getters unchanged, null strings included.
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
    // Adds id, then delegates the eight remaining columns to bindToInsertValues, keeping both
    // lists in step.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CachedChildTarget model,
      int start) {
    // With start 0 the eight values fill slots 1 to 8 of getInsertStatementQuery; bindToStatement
    // passes 1, moving them to 2 to 9 behind id. Reordering these lines without reordering the SQL
    // column lists would write values into the wrong columns.
    statement.bindStringOrNull(1 + start, model.getSid());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getClassId());
    statement.bindStringOrNull(4 + start, model.getGradeId());
    statement.bindStringOrNull(5 + start, model.getClassName());
    statement.bindStringOrNull(6 + start, model.getParentId());
    statement.bindLong(7 + start, model.getTabType());
    statement.bindStringOrNull(8 + start, model.getJsonObject());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CachedChildTarget model) {
    // Slot 1 is id because getCompiledStatementQuery lists id first.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CachedChildTarget model) {
    // SET takes slots 1 to 9 with id itself rewritten to its current value, and slot 10 is the
    // WHERE key; for a model with id 7 both slot 1 and slot 10 get 7.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getSid());
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getClassId());
    statement.bindStringOrNull(5, model.getGradeId());
    statement.bindStringOrNull(6, model.getClassName());
    statement.bindStringOrNull(7, model.getParentId());
    statement.bindLong(8, model.getTabType());
    statement.bindStringOrNull(9, model.getJsonObject());
    statement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CachedChildTarget model) {
    // Binds the one WHERE placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight columns, eight placeholders, id left to SQLite.
    return "INSERT INTO `cached_target_child`(`sid`,`userId`,`classId`,`gradeId`,`className`,`parentId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same insert with id as the first of nine columns.
    return "INSERT INTO `cached_target_child`(`id`,`sid`,`userId`,`classId`,`gradeId`,`className`,`parentId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `cached_target_child` SET `id`=?,`sid`=?,`userId`=?,`classId`=?,`gradeId`=?,`className`=?,`parentId`=?,`tabType`=?,`jsonObject`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_target_child` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Only runs CREATE when the table is missing, so changing a column here leaves existing tables
    // untouched.
    return "CREATE TABLE IF NOT EXISTS `cached_target_child`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `userId` TEXT, `classId` TEXT, `gradeId` TEXT, `className` TEXT, `parentId` TEXT, `tabType` INTEGER, `jsonObject` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CachedChildTarget model) {
    // Each value is looked up by column name, so the cursor's column order is irrelevant; missing
    // or null columns give the getters' defaults.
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
  public final boolean exists(CachedChildTarget model, DatabaseWrapper wrapper) {
    // Ids of 0 or below are never looked up and report false; for a positive id, existence is
    // whether the count query on the id clause has data.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(CachedChildTarget.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CachedChildTarget model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary condition is just `id` equal to the model's id.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
