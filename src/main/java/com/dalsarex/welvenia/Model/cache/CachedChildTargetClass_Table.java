/*
 * Maps CachedChildTargetClass objects to and from the SQLite table cached_target_child_class as a
 * DBFlow ModelAdapter. The bind methods copy model getters into statements or ContentValues in the
 * exact column order of the matching SQL strings, and loadFromCursor copies a row back through the
 * setters. The id column is an autoincrement primary key: plain inserts leave it out,
 * updateAutoIncrement stores the generated key on the model, and update, delete and exists all
 * find rows by id.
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
public final class CachedChildTargetClass_Table extends ModelAdapter<CachedChildTargetClass> {
  /**
   * Primary Key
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
   * Order matches getCompiledStatementQuery and getCreationQuery; getAllColumnProperties returns
   * this same array object, so writing into it changes it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, sid, userId, gradeId, dormId, gradeName, parentId, targetId, tabType, jsonObject};

  public CachedChildTargetClass_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CachedChildTargetClass> getModelClass() {
    return CachedChildTargetClass.class;
  }

  @Override
  public final String getTableName() {
    // Table name differs from the class name; every SQL string below must repeat this exact
    // backticked name.
    return "`cached_target_child_class`";
  }

  @Override
  public final CachedChildTargetClass newInstance() {
    return new CachedChildTargetClass();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so both sid and `sid` reach the same case; any
    // name not in this table, such as another table's column, throws.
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
      case "`gradeId`": {
        return gradeId;
      }
      case "`dormId`": {
        return dormId;
      }
      case "`gradeName`": {
        return gradeName;
      }
      case "`parentId`": {
        return parentId;
      }
      case "`targetId`": {
        return targetId;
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
  public final void updateAutoIncrement(CachedChildTargetClass model, Number id) {
    // Receives the key assigned on insert and converts the Number to a long before setting it on
    // the model.
    model.setId(id.longValue());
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
  public final ModelSaver<CachedChildTargetClass> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CachedChildTargetClass model) {
    // Leaves id out so an insert lets SQLite assign the key; keys carry backticks and values come
    // straight from the getters, with null strings stored as null.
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
  public final void bindToContentValues(ContentValues values,
      CachedChildTargetClass model) {
    // Puts id first, then reuses bindToInsertValues for the nine other columns, so a column added
    // there also reaches this method.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CachedChildTargetClass model, int start) {
    // Slots are offset by start: with start 0 they fill the nine placeholders of
    // getInsertStatementQuery as 1 to 9, while bindToStatement passes 1 so they land at 2 to 10
    // after id.
    statement.bindStringOrNull(1 + start, model.getSid());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getGradeId());
    statement.bindStringOrNull(4 + start, model.getDormId());
    statement.bindStringOrNull(5 + start, model.getGradeName());
    statement.bindStringOrNull(6 + start, model.getParentId());
    statement.bindStringOrNull(7 + start, model.getTargetId());
    // tabType is the one non-id integer column, so it is bound with bindLong and read back with
    // getIntOrDefault.
    statement.bindLong(8 + start, model.getTabType());
    statement.bindStringOrNull(9 + start, model.getJsonObject());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CachedChildTargetClass model) {
    // Binds id at slot 1 to match getCompiledStatementQuery, whose column list starts with id.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CachedChildTargetClass model) {
    // Slots 1 to 10 fill the SET list of getUpdateStatementQuery, id included, and slot 11 fills
    // WHERE `id`=?, so the row is found by the model's current id.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getSid());
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getGradeId());
    statement.bindStringOrNull(5, model.getDormId());
    statement.bindStringOrNull(6, model.getGradeName());
    statement.bindStringOrNull(7, model.getParentId());
    statement.bindStringOrNull(8, model.getTargetId());
    statement.bindLong(9, model.getTabType());
    statement.bindStringOrNull(10, model.getJsonObject());
    statement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      CachedChildTargetClass model) {
    // Fills the single WHERE `id`=? placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine columns and nine placeholders with id omitted; count and order must match
    // bindToInsertStatement with start 0.
    return "INSERT INTO `cached_target_child_class`(`sid`,`userId`,`gradeId`,`dormId`,`gradeName`,`parentId`,`targetId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `cached_target_child_class`(`id`,`sid`,`userId`,`gradeId`,`dormId`,`gradeName`,`parentId`,`targetId`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten in SET plus the WHERE key, matching bindToUpdateStatement.
    return "UPDATE `cached_target_child_class` SET `id`=?,`sid`=?,`userId`=?,`gradeId`=?,`dormId`=?,`gradeName`=?,`parentId`=?,`targetId`=?,`tabType`=?,`jsonObject`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_target_child_class` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there, so editing a column here
    // does not change an existing table.
    return "CREATE TABLE IF NOT EXISTS `cached_target_child_class`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `userId` TEXT, `gradeId` TEXT, `dormId` TEXT, `gradeName` TEXT, `parentId` TEXT, `targetId` TEXT, `tabType` INTEGER, `jsonObject` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CachedChildTargetClass model) {
    // Reads by column name rather than position; the OrDefault getters give a default value
    // instead of failing when a column is absent or null.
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
  public final boolean exists(CachedChildTargetClass model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as not stored and returns false without querying; otherwise a
    // count query on the id clause decides through hasData.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(CachedChildTargetClass.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CachedChildTargetClass model) {
    // Builds the single condition `id` = model id, the key also used by update, delete and exists.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
