/*
 * Maps the User model to the SQLite table `User` for DBFlow: it names each of its 19 columns as a
 * typed Property, supplies the create, insert, update and delete SQL, and copies fields between a
 * User and statements, ContentValues or cursors. The id column is an AUTOINCREMENT primary key, so
 * there are two insert paths: one leaves id out for the database to assign, and the other binds it
 * explicitly. The positional binders must follow the column order in these SQL strings, which is
 * also the order of ALL_COLUMN_PROPERTIES.
 */
package com.welvenia.teach.android.course.Model.Login;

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

public final class User_Table extends ModelAdapter<User> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(User.class, "id");

  public static final Property<String> account = new Property<String>(User.class, "account");

  public static final Property<String> img = new Property<String>(User.class, "img");

  public static final Property<String> role = new Property<String>(User.class, "role");

  public static final Property<String> name = new Property<String>(User.class, "name");

  public static final Property<String> IDcard = new Property<String>(User.class, "IDcard");

  public static final Property<Integer> sex = new Property<Integer>(User.class, "sex");

  public static final Property<String> schoolname = new Property<String>(User.class, "schoolname");

  public static final Property<String> edu = new Property<String>(User.class, "edu");

  public static final Property<String> mm = new Property<String>(User.class, "mm");

  public static final Property<String> cn = new Property<String>(User.class, "cn");

  public static final Property<String> time = new Property<String>(User.class, "time");

  public static final Property<String> sys = new Property<String>(User.class, "sys");

  public static final Property<String> num = new Property<String>(User.class, "num");

  public static final Property<String> nickname = new Property<String>(User.class, "nickname");

  public static final Property<Integer> flag = new Property<Integer>(User.class, "flag");

  public static final Property<String> sub = new Property<String>(User.class, "sub");

  public static final Property<String> head = new Property<String>(User.class, "head");

  public static final Property<Integer> state = new Property<Integer>(User.class, "state");

  /**
   * Lists the 19 columns in table order. getAllColumnProperties returns this same array instance
   * to every caller, so a change to it is seen everywhere.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, account, img, role, name, IDcard, sex, schoolname, edu, mm, cn, time, sys, num, nickname, flag, sub, head, state};

  public User_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<User> getModelClass() {
    return User.class;
  }

  @Override
  public final User newInstance() {
    return new User();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "name" and "`name`" reach the case
    // "`name`". The switch is case-sensitive, so "Name" falls through to the exception.
    final String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`id`":
        return id;
      case "`account`":
        return account;
      case "`img`":
        return img;
      case "`role`":
        return role;
      case "`name`":
        // This is qualified because the local variable name shadows the static field of the same
        // name here.
        return User_Table.name;
      case "`IDcard`":
        return IDcard;
      case "`sex`":
        return sex;
      case "`schoolname`":
        return schoolname;
      case "`edu`":
        return edu;
      case "`mm`":
        return mm;
      case "`cn`":
        return cn;
      case "`time`":
        return time;
      case "`sys`":
        return sys;
      case "`num`":
        return num;
      case "`nickname`":
        return nickname;
      case "`flag`":
        return flag;
      case "`sub`":
        return sub;
      case "`head`":
        return head;
      case "`state`":
        return state;
      default:
        // Any column that is not in this table ends here rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(User model, Number id) {
    // Writes the row id assigned by the database back into the model after an insert, narrowing
    // the Number to an int.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(User model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this also binds id, giving 19 placeholders, which
    // bindToStatement fills.
    return "INSERT INTO `User`(`id`,`account`,`img`,`role`,`name`,`IDcard`,`sex`,`schoolname`,`edu`,`mm`,`cn`,`time`,`sys`,`num`,`nickname`,`flag`,`sub`,`head`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this harmless to run when the table already exists. AUTOINCREMENT lets
    // SQLite assign id whenever it is left out.
    return "CREATE TABLE IF NOT EXISTS `User`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT, `img` TEXT, `role` TEXT, `name` TEXT, `IDcard` TEXT, `sex` INTEGER, `schoolname` TEXT, `edu` TEXT, `mm` TEXT, `cn` TEXT, `time` TEXT, `sys` TEXT, `num` TEXT, `nickname` TEXT, `flag` INTEGER, `sub` TEXT, `head` TEXT, `state` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is the id, which bindToDeleteStatement binds.
    return "DELETE FROM `User` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so that SQLite assigns it. bindToInsertStatement fills the 18 placeholders
    // with start 0.
    return "INSERT INTO `User`(`account`,`img`,`role`,`name`,`IDcard`,`sex`,`schoolname`,`edu`,`mm`,`cn`,`time`,`sys`,`num`,`nickname`,`flag`,`sub`,`head`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`User`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are 20 placeholders: the 19 SET values, then the id in WHERE, matching
    // bindToUpdateStatement.
    return "UPDATE `User` SET `id`=?,`account`=?,`img`=?,`role`=?,`name`=?,`IDcard`=?,`sex`=?,`schoolname`=?,`edu`=?,`mm`=?,`cn`=?,`time`=?,`sys`=?,`num`=?,`nickname`=?,`flag`=?,`sub`=?,`head`=?,`state`=? WHERE `id`=?";
  }

  @Override
  public final ModelSaver<User> createSingleModelSaver() {
    // This saver relies on getAutoIncrementingId and updateAutoIncrement above to move the id
    // between the model and the database.
    return new AutoIncrementModelSaver<User>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, User model) {

    // Keys are backtick-quoted like the SQL. id is not put here, so an insert built from these
    // values gets a new id.
    values.put("`account`", model.account);
    values.put("`img`", model.img);
    values.put("`role`", model.role);
    values.put("`name`", model.name);
    values.put("`IDcard`", model.IDcard);
    values.put("`sex`", model.sex);
    values.put("`schoolname`", model.schoolname);
    values.put("`edu`", model.edu);
    values.put("`mm`", model.mm);
    values.put("`cn`", model.cn);
    values.put("`time`", model.time);
    values.put("`sys`", model.sys);
    values.put("`num`", model.num);
    values.put("`nickname`", model.nickname);
    values.put("`flag`", model.flag);
    values.put("`sub`", model.sub);
    values.put("`head`", model.head);
    values.put("`state`", model.state);
  }

  @Override
  public final void bindToContentValues(ContentValues values, User model) {
    // Adds id first and then reuses the insert values, which gives all 19 columns.
    values.put("`id`", model.id);

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
    // Indexes are 1-based and shifted by start. With start 0, account lands at 1 and state at 18;
    // with start 1 they move to 2 and 19, leaving slot 1 for id. bindStringOrNull binds NULL for a
    // null string.
    statement.bindStringOrNull(1 + start, model.account);
    statement.bindStringOrNull(2 + start, model.img);
    statement.bindStringOrNull(3 + start, model.role);
    statement.bindStringOrNull(4 + start, model.name);
    statement.bindStringOrNull(5 + start, model.IDcard);
    statement.bindLong(6 + start, model.sex);
    statement.bindStringOrNull(7 + start, model.schoolname);
    statement.bindStringOrNull(8 + start, model.edu);
    statement.bindStringOrNull(9 + start, model.mm);
    statement.bindStringOrNull(10 + start, model.cn);
    statement.bindStringOrNull(11 + start, model.time);
    statement.bindStringOrNull(12 + start, model.sys);
    statement.bindStringOrNull(13 + start, model.num);
    statement.bindStringOrNull(14 + start, model.nickname);
    statement.bindLong(15 + start, model.flag);
    statement.bindStringOrNull(16 + start, model.sub);
    statement.bindStringOrNull(17 + start, model.head);
    statement.bindLong(18 + start, model.state);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, User model) {
    // id takes slot 1, and start 1 pushes the other 18 values into slots 2 to 19, matching the 19
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, User model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
    // Slot 20 is the id in the WHERE clause, so the row is rewritten in place, including its own
    // id column.
    statement.bindLong(20, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, User model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, User model) {
    // Columns are looked up by name, so their order in the cursor does not matter. A column that
    // is absent or null gives 0 for ints and null for strings.
    model.id = cursor.getIntOrDefault("id");
    model.account = cursor.getStringOrDefault("account");
    model.img = cursor.getStringOrDefault("img");
    model.role = cursor.getStringOrDefault("role");
    model.name = cursor.getStringOrDefault("name");
    model.IDcard = cursor.getStringOrDefault("IDcard");
    model.sex = cursor.getIntOrDefault("sex");
    model.schoolname = cursor.getStringOrDefault("schoolname");
    model.edu = cursor.getStringOrDefault("edu");
    model.mm = cursor.getStringOrDefault("mm");
    model.cn = cursor.getStringOrDefault("cn");
    model.time = cursor.getStringOrDefault("time");
    model.sys = cursor.getStringOrDefault("sys");
    model.num = cursor.getStringOrDefault("num");
    model.nickname = cursor.getStringOrDefault("nickname");
    model.flag = cursor.getIntOrDefault("flag");
    model.sub = cursor.getStringOrDefault("sub");
    model.head = cursor.getStringOrDefault("head");
    model.state = cursor.getIntOrDefault("state");
  }

  @Override
  public final boolean exists(User model, DatabaseWrapper wrapper) {
    // An id of 0 or below, as on a model never inserted, is reported as missing without running a
    // query. Otherwise the method counts the rows whose id matches.
    return model.id > 0 && SQLite.selectCountOf()
    .from(User.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(User model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id equality is the only condition, so a row is identified by its id alone.
    clause.and(id.eq(model.id));
    return clause;
  }
}
