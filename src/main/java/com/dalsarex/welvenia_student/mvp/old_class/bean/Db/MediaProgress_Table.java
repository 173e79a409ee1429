/*
 * Maps the MediaProgress model onto the SQLite table `Stu_MediaInfo` for DBFlow, covering the
 * columns id, userId, rid, type, progress and iscur. The static Property fields name the columns
 * for queries, and getProperty resolves a column name back to one of them. Inserts leave id out so
 * SQLite assigns it, and the AutoIncrementModelSaver then writes the new key back through
 * updateAutoIncrement. Updates, deletes and exists all find a row by id alone. Each bind method
 * must keep its parameter positions in the same order as the matching SQL string below.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean.Db;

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
 * 媒体文件进度表
 */
public final class MediaProgress_Table extends ModelAdapter<MediaProgress> {
  /**
   * Integer primary key declared AUTOINCREMENT in getCreationQuery, so SQLite assigns its value on
   * insert.
   */
  public static final Property<Integer> id = new Property<Integer>(MediaProgress.class, "id");

  public static final Property<String> userId = new Property<String>(MediaProgress.class, "userId");

  public static final Property<String> rid = new Property<String>(MediaProgress.class, "rid");

  public static final Property<Integer> type = new Property<Integer>(MediaProgress.class, "type");

  public static final Property<Integer> progress = new Property<Integer>(MediaProgress.class, "progress");

  public static final Property<Integer> iscur = new Property<Integer>(MediaProgress.class, "iscur");

  /**
   * The order matches the column order in getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userId,rid,type,progress,iscur};

  public MediaProgress_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MediaProgress> getModelClass() {
    return MediaProgress.class;
  }

  @Override
  public final MediaProgress newInstance() {
    return new MediaProgress();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is quoted first, so both "id" and "`id`" match the `id` case. Any other name,
    // including a column from a different table, throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`rid`": {
        return rid;
      }
      case "`type`": {
        return type;
      }
      case "`progress`": {
        return progress;
      }
      case "`iscur`": {
        return iscur;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MediaProgress model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(MediaProgress model) {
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
  public final ModelSaver<MediaProgress> createSingleModelSaver() {
    // This saver inserts through the statement that omits id and then calls updateAutoIncrement,
    // so a new model gets its key without the caller setting one.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MediaProgress model) {
    values.put("`userId`", model.userId);
    values.put("`rid`", model.rid);
    values.put("`type`", model.type);
    values.put("`progress`", model.progress);
    values.put("`iscur`", model.iscur);
  }

  @Override
  public final void bindToContentValues(ContentValues values, MediaProgress model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MediaProgress model,
      int start) {
    statement.bindStringOrNull(start + 1, model.userId);
    statement.bindStringOrNull(start + 2, model.rid);
    statement.bindLong(start + 3, model.type);
    statement.bindLong(start + 4, model.progress);
    statement.bindLong(start + 5, model.iscur);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MediaProgress model) {
    // Slot 1 holds id, and the offset of 1 passed below puts the other five columns after it.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MediaProgress model) {
    // Binds seven values for getUpdateStatementQuery: slots 1 to 6 fill the SET list and slot 7
    // fills the WHERE clause. Because id is written to both, an update never changes a row's key.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindStringOrNull(3, model.rid);
    statement.bindLong(4, model.type);
    statement.bindLong(5, model.progress);
    statement.bindLong(6, model.iscur);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MediaProgress model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MediaProgress model) {
    // The OrDefault getters let a column that is missing or NULL in the cursor fall back to a
    // default instead of failing.
    model.id = cursor.getIntOrDefault("id");
    model.userId = cursor.getStringOrDefault("userId");
    model.rid = cursor.getStringOrDefault("rid");
    model.type = cursor.getIntOrDefault("type");
    model.progress = cursor.getIntOrDefault("progress");
    model.iscur = cursor.getIntOrDefault("iscur");
  }

  @Override
  public final boolean exists(MediaProgress model, DatabaseWrapper wrapper) {
    // An id of 0 or less short-circuits to false without a query, so a model that has never been
    // saved (id 0) counts as new.
    return model.id > 0 && SQLite.selectCountOf()
    .from(MediaProgress.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MediaProgress model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The table is named `Stu_MediaInfo`, not after the model class, and every statement in this
    // adapter targets it.
    return "CREATE TABLE IF NOT EXISTS `Stu_MediaInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `rid` TEXT, `type` INTEGER, `progress` INTEGER, `iscur` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Stu_MediaInfo`(`userId`,`rid`,`type`,`progress`,`iscur`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Stu_MediaInfo`(`id`,`userId`,`rid`,`type`,`progress`,`iscur`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Stu_MediaInfo` SET `id`=?,`userId`=?,`rid`=?,`type`=?,`progress`=?,`iscur`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Stu_MediaInfo` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Stu_MediaInfo`";
  }
}
