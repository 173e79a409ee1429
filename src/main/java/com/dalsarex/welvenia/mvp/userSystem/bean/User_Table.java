/*
 * Maps User objects to the SQLite table `User` as a DBFlow ModelAdapter, which the ORM calls to
 * insert, update, delete, check for and load rows. The Property constants name each column for
 * building queries, and getProperty resolves a column name back to one of them. The SQL strings at
 * the end and the bind methods share one fixed column order, so each ? placeholder receives the
 * value bound at its index. The int id is the autoincrementing primary key: plain inserts leave it
 * out for the database to assign, and the generated value is written back into the model.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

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

    public static final Property<String> schoolFullname = new Property(User.class, "schoolFullname");

    /**
     * Lists the columns in the same order as the creation query and the compiled insert, with id
     * first; getAllColumnProperties returns this shared array itself, not a copy.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, account, img, role, name, IDcard, sex, schoolname, edu, mm, cn, time, sys, num, nickname, flag, sub, head, state, schoolFullname};

    @Override
    public final Class<User> getModelClass() {
        return User.class;
    }

    @Override
    public final User newInstance() {
        return new User();
    }

    @Override
    public final Property<?> getProperty(String columnName) {
        // Wraps the name in backticks when it lacks them, so both id and `id` reach the same case;
        // the match is case-sensitive, so idcard does not match IDcard, and any name outside these
        // twenty columns falls to the default and throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;

            case "`account`":
                return account;

            case "`img`":
                return img;

            case "`role`":
                return role;

            case "`name`":
                return name;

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

            case "`schoolFullname`":
                return schoolFullname;

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(User model, Number id) {
        // Receives the row id the database generated after an insert; intValue narrows it to int,
        // so a value beyond the int range wraps.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(User model) {
        // exists treats an id of 0 or below as a model with no stored row.
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getTableName() {
        return "`User`";
    }

    @Override
    public final ModelSaver<User> createSingleModelSaver() {
        // Chooses the saver used for this model; with it the key the database assigns is written
        // back through updateAutoIncrement.
        return new AutoIncrementModelSaver<User>();
    }

    public User_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, User model) {

        // Leaves id out so SQLite assigns it through AUTOINCREMENT; the keys carry backticks to
        // match the quoted column names in the table.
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

        values.put("`schoolFullname`", model.schoolFullname);
    }

    @Override
    public final void bindToContentValues(ContentValues values, User model) {
        // Puts id first and then reuses the insert values, so this map covers every column, the
        // key included.
        values.put("`id`", model.id);

        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
        // Indices are offset by start: with start 0 the nineteen values fill the insert query's
        // placeholders 1 to 19, while bindToStatement passes 1 because the compiled query puts id
        // first, moving account to 2 and schoolFullname to 20.
        statement.bindStringOrNull(1 + start, model.account);

        statement.bindStringOrNull(2 + start, model.img);

        statement.bindStringOrNull(3 + start, model.role);

        statement.bindStringOrNull(4 + start, model.name);

        statement.bindStringOrNull(5 + start, model.IDcard);

        // sex, flag and state are the integer columns and go through bindLong; every other field
        // goes through bindStringOrNull, which binds SQL NULL when the field is null.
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

        statement.bindStringOrNull(19 + start, model.schoolFullname);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, User model) {
        // id takes placeholder 1 of the compiled query, ahead of the other nineteen columns.
        statement.bindLong(1, model.id);

        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, User model) {
        // The update query has twenty-one placeholders: the first twenty set every column to the
        // model's values, id included, and index 21 matches the row by the same id in the WHERE
        // clause, so the key is rewritten with its own value.
        statement.bindLong(1, model.id);

        statement.bindStringOrNull(2, model.account);

        statement.bindStringOrNull(3, model.img);

        statement.bindStringOrNull(4, model.role);

        statement.bindStringOrNull(5, model.name);

        statement.bindStringOrNull(6, model.IDcard);

        statement.bindLong(7, model.sex);

        statement.bindStringOrNull(8, model.schoolname);

        statement.bindStringOrNull(9, model.edu);

        statement.bindStringOrNull(10, model.mm);

        statement.bindStringOrNull(11, model.cn);

        statement.bindStringOrNull(12, model.time);

        statement.bindStringOrNull(13, model.sys);

        statement.bindStringOrNull(14, model.num);

        statement.bindStringOrNull(15, model.nickname);

        statement.bindLong(16, model.flag);

        statement.bindStringOrNull(17, model.sub);

        statement.bindStringOrNull(18, model.head);

        statement.bindLong(19, model.state);

        statement.bindStringOrNull(20, model.schoolFullname);

        // This second id binding fills the WHERE placeholder; without it the update would match no
        // row.
        statement.bindLong(21, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, User model) {
        // Only the key is bound, filling the single placeholder of the delete query.
        statement.bindLong(1, model.id);
    }

    @Override
    public final boolean exists(User model, DatabaseWrapper wrapper) {
        // An id of 0 or below short-circuits to false without running a query; otherwise a count
        // of rows whose id equals the model's decides the result.
        return model.id > 0 && SQLite.selectCountOf()
                .from(User.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(User model) {
        // The key is the single id column, so the clause holds one equality; exists uses it to
        // find the row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, User model) {
        // Reads each column by name rather than position, and the OrDefault getters fall back to 0
        // or null when a column is absent from the cursor or holds NULL, so a query that selects
        // only some columns still loads.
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

        model.schoolFullname = cursor.getStringOrDefault("schoolFullname");

    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id and has nineteen placeholders, filled in order by bindToInsertStatement with
        // start 0; adding or reordering a column here needs the same change in that method, in the
        // other queries and in ALL_COLUMN_PROPERTIES.
        return "INSERT INTO `User`(`account`,`img`,`role`,`name`,`IDcard`,`sex`,`schoolname`,`edu`,`mm`,`cn`,`time`,`sys`,`num`,`nickname`,`flag`,`sub`,`head`,`state`,`schoolFullname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists id first, giving twenty placeholders that bindToStatement fills.
        return "INSERT INTO `User`(`id`,`account`,`img`,`role`,`name`,`IDcard`,`sex`,`schoolname`,`edu`,`mm`,`cn`,`time`,`sys`,`num`,`nickname`,`flag`,`sub`,`head`,`state`,`schoolFullname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The order of these assignments must stay aligned with the indices in
        // bindToUpdateStatement.
        return "UPDATE `User` SET `id`=?,`account`=?,`img`=?,`role`=?,`name`=?,`IDcard`=?,`sex`=?,`schoolname`=?,`edu`=?,`mm`=?,`cn`=?,`time`=?,`sys`=?,`num`=?,`nickname`=?,`flag`=?,`sub`=?,`head`=?,`state`=?,`schoolFullname`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `User` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so its columns are not altered;
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `User`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT, `img` TEXT, `role` TEXT, `name` TEXT, `IDcard` TEXT, `sex` INTEGER, `schoolname` TEXT, `edu` TEXT, `mm` TEXT, `cn` TEXT, `time` TEXT, `sys` TEXT, `num` TEXT, `nickname` TEXT, `flag` INTEGER, `sub` TEXT, `head` TEXT, `state` INTEGER, `schoolFullname` TEXT)";
    }
}
