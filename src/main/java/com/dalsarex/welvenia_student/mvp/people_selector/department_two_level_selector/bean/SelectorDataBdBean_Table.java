/*
 * Maps SelectorDataBdBean objects to rows of the SQLite table `table_select` for DBFlow. The table
 * has an autoincrementing id plus the text columns tag and selectJson. The static Property fields
 * are column references for queries, such as the tag lookup in the presenter. The adapter methods
 * bind model fields to the insert, update and delete statements and read them back from a cursor.
 * On insert the id is left out for SQLite to assign, and updateAutoIncrement is the hook that
 * stores the generated id on the model.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean;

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

public final class SelectorDataBdBean_Table extends ModelAdapter<SelectorDataBdBean> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(SelectorDataBdBean.class, "id");

  public static final Property<String> tag = new Property<String>(SelectorDataBdBean.class, "tag");

  public static final Property<String> selectJson = new Property<String>(SelectorDataBdBean.class, "selectJson");

  /**
   * The order id, tag, selectJson matches the column order of both the creation query and the
   * compiled insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,tag,selectJson};

  public SelectorDataBdBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SelectorDataBdBean> getModelClass() {
    return SelectorDataBdBean.class;
  }

  @Override
  public final SelectorDataBdBean newInstance() {
    return new SelectorDataBdBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "tag" and "`tag`" match the backticked cases; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`tag`":
        return tag;
      case "`selectJson`":
        return selectJson;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final void updateAutoIncrement(SelectorDataBdBean model, Number id) {
    // Receives the row id that SQLite generated for an insert; longValue turns any Number type
    // into the long field.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(SelectorDataBdBean model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<SelectorDataBdBean> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SelectorDataBdBean>();
  }

  @Override
  public final String getTableName() {
    return "`table_select`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SelectorDataBdBean model) {
    // The id is omitted so that the autoincrement column takes its value from SQLite.
    values.put("`tag`", model.tag);
    values.put("`selectJson`", model.getSelectJson());
  }

  @Override
  public final void bindToContentValues(ContentValues values, SelectorDataBdBean model) {
    // The full-row form puts the current id ahead of the shared tag and selectJson values.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SelectorDataBdBean model,
      int start) {
    // With start 0, tag goes to position 1 and selectJson to 2; bindToStatement passes 1, so they
    // land at 2 and 3 behind the id.
    statement.bindStringOrNull(1 + start, model.tag);
    statement.bindStringOrNull(2 + start, model.getSelectJson());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SelectorDataBdBean model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SelectorDataBdBean model) {
    // Positions 1 to 3 fill the SET list and 4 fills the WHERE id, so the id is bound twice and
    // the row keeps its key.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.tag);
    statement.bindStringOrNull(3, model.getSelectJson());
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SelectorDataBdBean model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SelectorDataBdBean model) {
    // Null column values come back as defaults instead of failing, so a null id reads as 0.
    model.id = cursor.getLongOrDefault("id");
    model.tag = cursor.getStringOrDefault("tag");
    model.setSelectJson(cursor.getStringOrDefault("selectJson"));
  }

  @Override
  public final boolean exists(SelectorDataBdBean model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false without any query; otherwise a count of rows with that id
    // decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(SelectorDataBdBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SelectorDataBdBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `table_select`(`tag`,`selectJson`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `table_select` SET `id`=?,`tag`=?,`selectJson`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `table_select` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // tag has no unique constraint, so several rows can share a tag, while the presenter's
    // selectOne reads just one of them.
    return "CREATE TABLE IF NOT EXISTS `table_select`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tag` TEXT, `selectJson` TEXT)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `table_select`(`id`,`tag`,`selectJson`) VALUES (?,?,?)";
  }
}
