/*
 * Maps CachedTargetMode objects to rows of the SQLite table cached_target_mode, which has five
 * columns: an autoincrement id plus userId, sid, tabType and the JSON text. The static Property
 * fields serve typed DBFlow queries. The bind methods push getter values into ContentValues or
 * positional statement slots, and loadFromCursor pulls a row back through the setters. In this
 * table userId comes before sid in every column list, so any change to one query's order must be
 * matched in the bind method that fills it.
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

public final class CachedTargetMode_Table extends ModelAdapter<CachedTargetMode> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<>(CachedTargetMode.class, "id");

  public static final Property<String> userId = new Property<>(CachedTargetMode.class, "userId");

  public static final Property<String> sid = new Property<>(CachedTargetMode.class, "sid");

  public static final Property<Integer> tabType = new Property<>(CachedTargetMode.class, "tabType");

  public static final Property<String> jsonObject = new Property<>(CachedTargetMode.class, "jsonObject");

  /**
   * Same order as the table definition; getAllColumnProperties returns this array itself.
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
  public final boolean exists(CachedTargetMode model, DatabaseWrapper wrapper) {
    // A model whose id is still 0 or negative short-circuits to false without touching the
    // database; a positive id is checked with a count query on that id.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(CachedTargetMode.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CachedTargetMode model) {
    // Only this variant includes id; bindToInsertValues fills the other four columns.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CachedTargetMode model) {
    values.put("`userId`", model.getUserId());
    values.put("`sid`", model.getSid());
    values.put("`tabType`", model.getTabType());
    values.put("`jsonObject`", model.getJsonObject());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CachedTargetMode model,
                            int start) {
    // With start 0, the four values fill positions 1 to 4 of getInsertStatementQuery;
    // bindToStatement passes 1, moving them to 2 to 5 after id.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getSid());
    statement.bindLong(3 + start, model.getTabType());
    statement.bindStringOrNull(4 + start, model.getJsonObject());
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void updateAutoIncrement(CachedTargetMode model, Number id) {
    // Stores the given number as the model's id through longValue.
    model.setId(id.longValue());
  }

  @SuppressWarnings("unchecked")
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
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CachedTargetMode model) {
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CachedTargetMode model) {
    // id is bound at 1 for the SET list and again at 6 for the WHERE clause, so an update rewrites
    // the row in place under its existing key.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getUserId());
    statement.bindStringOrNull(3 , model.getSid());
    statement.bindLong(4 , model.getTabType());
    statement.bindStringOrNull(5 , model.getJsonObject());
    statement.bindLong(6 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CachedTargetMode model) {
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CachedTargetMode model) {
    // Each column is fetched by name, so the cursor's column order does not have to match the
    // table's.
    model.setId(cursor.getLongOrDefault("id"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setSid(cursor.getStringOrDefault("sid"));
    model.setTabType(cursor.getIntOrDefault("tabType"));
    model.setJsonObject(cursor.getStringOrDefault("jsonObject"));
  }

  @SuppressWarnings("unchecked")
  @Override
  public final OperatorGroup getPrimaryConditionClause(CachedTargetMode model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The row is identified by id alone, and exists relies on this clause.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite assign increasing ids that are not
    // reused after deletes, which is why the plain insert query leaves id out.
    return "CREATE TABLE IF NOT EXISTS `cached_target_mode`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,"
    + " `userId` TEXT, `sid` TEXT, `tabType` INTEGER, `jsonObject` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Four placeholders without id, against five in getCompiledStatementQuery below, which carries
    // an explicit id.
    return "INSERT INTO `cached_target_mode`(`userId`,`sid`,`tabType`,`jsonObject`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `cached_target_mode`(`id`,`userId`,`sid`,`tabType`,`jsonObject`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `cached_target_mode` SET `id`=?,`userId`=?,`sid`=?,`tabType`=?,`jsonObject`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_target_mode` WHERE `id`=?";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so callers may pass either userId or `userId`;
    // unmatched names throw IllegalArgumentException.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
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
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final CachedTargetMode newInstance() {
    return new CachedTargetMode();
  }
}
