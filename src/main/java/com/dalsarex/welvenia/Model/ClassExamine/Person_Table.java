/*
 * Maps Person objects to rows of the SQLite table `cached_person` through DBFlow's ModelAdapter.
 * The static Property fields name each column for building queries. The bind methods copy model
 * fields into ContentValues or prepared statements in one fixed column order, and loadFromCursor
 * copies a row back into a model. Inserts leave id out so SQLite assigns it, and
 * AutoIncrementModelSaver stores the new key through updateAutoIncrement. Update, delete and
 * exists all select the row by id, so every SQL string and bind index must keep the same column
 * order.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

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

public final class Person_Table extends ModelAdapter<Person> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(Person.class, "id");

  public static final Property<String> sid = new Property<String>(Person.class, "sid");

  public static final Property<String> sname = new Property<String>(Person.class, "sname");

  public static final Property<String> savtar = new Property<String>(Person.class, "savtar");

  public static final Property<String> num = new Property<String>(Person.class, "num");

  public static final Property<String> s = new Property<String>(Person.class, "s");

  public static final Property<String> pid = new Property<String>(Person.class, "pid");

  public static final Property<String> did = new Property<String>(Person.class, "did");

  public static final Property<String> dname = new Property<String>(Person.class, "dname");

  /**
   * The Java boolean is stored as an INTEGER column holding 1 or 0.
   */
  public static final Property<Boolean> isAdd = new Property<Boolean>(Person.class, "isAdd");

  public static final Property<Integer> personType = new Property<Integer>(Person.class, "personType");

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets both "sid" and "`sid`" match the backticked cases below. Any name that is
    // not one of the eleven columns throws instead of returning null.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`sid`": {
        return sid;
      }
      case "`sname`": {
        return sname;
      }
      case "`savtar`": {
        return savtar;
      }
      case "`num`": {
        return num;
      }
      case "`s`": {
        return s;
      }
      case "`pid`": {
        return pid;
      }
      case "`did`": {
        return did;
      }
      case "`dname`": {
        return dname;
      }
      case "`isAdd`": {
        return isAdd;
      }
      case "`personType`": {
        return personType;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * The order matches the column list in getCreationQuery and getCompiledStatementQuery.
   * getAllColumnProperties hands out this same array rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,sid,sname,savtar,num,s,pid,did,dname,isAdd,personType};

  public Person_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Person> getModelClass() {
    return Person.class;
  }

  @Override
  public final String getTableName() {
    return "`cached_person`";
  }

  @Override
  public final Person newInstance() {
    return new Person();
  }

  @Override
  public final void updateAutoIncrement(Person model, Number id) {
    // Called after an insert with the row id that SQLite generated; intValue keeps only the low 32
    // bits of the number.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Person model) {
    // A model that has not been inserted still has id 0, and exists relies on that.
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<Person> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Person model) {
    // id is left out so the AUTOINCREMENT column assigns it; these ten keys match the column list
    // of getInsertStatementQuery.
    contentValues.put("`sid`", model.sid);
    contentValues.put("`sname`", model.sname);
    contentValues.put("`savtar`", model.savtar);
    contentValues.put("`num`", model.num);
    contentValues.put("`s`", model.s);
    contentValues.put("`pid`", model.pid);
    contentValues.put("`did`", model.did);
    contentValues.put("`dname`", model.dname);
    contentValues.put("`isAdd`", model.isAdd ? 1 : 0);
    contentValues.put("`personType`", model.personType);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Person model) {
    // Adds id first, then reuses the insert binding for the other ten columns, so the two methods
    // cannot drift apart.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, Person model,
      int start) {
    // Indices are offset by start. With start 0 the fields fill placeholders 1 to 10 of
    // getInsertStatementQuery. bindToStatement passes 1, so they fill 2 to 11 after id.
    databaseStatement.bindStringOrNull(start + 1, model.sid);
    databaseStatement.bindStringOrNull(start + 2, model.sname);
    databaseStatement.bindStringOrNull(start + 3, model.savtar);
    databaseStatement.bindStringOrNull(start + 4, model.num);
    databaseStatement.bindStringOrNull(start + 5, model.s);
    databaseStatement.bindStringOrNull(start + 6, model.pid);
    databaseStatement.bindStringOrNull(start + 7, model.did);
    databaseStatement.bindStringOrNull(start + 8, model.dname);
    databaseStatement.bindLong(start + 9, model.isAdd ? 1L : 0L);
    databaseStatement.bindLong(start + 10, model.personType);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, Person model) {
    // Fills placeholder 1 of getCompiledStatementQuery with the explicit id, then binds the
    // remaining fields at 2 to 11.
    databaseStatement.bindLong(1, model.id);
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Person model) {
    // Placeholders 1 to 11 are the SET list in SQL order, and placeholder 12 is the WHERE id.
    // Because the same id is bound to both, an update rewrites the row in place without changing
    // its key.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindStringOrNull(2, model.sid);
    databaseStatement.bindStringOrNull(3, model.sname);
    databaseStatement.bindStringOrNull(4, model.savtar);
    databaseStatement.bindStringOrNull(5, model.num);
    databaseStatement.bindStringOrNull(6, model.s);
    databaseStatement.bindStringOrNull(7, model.pid);
    databaseStatement.bindStringOrNull(8, model.did);
    databaseStatement.bindStringOrNull(9, model.dname);
    databaseStatement.bindLong(10, model.isAdd ? 1L : 0L);
    databaseStatement.bindLong(11, model.personType);
    databaseStatement.bindLong(12, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Person model) {
    // Binds the only placeholder, the WHERE id of getDeleteStatementQuery.
    databaseStatement.bindLong(1, model.id);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `cached_person`(`sid`,`sname`,`savtar`,`num`,`s`,`pid`,`did`,`dname`,`isAdd`,`personType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `cached_person`(`id`,`sid`,`sname`,`savtar`,`num`,`s`,`pid`,`did`,`dname`,`isAdd`,`personType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `cached_person` SET `id`=?,`sid`=?,`sname`=?,`savtar`=?,`num`=?,`s`=?,`pid`=?,`did`=?,`dname`=?,`isAdd`=?,`personType`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_person` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement a no-op when the table is already there, so it never
    // recreates or clears stored rows.
    return "CREATE TABLE IF NOT EXISTS `cached_person`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `sname` TEXT, `savtar` TEXT, `num` TEXT, `s` TEXT, `pid` TEXT, `did` TEXT, `dname` TEXT, `isAdd` INTEGER, `personType` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Person model) {
    // The OrDefault getters return 0 or null when a column is absent from the cursor or holds
    // NULL. Because of this, partial projections load without errors.
    model.id = cursor.getIntOrDefault("id");
    model.sid = cursor.getStringOrDefault("sid");
    model.sname = cursor.getStringOrDefault("sname");
    model.savtar = cursor.getStringOrDefault("savtar");
    model.num = cursor.getStringOrDefault("num");
    model.s = cursor.getStringOrDefault("s");
    model.pid = cursor.getStringOrDefault("pid");
    model.did = cursor.getStringOrDefault("did");
    model.dname = cursor.getStringOrDefault("dname");
    // isAdd has no OrDefault getter, so it is looked up by index. A missing column (-1) or a NULL
    // value falls back to false.
    int index_isAdd = cursor.getColumnIndex("isAdd");
    if (index_isAdd != -1 && !cursor.isNull(index_isAdd)) {
      model.isAdd = cursor.getBoolean(index_isAdd);
    } else {
      model.isAdd = false;
    }
    model.personType = cursor.getIntOrDefault("personType");
  }

  @Override
  public final boolean exists(Person model, DatabaseWrapper wrapper) {
    // The id check short-circuits. A model with id 0 or below counts as new without any query;
    // otherwise the method counts the rows that match its id.
    return model.id > 0 && SQLite.selectCountOf()
    .from(Person.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Person model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is the single id column, so the clause is always one equality.
    clause.and(id.eq(model.id));
    return clause;
  }
}
