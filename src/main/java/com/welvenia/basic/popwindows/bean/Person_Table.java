/*
 * Maps Person objects to the SQLite table cached_person for the DBFlow library. The static
 * Property fields name the eleven columns for queries, and getProperty resolves a column name to
 * one of them. The bind methods copy a Person's fields into ContentValues or prepared statements,
 * in the same column order as the SQL strings at the end of the class. loadFromCursor copies a row
 * back into a Person. id is an autoincrement primary key, so inserts leave it out and the saver
 * writes the new key back through updateAutoIncrement.
 */
package com.welvenia.basic.popwindows.bean;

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
   * Each Property names one column of Person and is used to build typed query conditions, as
   * getPrimaryConditionClause does with id.
   */
  public static final Property<Integer> id =
      new Property<Integer>(Person.class, "id");

  public static final Property<String> sid =
      new Property<String>(Person.class, "sid");

  public static final Property<String> sname =
      new Property<String>(Person.class, "sname");

  public static final Property<String> savtar =
      new Property<String>(Person.class, "savtar");

  public static final Property<String> num =
      new Property<String>(Person.class, "num");

  public static final Property<String> s =
      new Property<String>(Person.class, "s");

  public static final Property<String> pid =
      new Property<String>(Person.class, "pid");

  public static final Property<String> did =
      new Property<String>(Person.class, "did");

  public static final Property<String> dname =
      new Property<String>(Person.class, "dname");

  public static final Property<Boolean> isAdd =
      new Property<Boolean>(Person.class, "isAdd");

  public static final Property<Integer> personType =
      new Property<Integer>(Person.class, "personType");

  /**
   * The order here matches the column order of the table and of the compiled insert statement.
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
  public final Person newInstance() {
    return new Person();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is wrapped in backticks when it is not already, so both "sid" and "`sid`" reach the
    // case "`sid`".
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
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
        // Any name that is not one of the eleven columns throws, including names with other case
        // or spacing.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Stores the key the database assigned after an insert. intValue cuts a long key down to int.
   */
  @Override
  public final void updateAutoIncrement(Person model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Person model) {
    return model.id;
  }

  /**
   * This saver inserts with getInsertStatementQuery, which leaves id out, and then hands the new
   * row id to updateAutoIncrement.
   */
  @Override
  public final ModelSaver<Person> createSingleModelSaver() {
    return new AutoIncrementModelSaver<Person>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Person model) {
    // id is left out here, so an insert built from these values gets its key from the database.
    values.put("`sid`", model.sid);
    values.put("`sname`", model.sname);
    values.put("`savtar`", model.savtar);
    values.put("`num`", model.num);
    values.put("`s`", model.s);
    values.put("`pid`", model.pid);
    values.put("`did`", model.did);
    values.put("`dname`", model.dname);
    // Booleans are stored as 1 or 0 in the INTEGER column isAdd.
    values.put("`isAdd`", model.isAdd ? 1 : 0);
    values.put("`personType`", model.personType);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Person model) {
    // Update values also carry id, and then the same ten columns as an insert.
    values.put("`id`", model.id);

    bindToInsertValues(values, model);
  }

  /**
   * Binds ten columns at start+1 to start+10. With start 0 they fill the ten placeholders of
   * getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Person model, int start) {
    statement.bindStringOrNull(start + 1, model.sid);
    statement.bindStringOrNull(start + 2, model.sname);
    statement.bindStringOrNull(start + 3, model.savtar);
    statement.bindStringOrNull(start + 4, model.num);
    statement.bindStringOrNull(start + 5, model.s);
    statement.bindStringOrNull(start + 6, model.pid);
    statement.bindStringOrNull(start + 7, model.did);
    statement.bindStringOrNull(start + 8, model.dname);
    statement.bindLong(start + 9, model.isAdd ? 1 : 0);
    statement.bindLong(start + 10, model.personType);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Person model) {
    // id takes placeholder 1 and start 1 moves the other columns to 2 to 11, which matches the
    // eleven placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Person model) {
    // Placeholders 1 to 11 are the SET list of getUpdateStatementQuery, in its column order.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.sid);
    statement.bindStringOrNull(3, model.sname);
    statement.bindStringOrNull(4, model.savtar);
    statement.bindStringOrNull(5, model.num);
    statement.bindStringOrNull(6, model.s);
    statement.bindStringOrNull(7, model.pid);
    statement.bindStringOrNull(8, model.did);
    statement.bindStringOrNull(9, model.dname);
    statement.bindLong(10, model.isAdd ? 1 : 0);
    statement.bindLong(11, model.personType);
    // Placeholder 12 is the WHERE id; the row is matched by the model's current id, the same value
    // written to SET id at placeholder 1.
    statement.bindLong(12, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Person model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Person model) {
    // The OrDefault getters give the type's default, 0 or null, when the column is absent from the
    // cursor or holds NULL.
    model.id = cursor.getIntOrDefault("id");
    model.sid = cursor.getStringOrDefault("sid");
    model.sname = cursor.getStringOrDefault("sname");
    model.savtar = cursor.getStringOrDefault("savtar");
    model.num = cursor.getStringOrDefault("num");
    model.s = cursor.getStringOrDefault("s");
    model.pid = cursor.getStringOrDefault("pid");
    model.did = cursor.getStringOrDefault("did");
    model.dname = cursor.getStringOrDefault("dname");
    // isAdd is read by hand. A missing column or a NULL value gives false; otherwise getBoolean
    // reads the stored 0 or 1.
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
    // An id of 0 or less counts as not saved without querying; otherwise it counts the rows whose
    // id equals the model's id.
    return model.id > 0 && SQLite.selectCountOf()
    .from(Person.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Person model) {
    // The primary key is id alone, so this clause is the single condition id = model.id.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Holds eleven placeholders, id included, to match bindToStatement.
    return "INSERT INTO `cached_person`(`id`,`sid`,`sname`,`savtar`,`num`,`s`,`pid`,`did`,`dname`,`isAdd`,`personType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is INTEGER PRIMARY KEY AUTOINCREMENT, and isAdd and personType are stored as INTEGER.
    return "CREATE TABLE IF NOT EXISTS `cached_person`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `sname` TEXT, `savtar` TEXT, `num` TEXT, `s` TEXT, `pid` TEXT, `did` TEXT, `dname` TEXT, `isAdd` INTEGER, `personType` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cached_person` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so SQLite assigns it; the ten placeholders match bindToInsertStatement with
    // start 0.
    return "INSERT INTO `cached_person`(`sid`,`sname`,`savtar`,`num`,`s`,`pid`,`did`,`dname`,`isAdd`,`personType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`cached_person`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Holds twelve placeholders: eleven SET values and then the id in WHERE, as bound by
    // bindToUpdateStatement.
    return "UPDATE `cached_person` SET `id`=?,`sid`=?,`sname`=?,`savtar`=?,`num`=?,`s`=?,`pid`=?,`did`=?,`dname`=?,`isAdd`=?,`personType`=? WHERE `id`=?";
  }
}
