/*
 * Maps Person objects to and from the SQLite table `cached_person` for DBFlow. The static Property
 * fields name each column for queries. The bind methods copy model fields into ContentValues or
 * into numbered statement slots, and loadFromCursor copies a row back into a model. The SQL
 * strings and the bind methods must stay in step, because every placeholder is filled by position.
 * The database assigns the id on insert and updateAutoIncrement writes it back into the model;
 * updates, deletes and existence checks then select the row by id alone.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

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

  public static final Property<Boolean> isAdd = new Property<Boolean>(Person.class, "isAdd");

  public static final Property<Integer> personType = new Property<Integer>(Person.class, "personType");

  /**
   * Listed in the same column order as the CREATE TABLE statement, so keep both in step when
   * adding or reordering a column.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,sid,sname,savtar,num,s,pid,did,dname,isAdd,personType};

  public Person_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Person> getModelClass() {
    return Person.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quotes the name unless it is already quoted, so "sname" and "`sname`" both reach
    // the same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
        // Any name that is not one of this table's eleven columns ends here, including a different
        // case such as "isadd", because the string switch is case-sensitive.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Person model, Number id) {
    // Receives the key the database assigned to the new row; intValue narrows it to int before it
    // is stored in the model.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Person model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<Person> createSingleModelSaver() {
    // Returns a saver for tables whose key comes from the database, which goes with the id-less
    // insert query and with updateAutoIncrement.
    return new AutoIncrementModelSaver<Person>();
  }

  @Override
  public final Person newInstance() {
    return new Person();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Person model) {
    // Leaves out id so that an insert lets SQLite assign it; the keys carry backticks to match the
    // quoted column names.
    contentValues.put("`sid`", model.sid);
    contentValues.put("`sname`", model.sname);
    contentValues.put("`savtar`", model.savtar);
    contentValues.put("`num`", model.num);
    contentValues.put("`s`", model.s);
    contentValues.put("`pid`", model.pid);
    contentValues.put("`did`", model.did);
    contentValues.put("`dname`", model.dname);
    // The boolean is stored as 1 or 0 in the INTEGER column, and loadFromCursor reads it back as a
    // boolean.
    contentValues.put("`isAdd`", model.isAdd ? 1 : 0);
    contentValues.put("`personType`", model.personType);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Person model) {
    // Adds the current id first, for writes that keep the existing key, and then the same ten
    // fields an insert uses.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, Person model, int start) {
    // Slots run from start+1 to start+10 in the insert column order. With start 0 they fill the
    // ten placeholders of getInsertStatementQuery; bindToStatement passes 1, so they land in slots
    // 2 to 11 after id.
    databaseStatement.bindStringOrNull(1 + start, model.sid);
    databaseStatement.bindStringOrNull(2 + start, model.sname);
    databaseStatement.bindStringOrNull(3 + start, model.savtar);
    databaseStatement.bindStringOrNull(4 + start, model.num);
    databaseStatement.bindStringOrNull(5 + start, model.s);
    databaseStatement.bindStringOrNull(6 + start, model.pid);
    databaseStatement.bindStringOrNull(7 + start, model.did);
    databaseStatement.bindStringOrNull(8 + start, model.dname);
    databaseStatement.bindLong(9 + start, model.isAdd ? 1L : 0L);
    databaseStatement.bindLong(10 + start, model.personType);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, Person model) {
    // Slot 1 takes id, which matches the first column of getCompiledStatementQuery.
    databaseStatement.bindLong(1, model.id);
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Person model) {
    // The update query has twelve placeholders: slots 1 to 11 are the SET values in column order
    // and slot 12 is the WHERE id, so the same model.id is bound at both ends.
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
    databaseStatement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Person model) {
    // The OrDefault getters fall back to 0 for ints and null for strings when the cursor lacks the
    // column or holds null, so a partial projection does not throw.
    model.id = cursor.getIntOrDefault("id");
    model.sid = cursor.getStringOrDefault("sid");
    model.sname = cursor.getStringOrDefault("sname");
    model.savtar = cursor.getStringOrDefault("savtar");
    model.num = cursor.getStringOrDefault("num");
    model.s = cursor.getStringOrDefault("s");
    model.pid = cursor.getStringOrDefault("pid");
    model.did = cursor.getStringOrDefault("did");
    model.dname = cursor.getStringOrDefault("dname");
    // getColumnIndex gives -1 when the cursor has no such column; the check skips a missing or
    // null value, and isAdd then becomes false.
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
    // A model whose id is 0 or below has no row yet, so this returns false without running the
    // count query; otherwise it counts the rows that match the id clause.
    return model.id > 0 && SQLite.selectCountOf()
    .from(Person.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Person model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id identifies a row; the other columns play no part in matching.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Ten placeholders with id omitted, for inserts where SQLite assigns the key.
    return "INSERT INTO `cached_person`(`sid`,`sname`,`savtar`,`num`,`s`,`pid`,`did`,`dname`,`isAdd`,`personType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders with id first, for inserts that supply the key themselves.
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
  public final String getTableName() {
    return "`cached_person`";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on the INTEGER PRIMARY KEY keeps SQLite from reusing the ids of deleted rows,
    // and IF NOT EXISTS lets the statement run on every open without error.
    return "CREATE TABLE IF NOT EXISTS `cached_person`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `sname` TEXT, `savtar` TEXT, `num` TEXT, `s` TEXT, `pid` TEXT, `did` TEXT, `dname` TEXT, `isAdd` INTEGER, `personType` INTEGER)";
  }
}
