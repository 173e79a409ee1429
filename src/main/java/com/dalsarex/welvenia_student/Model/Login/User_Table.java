/*
 * Maps User objects to and from a SQLite table named User for the DBFlow library. The static
 * Property columns feed query building and name lookup. The bind methods copy model fields into
 * ContentValues or numbered statement arguments, in the same column order as the SQL strings at
 * the end, and loadFromCursor copies a row back. The integer id is the autoincrement primary key:
 * inserts leave it out, the saver writes the assigned value back into the model, and updates,
 * deletes and existence checks match on it. Argument positions in each bind method must stay in
 * step with the matching query string.
 */
package com.dalsarex.welvenia_student.Model.Login;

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
   * Typed column handles used to build queries against this table, for example
   * User_Table.id.eq(5).
   */
  public static final Property<Integer> id = new Property(User.class, "id");

  public static final Property<String> account = new Property(User.class, "account");

  public static final Property<String> img = new Property(User.class, "img");

  public static final Property<String> role = new Property(User.class, "role");

  public static final Property<String> name = new Property(User.class, "name");

  public static final Property<String> IDcard = new Property(User.class, "IDcard");

  public static final Property<Integer> sex = new Property(User.class, "sex");

  public static final Property<String> schoolname = new Property(User.class, "schoolname");

  public static final Property<String> edu = new Property(User.class, "edu");

  public static final Property<String> mm = new Property(User.class, "mm");

  public static final Property<String> cn = new Property(User.class, "cn");

  public static final Property<String> time = new Property(User.class, "time");

  public static final Property<String> sys = new Property(User.class, "sys");

  public static final Property<String> num = new Property(User.class, "num");

  public static final Property<String> nickname = new Property(User.class, "nickname");

  public static final Property<Integer> flag = new Property(User.class, "flag");

  public static final Property<String> sub = new Property(User.class, "sub");

  public static final Property<String> head = new Property(User.class, "head");

  public static final Property<Integer> state = new Property(User.class, "state");

  /**
   * The order here matches the creation query and the full insert query; getAllColumnProperties
   * returns this same array instance.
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
    // Quoting first lets both plain and backticked names match, so "id" and "`id`" both return the
    // id property; any other name falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`":{
        return id;
      }
      
      case "`account`":{
        return account;
      }
      
      case "`img`":{
        return img;
      }
      
      case "`role`":{
        return role;
      }
      
      case "`name`":{
        return name;
      }
      
      case "`IDcard`":{
        return IDcard;
      }
      
      case "`sex`":{
        return sex;
      }
      
      case "`schoolname`":{
        return schoolname;
      }
      
      case "`edu`":{
        return edu;
      }
      
      case "`mm`":{
        return mm;
      }
      
      case "`cn`":{
        return cn;
      }
      
      case "`time`":{
        return time;
      }
      
      case "`sys`":{
        return sys;
      }
      
      case "`num`":{
        return num;
      }
      
      case "`nickname`":{
        return nickname;
      }
      
      case "`flag`":{
        return flag;
      }
      
      case "`sub`":{
        return sub;
      }
      
      case "`head`":{
        return head;
      }
      
      case "`state`":{
        return state;
      }
      
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Receives the row id after an insert; intValue keeps only the low 32 bits of a long value.
   */
  @Override
  public final void updateAutoIncrement(User _tmp, Number id) {
    _tmp.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(User model) {
    return model.id;
  }

  /**
   * The autoincrement saver uses updateAutoIncrement and getAutoIncrementingId, so a newly
   * inserted User gets its id filled in.
   */
  @Override
  public final ModelSaver<User> createSingleModelSaver() {
    return new AutoIncrementModelSaver<User>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves id out so SQLite assigns it on insert; the keys carry backticks to match the quoted
   * column names in the SQL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, User model) {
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
    // Adds id ahead of the other columns, for writes that must carry the existing key.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Fills positions start+1 through start+18 in the column order of getInsertStatementQuery; with
   * start 0 they fill its 18 placeholders, and bindToStatement passes 1 to shift them past id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
    statement.bindStringOrNull(start + 1, model.account);
    statement.bindStringOrNull(start + 2, model.img);
    statement.bindStringOrNull(start + 3, model.role);
    statement.bindStringOrNull(start + 4, model.name);
    statement.bindStringOrNull(start + 5, model.IDcard);
    // sex, flag and state are bound as integers; the text columns become SQL NULL when the field
    // is null.
    statement.bindLong(start + 6, model.sex);
    statement.bindStringOrNull(start + 7, model.schoolname);
    statement.bindStringOrNull(start + 8, model.edu);
    statement.bindStringOrNull(start + 9, model.mm);
    statement.bindStringOrNull(start + 10, model.cn);
    statement.bindStringOrNull(start + 11, model.time);
    statement.bindStringOrNull(start + 12, model.sys);
    statement.bindStringOrNull(start + 13, model.num);
    statement.bindStringOrNull(start + 14, model.nickname);
    statement.bindLong(start + 15, model.flag);
    statement.bindStringOrNull(start + 16, model.sub);
    statement.bindStringOrNull(start + 17, model.head);
    statement.bindLong(start + 18, model.state);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, User model) {
    // Position 1 takes id, which gives the 19 arguments of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, User model) {
    // SET takes id and then the 18 other columns at positions 1 to 19, and position 20 fills the
    // WHERE id=? placeholder; both get the same id, so the row keeps its key.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(1 + 1, model.account);
    statement.bindStringOrNull(1 + 2, model.img);
    statement.bindStringOrNull(1 + 3, model.role);
    statement.bindStringOrNull(1 + 4, model.name);
    statement.bindStringOrNull(1 + 5, model.IDcard);
    statement.bindLong(1 + 6, model.sex);
    statement.bindStringOrNull(1 + 7, model.schoolname);
    statement.bindStringOrNull(1 + 8, model.edu);
    statement.bindStringOrNull(1 + 9, model.mm);
    statement.bindStringOrNull(1 + 10, model.cn);
    statement.bindStringOrNull(1 + 11, model.time);
    statement.bindStringOrNull(1 + 12, model.sys);
    statement.bindStringOrNull(1 + 13, model.num);
    statement.bindStringOrNull(1 + 14, model.nickname);
    statement.bindLong(1 + 15, model.flag);
    statement.bindStringOrNull(1 + 16, model.sub);
    statement.bindStringOrNull(1 + 17, model.head);
    statement.bindLong(1 + 18, model.state);
    statement.bindLong(20, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, User model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, User model) {
    // Reads each value by column name, so the order of the cursor's columns does not matter;
    // missing or null values take the cursor's default values instead.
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
    // An id of 0 or less counts as never saved and returns false without a query; otherwise it
    // counts rows with that id, so id 7 runs a count WHERE id=7.
    return model.id > 0 && SQLite.selectCountOf().from(User.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(User model) {
    // Matches on the primary key alone; exists uses this clause for its count.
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
    // Inserts an explicit id together with every other column; pairs with bindToStatement.
    return "INSERT INTO `User`(`id`,`account`,`img`,`role`,`name`,`IDcard`,`sex`,`schoolname`,`edu`,`mm`,`cn`,`time`,`sys`,`num`,`nickname`,`flag`,`sub`,`head`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes, and IF NOT EXISTS
    // lets this statement run again without error.
    return "CREATE TABLE IF NOT EXISTS `User`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT, `img` TEXT, `role` TEXT, `name` TEXT, `IDcard` TEXT, `sex` INTEGER, `schoolname` TEXT, `edu` TEXT, `mm` TEXT, `cn` TEXT, `time` TEXT, `sys` TEXT, `num` TEXT, `nickname` TEXT, `flag` INTEGER, `sub` TEXT, `head` TEXT, `state` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `User` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so the database assigns it; pairs with bindToInsertStatement and
    // bindToInsertValues.
    return "INSERT INTO `User`(`account`,`img`,`role`,`name`,`IDcard`,`sex`,`schoolname`,`edu`,`mm`,`cn`,`time`,`sys`,`num`,`nickname`,`flag`,`sub`,`head`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`User`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Uses 20 placeholders, the last for the WHERE clause, which bindToUpdateStatement fills in
    // order.
    return "UPDATE `User` SET `id`=?,`account`=?,`img`=?,`role`=?,`name`=?,`IDcard`=?,`sex`=?,`schoolname`=?,`edu`=?,`mm`=?,`cn`=?,`time`=?,`sys`=?,`num`=?,`nickname`=?,`flag`=?,`sub`=?,`head`=?,`state`=? WHERE `id`=?";
  }
}
