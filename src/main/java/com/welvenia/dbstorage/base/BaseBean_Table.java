/*
 * DBFlow model adapter that maps BaseBean objects to rows of the WelveniaDB table. Static Property
 * objects name each column for queries, and the SQL strings define the table and its insert,
 * update and delete statements. The bind methods fill those statements' placeholders from a
 * BaseBean in the same column order, and loadFromCursor does the reverse when rows are read. The
 * auto-increment hooks write the generated id back into the model after an insert.
 */
package com.welvenia.dbstorage.base;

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
 * This is generated code. Please do not modify
 */
public final class BaseBean_Table extends ModelAdapter<BaseBean> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(BaseBean.class, "id");

  public static final Property<String> account = new Property<>(BaseBean.class, "account");

  public static final Property<String> schoolid = new Property<>(BaseBean.class, "schoolid");

  public static final Property<String> createtime = new Property<>(BaseBean.class, "createtime");

  public static final Property<String> updatetime = new Property<>(BaseBean.class, "updatetime");

  public static final Property<String> versioncode = new Property<>(BaseBean.class, "versioncode");

  public static final Property<String> tag = new Property<>(BaseBean.class, "tag");

  public static final Property<String> md5 = new Property<>(BaseBean.class, "md5");

  public static final Property<String> bean = new Property<>(BaseBean.class, "bean");

  /**
   * Column order here matches the column lists of the SQL statements below; getAllColumnProperties
   * returns this array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, account, schoolid, createtime, updatetime, versioncode, tag, md5, bean};

  public BaseBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BaseBean> getModelClass() {
    return BaseBean.class;
  }

  @Override
  public final BaseBean newInstance() {
    return new BaseBean();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both md5 and `md5` resolve to the md5
    // property; any other name throws.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`id`":
        return id;

      case "`account`":
        return account;

      case "`schoolid`":
        return schoolid;

      case "`createtime`":
        return createtime;

      case "`updatetime`":
        return updatetime;

      case "`versioncode`":
        return versioncode;

      case "`tag`":
        return tag;

      case "`md5`":
        return md5;

      case "`bean`":
        return bean;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(BaseBean baseBean, Number id) {
    // Receives the row id produced by AUTOINCREMENT and narrows it to int before storing it in the
    // model.
    baseBean.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BaseBean baseBean) {
    return baseBean.getId();
  }

  @Override
  public final ModelSaver<BaseBean> createSingleModelSaver() {
    // The auto-increment saver works through getAutoIncrementingId and updateAutoIncrement above
    // to read and store the id.
    return new AutoIncrementModelSaver<BaseBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BaseBean model) {
    // The id column is left out so SQLite assigns it; bindToContentValues adds it when a full row
    // is needed.
    values.put("`account`", model.getAccount());
    values.put("`schoolid`", model.getSchoolid());
    values.put("`createtime`", model.getCreatetime());
    values.put("`updatetime`", model.getUpdatetime());
    values.put("`versioncode`", model.getVersioncode());
    values.put("`tag`", model.getTag());
    values.put("`md5`", model.getMd5());
    values.put("`bean`", model.getBean());
  }

  @Override
  public final void bindToContentValues(ContentValues values, BaseBean model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BaseBean model, int start) {
    // Placeholders are 1-based and shifted by start. With start 0, the eight values fill ?1 to ?8
    // of the insert query without id; with start 1, they fill ?2 to ?9 after the id.
    statement.bindStringOrNull(1 + start, model.getAccount());
    statement.bindStringOrNull(2 + start, model.getSchoolid());
    statement.bindStringOrNull(3 + start, model.getCreatetime());
    statement.bindStringOrNull(4 + start, model.getUpdatetime());
    statement.bindStringOrNull(5 + start, model.getVersioncode());
    statement.bindStringOrNull(6 + start, model.getTag());
    statement.bindStringOrNull(7 + start, model.getMd5());
    statement.bindStringOrNull(8 + start, model.getBean());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BaseBean model) {
    // Binds id to the first placeholder of the compiled nine-column insert, then fills the other
    // columns from position 2.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BaseBean model) {
    // The update query has ten placeholders: id appears at position 1 in the SET list and again at
    // position 10 in the WHERE clause, and both take the model's current id.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getAccount());
    statement.bindStringOrNull(3, model.getSchoolid());
    statement.bindStringOrNull(4, model.getCreatetime());
    statement.bindStringOrNull(5, model.getUpdatetime());
    statement.bindStringOrNull(6, model.getVersioncode());
    statement.bindStringOrNull(7, model.getTag());
    statement.bindStringOrNull(8, model.getMd5());
    statement.bindStringOrNull(9, model.getBean());
    statement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BaseBean model) {
    // The delete query has one placeholder, the id.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BaseBean model) {
    // Columns are read by name, so the cursor's column order does not matter; the OrDefault
    // getters fall back to a default value instead of failing when a value is missing.
    model.setId(cursor.getIntOrDefault("id"));
    model.setAccount(cursor.getStringOrDefault("account"));
    model.setSchoolid(cursor.getStringOrDefault("schoolid"));
    model.setCreatetime(cursor.getStringOrDefault("createtime"));
    model.setUpdatetime(cursor.getStringOrDefault("updatetime"));
    model.setVersioncode(cursor.getStringOrDefault("versioncode"));
    model.setTag(cursor.getStringOrDefault("tag"));
    model.setMd5(cursor.getStringOrDefault("md5"));
    model.setBean(cursor.getStringOrDefault("bean"));
  }

  @Override
  public final boolean exists(BaseBean model, DatabaseWrapper wrapper) {
    // A non-positive id short-circuits to false without running the count query; for example, id 0
    // never reaches the database.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(BaseBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BaseBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are identified by id alone; exists above builds its WHERE clause from this.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `WelveniaDB`(`id`,`account`,`schoolid`,`createtime`,`updatetime`,`versioncode`,`tag`,`md5`,`bean`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op. Apart from the integer id, every column is
    // TEXT, including createtime and updatetime.
    return "CREATE TABLE IF NOT EXISTS `WelveniaDB`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT, `schoolid` TEXT, `createtime` TEXT, `updatetime` TEXT, `versioncode` TEXT, `tag` TEXT, `md5` TEXT, `bean` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `WelveniaDB` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so AUTOINCREMENT picks it; the row is stored in the table WelveniaDB inside the
    // WelveniaApp database.
    return "INSERT INTO `WelveniaDB`(`account`,`schoolid`,`createtime`,`updatetime`,`versioncode`,`tag`,`md5`,`bean`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`WelveniaDB`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Both the SET id and the WHERE id come from the same model value, so this statement cannot
    // move a row to a different id.
    return "UPDATE `WelveniaDB` SET `id`=?,`account`=?,`schoolid`=?,`createtime`=?,`updatetime`=?,`versioncode`=?,`tag`=?,`md5`=?,`bean`=? WHERE `id`=?";
  }
}
