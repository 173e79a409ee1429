/*
 * Maps DataCache objects to the cached_data_cache SQLite table for DBFlow. It declares a typed
 * Property for each column, supplies the create, insert, update and delete SQL, and binds model
 * fields to statement placeholders or ContentValues in the same column order those strings use.
 * Because id is an autoincrement primary key, inserts leave it out and updateAutoIncrement writes
 * the generated key back. exists and delete match rows by id alone, and loadFromCursor reads rows
 * back into a model.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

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

public final class DataCache_Table extends ModelAdapter<DataCache> {
  /**
   * Column properties for building typed where clauses against this table; their names match the
   * columns in getCreationQuery.
   */
  public static final Property<Integer> id = new Property<>(DataCache.class,"id");

  public static final Property<String> userId = new Property<>(DataCache.class,"userId");

  public static final Property<Integer> dataType = new Property<>(DataCache.class,"dataType");

  public static final Property<Integer> recordType = new Property<>(DataCache.class,"recordType");

  public static final Property<String> recordTypeName = new Property<>(DataCache.class,"recordTypeName");

  public static final Property<String> oneText = new Property<>(DataCache.class,"oneText");

  public static final Property<String> twoText = new Property<>(DataCache.class,"twoText");

  public static final Property<String> thereText = new Property<>(DataCache.class,"thereText");

  public static final Property<String> fourText = new Property<>(DataCache.class,"fourText");

  public static final Property<String> jsonImageSrc = new Property<>(DataCache.class,"jsonImageSrc");

  /**
   * Listed in the same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userId,dataType,recordType,recordTypeName,oneText,twoText,thereText,fourText,jsonImageSrc};

  @Override
  public final Class<DataCache> getModelClass() {
    return DataCache.class;
  }

  @Override
  public final String getTableName() {
    return "`cached_data_cache`";
  }

  @Override
  public final DataCache newInstance() {
    return new DataCache();
  }

  @Override
  public final Number getAutoIncrementingId(DataCache model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DataCache model, int start) {
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindLong(2 + start, model.dataType);
    statement.bindLong(3 + start, model.recordType);
    statement.bindStringOrNull(4 + start, model.recordTypeName);
    statement.bindStringOrNull(5 + start, model.oneText);
    statement.bindStringOrNull(6 + start, model.twoText);
    statement.bindStringOrNull(7 + start, model.thereText);
    statement.bindStringOrNull(8 + start, model.fourText);
    // Read through the getter, matching loadFromCursor, which writes this column through
    // setJsonImageSrc.
    statement.bindStringOrNull(9 + start, model.getJsonImageSrc());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, DataCache model) {
    // Adds id before the shared non-id values, so this form carries the primary key, while
    // bindToInsertValues leaves the key for SQLite to assign.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, DataCache model) {
    contentValues.put("`userId`", model.userId);
    contentValues.put("`dataType`", model.dataType);
    contentValues.put("`recordType`", model.recordType);
    contentValues.put("`recordTypeName`", model.recordTypeName);
    contentValues.put("`oneText`", model.oneText);
    contentValues.put("`twoText`", model.twoText);
    contentValues.put("`thereText`", model.thereText);
    contentValues.put("`fourText`", model.fourText);
    contentValues.put("`jsonImageSrc`", model.getJsonImageSrc());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DataCache model) {
    // Pairs with getCompiledStatementQuery, whose ten placeholders start with id;
    // bindToInsertStatement fills the other nine, shifted by one.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DataCache model) {
    // Uses eleven placeholders. Positions 1 to 10 follow the SET list in getUpdateStatementQuery,
    // and position 11 is the id in its WHERE clause, so id is bound twice with the same value.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindLong(3, model.dataType);
    statement.bindLong(4, model.recordType);
    statement.bindStringOrNull(5, model.recordTypeName);
    statement.bindStringOrNull(6, model.oneText);
    statement.bindStringOrNull(7, model.twoText);
    statement.bindStringOrNull(8, model.thereText);
    statement.bindStringOrNull(9, model.fourText);
    statement.bindStringOrNull(10, model.getJsonImageSrc());
    statement.bindLong(11, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DataCache model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(DataCache model, DatabaseWrapper wrapper) {
    // Short-circuits for ids of 0 or below, which no AUTOINCREMENT row has, so a model that was
    // never saved skips the count query.
    return model.id > 0 && SQLite.selectCountOf()
    .from(DataCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DataCache model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // Adds backticks to the name when needed, so both id and `id` resolve; any name not listed
    // below throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`dataType`": {
        return dataType;
      }
      case "`recordType`": {
        return recordType;
      }
      case "`recordTypeName`": {
        return recordTypeName;
      }
      case "`oneText`": {
        return oneText;
      }
      case "`twoText`": {
        return twoText;
      }
      case "`thereText`": {
        return thereText;
      }
      case "`fourText`": {
        return fourText;
      }
      case "`jsonImageSrc`": {
        return jsonImageSrc;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DataCache model, Number id) {
    // Stores the key SQLite generated on insert as an int.
    model.id = id.intValue();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DataCache model) {
    // Reads columns by name, so their order in the cursor does not matter; each OrDefault getter
    // falls back to a default value when the column is absent or null.
    model.id = cursor.getIntOrDefault("id");
    model.userId = cursor.getStringOrDefault("userId");
    model.dataType = cursor.getIntOrDefault("dataType");
    model.recordType = cursor.getIntOrDefault("recordType");
    model.recordTypeName = cursor.getStringOrDefault("recordTypeName");
    model.oneText = cursor.getStringOrDefault("oneText");
    model.twoText = cursor.getStringOrDefault("twoText");
    model.thereText = cursor.getStringOrDefault("thereText");
    model.fourText = cursor.getStringOrDefault("fourText");
    model.setJsonImageSrc(cursor.getStringOrDefault("jsonImageSrc"));
  }

  @Override
  public final ModelSaver<DataCache> createSingleModelSaver() {
    // Pairs with the autoincrement id column handled by getAutoIncrementingId and
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `cached_data_cache`(`id`,`userId`,`dataType`,`recordType`,`recordTypeName`,`oneText`,`twoText`,`thereText`,`fourText`,`jsonImageSrc`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run safely against a database that already has the table.
    return "CREATE TABLE IF NOT EXISTS `cached_data_cache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `dataType` INTEGER, `recordType` INTEGER, `recordTypeName` TEXT, `oneText` TEXT, `twoText` TEXT, `thereText` TEXT, `fourText` TEXT, `jsonImageSrc` TEXT)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `cached_data_cache` SET `id`=?,`userId`=?,`dataType`=?,`recordType`=?,`recordTypeName`=?,`oneText`=?,`twoText`=?,`thereText`=?,`fourText`=?,`jsonImageSrc`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so SQLite assigns it; the nine placeholders match bindToInsertStatement called
    // with start 0.
    return "INSERT INTO `cached_data_cache`(`userId`,`dataType`,`recordType`,`recordTypeName`,`oneText`,`twoText`,`thereText`,`fourText`,`jsonImageSrc`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_data_cache` WHERE `id`=?";
  }

  public DataCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
