/*
 * DBFlow adapter for the cached_target_mode table: it names the five columns, builds the SQL and
 * binds CachedTargetMode fields to statements and ContentValues in a fixed column order. Inserts
 * leave out id so SQLite assigns it, and the auto-increment saver then writes the new id back into
 * the model through updateAutoIncrement. exists and getPrimaryConditionClause key every update and
 * delete on id alone.
 */
package com.dalsarex.welvenia.Dao;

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
 * 本地缓存 目标 mode
 * @see com.dalsarex.welvenia.Model.ClassExamine.TargetMode
 */
public final class CachedTargetMode_Table extends ModelAdapter<CachedTargetMode> {
  public static final Property<Long> id = new Property<Long>(CachedTargetMode.class, "id");

  public static final Property<String> userId = new Property<String>(CachedTargetMode.class, "userId");

  public static final Property<String> sid = new Property<String>(CachedTargetMode.class, "sid");

  public static final Property<Integer> tabType = new Property<Integer>(CachedTargetMode.class, "tabType");

  public static final Property<String> jsonObject = new Property<String>(CachedTargetMode.class, "jsonObject");

  /**
   * The order matches the creation query's columns: id, userId, sid, tabType, jsonObject.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userId,sid,tabType,jsonObject};

  public CachedTargetMode_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CachedTargetMode> getModelClass() {
    return CachedTargetMode.class;
  }

  @Override
  public final String getTableName() {
    return "`cached_target_mode`";
  }

  @Override
  public final CachedTargetMode newInstance() {
    return new CachedTargetMode();
  }

  @Override
  public final Property getProperty(String name) {
    final String identifier;
    // Quoting first lets both id and `id` match the backquoted cases; any other name throws.
    identifier = QueryBuilder.quoteIfNeeded(name);
    switch (identifier)  {
      case "`id`":{
        return id;
      }
      case "`userId`":{
        return userId;
      }
      case "`sid`":{
        return sid;
      }
      case "`tabType`":{
        return tabType;
      }
      case "`jsonObject`":{
        return jsonObject;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CachedTargetMode model, Number id) {
    // Called by the saver after an insert, with the row id SQLite assigned.
    model.setId(id.longValue()); }

  @Override
  public final Number getAutoIncrementingId(CachedTargetMode model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CachedTargetMode> createSingleModelSaver() {
    // The auto-increment saver reads and writes the id through the three methods above.
    return new AutoIncrementModelSaver<CachedTargetMode>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, CachedTargetMode model) {
    // Keys are backquoted column names, and id is left out so an insert gets a new row id.
    contentValues.put("`userId`", model.getUserId());
    contentValues.put("`sid`", model.getSid());
    contentValues.put("`tabType`", model.getTabType());
    contentValues.put("`jsonObject`", model.getJsonObject());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CachedTargetMode model) {
    // This is the full set: id first, then the insert columns.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CachedTargetMode model,
      int start) {
    // Indexes are 1-based plus start: start 0 binds userId at 1 for the insert query, and start 1
    // binds it at 2, after id.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getSid());
    statement.bindLong(3 + start, model.getTabType());
    statement.bindStringOrNull(4 + start, model.getJsonObject());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CachedTargetMode model) {
    // Index 1 is id in the compiled query, and the other four columns follow at 2 to 5.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CachedTargetMode model) {
    // Indexes 1 to 5 fill the SET list and 6 is the WHERE id, so a row is updated in place under
    // its own id.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getUserId());
    statement.bindStringOrNull(3 , model.getSid());
    statement.bindLong(4 , model.getTabType());
    statement.bindStringOrNull(5 , model.getJsonObject());
    statement.bindLong(6 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CachedTargetMode model) {
    // Deletes at most the one row whose primary key equals the model's id.
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Used for new rows; it matches bindToInsertStatement with start 0.
    return "INSERT INTO `cached_target_mode`(`userId`,`sid`,`tabType`,`jsonObject`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Matches bindToStatement: id, then the four data columns.
    return "INSERT INTO `cached_target_mode`(`id`,`userId`,`sid`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Bound by bindToUpdateStatement, which supplies id twice.
    return "UPDATE `cached_target_mode` SET `id`=?,`userId`=?,`sid`=?,`tabType`=?,`jsonObject`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_target_mode` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `cached_target_mode`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `sid` TEXT, `tabType` INTEGER, `jsonObject` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CachedTargetMode model) {
    // A NULL column leaves the cursor's default value, such as 0 for id and tabType.
    model.setId(cursor.getLongOrDefault("id"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setSid(cursor.getStringOrDefault("sid"));
    model.setTabType(cursor.getIntOrDefault("tabType"));
    model.setJsonObject(cursor.getStringOrDefault("jsonObject"));
  }

  @Override
  public final boolean exists(CachedTargetMode model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as not existing without running a query, so exists returns false
    // for a model built with id 0.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(CachedTargetMode.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CachedTargetMode model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is id alone.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
