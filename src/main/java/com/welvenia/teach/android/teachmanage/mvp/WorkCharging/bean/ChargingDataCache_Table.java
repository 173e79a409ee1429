/*
 * Maps ChargingDataCache objects to rows of the SQLite table cached_data_charging for DBFlow. It
 * supplies the CREATE, INSERT, UPDATE and DELETE SQL, binds model values into the matching
 * placeholders, and reads rows back from a cursor by column name. The static Property fields name
 * the twelve columns for typed queries, and getProperty looks them up by name. The integer id is
 * an AUTOINCREMENT primary key, so plain inserts leave it out and the saver writes the new key
 * back through updateAutoIncrement. Each statement-binding method must keep the same column order
 * as the SQL string it serves.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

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

public final class ChargingDataCache_Table extends ModelAdapter<ChargingDataCache> {
  /**
   * Each Property names one column, and its generic type follows the affinity in getCreationQuery:
   * Integer for INTEGER columns and String for TEXT columns.
   */
  public static final Property<Integer> id = new Property<>(ChargingDataCache.class, "id");

  public static final Property<String> userId = new Property<>(ChargingDataCache.class, "userId");

  public static final Property<Integer> type = new Property<>(ChargingDataCache.class, "type");

  public static final Property<String> title = new Property<>(ChargingDataCache.class, "title");

  public static final Property<String> shareContent = new Property<>(ChargingDataCache.class, "shareContent");

  public static final Property<String> recomment = new Property<>(ChargingDataCache.class, "recomment");

  public static final Property<String> jsonImageSrc = new Property<>(ChargingDataCache.class, "jsonImageSrc");

  public static final Property<String> recept = new Property<>(ChargingDataCache.class, "recept");

  public static final Property<Integer> exType = new Property<>(ChargingDataCache.class, "exType");

  public static final Property<String> deadline = new Property<>(ChargingDataCache.class, "deadline");

  public static final Property<String> range = new Property<>(ChargingDataCache.class, "range");

  public static final Property<Integer> same = new Property<>(ChargingDataCache.class, "same");

  /**
   * Listed in table column order. getAllColumnProperties returns this same array instance, so
   * callers must not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userId,type,title,shareContent,recomment,jsonImageSrc,recept,exType,deadline,range,same};

  public ChargingDataCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChargingDataCache> getModelClass() {
    return ChargingDataCache.class;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChargingDataCache model) {
    // Matches a row by id alone, and exists relies on this clause, so changing the key here
    // changes which rows exists counts.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks when the name lacks them, so both title and `title` reach the
    // same case. The string switch is case-sensitive, so a name such as Title throws
    // IllegalArgumentException like any other unknown name.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`":
        return id;
      case "`userId`":
        return userId;
      case "`type`":
        return type;
      case "`title`":
        return title;
      case "`shareContent`":
        return shareContent;
      case "`recomment`":
        return recomment;
      case "`jsonImageSrc`":
        return jsonImageSrc;
      case "`recept`":
        return recept;
      case "`exType`":
        return exType;
      case "`deadline`":
        return deadline;
      case "`range`":
        return range;
      case "`same`":
        return same;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final void updateAutoIncrement(ChargingDataCache model, Number id) {
    // Called with the key SQLite assigned on insert; the Number is narrowed with intValue before
    // it is stored in model.id.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ChargingDataCache model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op, so adding or changing columns on an existing
    // table takes a migration rather than an edit here.
    return "CREATE TABLE IF NOT EXISTS `cached_data_charging`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `type` INTEGER, `title` TEXT, `shareContent` TEXT, `recomment` TEXT, `jsonImageSrc` TEXT, `recept` TEXT, `exType` INTEGER, `deadline` TEXT, `range` TEXT, `same` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so that SQLite's AUTOINCREMENT picks it. The eleven placeholders are filled by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `cached_data_charging`(`userId`,`type`,`title`,`shareContent`,`recomment`,`jsonImageSrc`,`recept`,`exType`,`deadline`,`range`,`same`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChargingDataCache model, int start) {
    // Placeholders are offset by start. With start 0, userId is ?1 and same is ?11;
    // bindToStatement passes 1, so the same values shift to ?2 through ?12 after id.
    // bindStringOrNull writes SQL NULL for null strings, and the three int columns use bindLong.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindLong(2 + start, model.getType());
    statement.bindStringOrNull(3 + start, model.getTitle());
    statement.bindStringOrNull(4 + start, model.getShareContent());
    statement.bindStringOrNull(5 + start, model.getRecomment());
    statement.bindStringOrNull(6 + start, model.getJsonImageSrc());
    statement.bindStringOrNull(7 + start, model.getRecept());
    statement.bindLong(8 + start, model.getExType());
    statement.bindStringOrNull(9 + start, model.getDeadline());
    statement.bindStringOrNull(10 + start, model.getRange());
    statement.bindLong(11 + start, model.getSame());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // A full-row insert that includes id, with twelve placeholders, filled by bindToStatement.
    return "INSERT INTO `cached_data_charging`(`id`,`userId`,`type`,`title`,`shareContent`,`recomment`,`jsonImageSrc`,`recept`,`exType`,`deadline`,`range`,`same`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ChargingDataCache model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChargingDataCache model) {
    // Positions 1 to 12 fill the SET list and 13 fills the WHERE clause, so id is bound twice. For
    // example, with id 7 the statement sets id=7 and updates the row WHERE id=7.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindLong(3, model.getType());
    statement.bindStringOrNull(4, model.getTitle());
    statement.bindStringOrNull(5, model.getShareContent());
    statement.bindStringOrNull(6, model.getRecomment());
    statement.bindStringOrNull(7, model.getJsonImageSrc());
    statement.bindStringOrNull(8, model.getRecept());
    statement.bindLong(9, model.getExType());
    statement.bindStringOrNull(10, model.getDeadline());
    statement.bindStringOrNull(11, model.getRange());
    statement.bindLong(12, model.getSame());
    statement.bindLong(13, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChargingDataCache model) {
    // Fills the single placeholder of getDeleteStatementQuery with the row's id.
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_data_charging` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `cached_data_charging` SET `id`=?,`userId`=?,`type`=?,`title`=?,`shareContent`=?,`recomment`=?,`jsonImageSrc`=?,`recept`=?,`exType`=?,`deadline`=?,`range`=?,`same`=? WHERE `id`=?";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ChargingDataCache model) {
    // Keys keep the backtick quoting used in the SQL. id is put only here; bindToInsertValues
    // omits it, just as getInsertStatementQuery does.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ChargingDataCache model) {
    contentValues.put("`userId`", model.userId);
    contentValues.put("`type`", model.getType());
    contentValues.put("`title`", model.getTitle());
    contentValues.put("`shareContent`", model.getShareContent());
    contentValues.put("`recomment`", model.getRecomment());
    contentValues.put("`jsonImageSrc`", model.getJsonImageSrc());
    contentValues.put("`recept`", model.getRecept());
    contentValues.put("`exType`", model.getExType());
    contentValues.put("`deadline`", model.getDeadline());
    contentValues.put("`range`", model.getRange());
    contentValues.put("`same`", model.getSame());
  }

  @Override
  public final boolean exists(ChargingDataCache model, DatabaseWrapper wrapper) {
    // A model whose id is 0 or negative counts as absent without any query being run. Otherwise it
    // counts the rows that match that id.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ChargingDataCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChargingDataCache model) {
    // Columns are read by name, so the cursor's column order does not matter. getIntOrDefault and
    // getStringOrDefault fall back to 0 for ints and null for strings when a column is missing or
    // NULL.
    model.id = cursor.getIntOrDefault("id");
    model.userId = cursor.getStringOrDefault("userId");
    model.setType(cursor.getIntOrDefault("type"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setShareContent(cursor.getStringOrDefault("shareContent"));
    model.setRecomment(cursor.getStringOrDefault("recomment"));
    model.setJsonImageSrc(cursor.getStringOrDefault("jsonImageSrc"));
    model.setRecept(cursor.getStringOrDefault("recept"));
    model.setExType(cursor.getIntOrDefault("exType"));
    model.setDeadline(cursor.getStringOrDefault("deadline"));
    model.setRange(cursor.getStringOrDefault("range"));
    model.setSame(cursor.getIntOrDefault("same"));
  }

  @Override
  public final ChargingDataCache newInstance() {
    return new ChargingDataCache();
  }

  @Override
  public final ModelSaver<ChargingDataCache> createSingleModelSaver() {
    // AutoIncrementModelSaver inserts through getInsertStatementQuery, then calls
    // updateAutoIncrement with the new row id.
    return new AutoIncrementModelSaver<ChargingDataCache>();
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same form used inside every SQL string above.
    return "`cached_data_charging`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
