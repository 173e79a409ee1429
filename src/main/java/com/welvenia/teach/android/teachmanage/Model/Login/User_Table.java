/*
 * DBFlow adapter that maps User objects to the User SQLite table. It declares one Property per
 * column, the SQL text for create, insert, update and delete, and the binders that copy User
 * fields into statement slots or ContentValues and back from a cursor. There are two insert forms.
 * getInsertStatementQuery leaves id out so SQLite assigns it, and pairs with bindToInsertStatement
 * at start 0. getCompiledStatementQuery includes id, and pairs with bindToStatement, which binds
 * id first and shifts every other column by one. Every binder and query lists the columns in the
 * same order, so a column added anywhere must be added everywhere.
 */
package com.welvenia.teach.android.teachmanage.Model.Login;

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

    public static final Property<Integer> id = new Property<>(User.class, "id");

    /**
     * One typed Property per column. getPrimaryConditionClause builds its WHERE from id.eq(...),
     * and the same constants can build other clauses.
     */
    public static final Property<String> account = new Property<>(User.class, "account");

    public static final Property<String> img = new Property<>(User.class, "img");

    public static final Property<String> role = new Property<>(User.class, "role");

    public static final Property<String> name = new Property<>(User.class, "name");

    public static final Property<String> IDcard = new Property<>(User.class, "IDcard");

    public static final Property<Integer> sex = new Property<>(User.class, "sex");

    public static final Property<String> schoolname = new Property<>(User.class, "schoolname");

    public static final Property<String> edu = new Property<>(User.class, "edu");

    public static final Property<String> mm = new Property<>(User.class, "mm");

    public static final Property<String> cn = new Property<>(User.class, "cn");

    public static final Property<String> time = new Property<>(User.class, "time");

    public static final Property<String> sys = new Property<>(User.class, "sys");

    public static final Property<String> num = new Property<>(User.class, "num");

    public static final Property<String> nickname = new Property<>(User.class, "nickname");

    public static final Property<Integer> flag = new Property<>(User.class, "flag");

    public static final Property<String> sub = new Property<>(User.class, "sub");

    public static final Property<String> head = new Property<>(User.class, "head");

    public static final Property<Integer> state = new Property<>(User.class, "state");

    /**
     * The order here matches the CREATE TABLE text and both insert queries: id first, then account
     * through state, 19 entries in all.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, account, img, role, name, IDcard, sex, schoolname, edu, mm, cn, time, sys, num, nickname, flag, sub, head, state};

    public User_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<User> getModelClass() {
        return User.class;
    }

    @Override
    public final String getTableName() {
        // Returned already backtick-quoted, matching the quoting in every SQL string below.
        return "`User`";
    }

    @Override
    public final User newInstance() {
        // A blank User with id 0 and null strings, ready for loadFromCursor to fill.
        return new User();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks and leaves a quoted one as is. So
        // getProperty("nickname") and getProperty("`nickname`") both reach the nickname case. The
        // match is case-sensitive, so "Nickname" falls through to default.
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
            default:
                // Any name not listed, including a column of another table, ends here rather than
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(User model, Number id) {
        // Receives the key SQLite assigned on insert. intValue narrows it, so a key above
        // Integer.MAX_VALUE, say 2147483648, would become -2147483648.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(User model) {
        // Boxes the int key; a model never inserted returns 0.
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // A bare column name, unlike the backticked names used in the SQL text.
        return "id";
    }

    @Override
    public final ModelSaver<User> createSingleModelSaver() {
        // Returns DBFlow's saver for autoincrement keys, matching the AUTOINCREMENT id column
        // declared in getCreationQuery.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, User model) {

        // Leaves id out, so an insert from these values lets SQLite assign the key. The keys are
        // backticked like the column names in the SQL.
        contentValues.put("`account`", model.account);

        contentValues.put("`img`", model.img);

        contentValues.put("`role`", model.role);

        contentValues.put("`name`", model.name);

        contentValues.put("`IDcard`", model.IDcard);

        // Ints go in as Integer, so an unset sex, flag or state is written as 0, while a null
        // String field is stored as NULL.
        contentValues.put("`sex`", model.sex);

        contentValues.put("`schoolname`", model.schoolname);

        contentValues.put("`edu`", model.edu);

        contentValues.put("`mm`", model.mm);

        contentValues.put("`cn`", model.cn);

        contentValues.put("`time`", model.time);

        contentValues.put("`sys`", model.sys);

        contentValues.put("`num`", model.num);

        contentValues.put("`nickname`", model.nickname);

        contentValues.put("`flag`", model.flag);

        contentValues.put("`sub`", model.sub);

        contentValues.put("`head`", model.head);

        contentValues.put("`state`", model.state);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, User model) {
        // Adds id first, then reuses bindToInsertValues so the two sets of column keys cannot
        // drift apart.
        contentValues.put("`id`", model.id);


        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, User model, int start) {
        // Slot number is column position plus start. With start 0, account is slot 1 and state is
        // slot 18, matching the 18 placeholders of getInsertStatementQuery. bindStringOrNull binds
        // SQL NULL for a null field.
        databaseStatement.bindStringOrNull(1 + start, model.account);

        databaseStatement.bindStringOrNull(2 + start, model.img);

        databaseStatement.bindStringOrNull(3 + start, model.role);

        databaseStatement.bindStringOrNull(4 + start, model.name);

        databaseStatement.bindStringOrNull(5 + start, model.IDcard);

        // Int fields go through bindLong, widening the value; an unset field binds 0.
        databaseStatement.bindLong(6 + start, model.sex);

        databaseStatement.bindStringOrNull(7 + start, model.schoolname);

        databaseStatement.bindStringOrNull(8 + start, model.edu);

        databaseStatement.bindStringOrNull(9 + start, model.mm);

        databaseStatement.bindStringOrNull(10 + start, model.cn);

        databaseStatement.bindStringOrNull(11 + start, model.time);

        databaseStatement.bindStringOrNull(12 + start, model.sys);

        databaseStatement.bindStringOrNull(13 + start, model.num);

        databaseStatement.bindStringOrNull(14 + start, model.nickname);

        databaseStatement.bindLong(15 + start, model.flag);

        databaseStatement.bindStringOrNull(16 + start, model.sub);

        databaseStatement.bindStringOrNull(17 + start, model.head);

        databaseStatement.bindLong(18 + start, model.state);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, User model) {
        // id takes slot 1 of getCompiledStatementQuery. Start 1 pushes account to slot 2 and state
        // to slot 19, filling all 19 placeholders.
        databaseStatement.bindLong(1, model.id);

        bindToInsertStatement(databaseStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, User model) {
        // Slots 1 to 19 fill the SET list of getUpdateStatementQuery in column order, id included.
        databaseStatement.bindLong(1, model.id);

        databaseStatement.bindStringOrNull(2, model.account);


        databaseStatement.bindStringOrNull(3, model.img);


        databaseStatement.bindStringOrNull(4, model.role);


        databaseStatement.bindStringOrNull(5, model.name);


        databaseStatement.bindStringOrNull(6, model.IDcard);


        databaseStatement.bindLong(7, model.sex);


        databaseStatement.bindStringOrNull(8, model.schoolname);


        databaseStatement.bindStringOrNull(9, model.edu);


        databaseStatement.bindStringOrNull(10, model.mm);


        databaseStatement.bindStringOrNull(11, model.cn);


        databaseStatement.bindStringOrNull(12, model.time);


        databaseStatement.bindStringOrNull(13, model.sys);


        databaseStatement.bindStringOrNull(14, model.num);


        databaseStatement.bindStringOrNull(15, model.nickname);


        databaseStatement.bindLong(16, model.flag);


        databaseStatement.bindStringOrNull(17, model.sub);


        databaseStatement.bindStringOrNull(18, model.head);


        databaseStatement.bindLong(19, model.state);


        // Slot 20 is the WHERE id=?. Because it binds the same id as slot 1, the row keeps its key
        // and only the other columns change.
        databaseStatement.bindLong(20, model.id);

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, User model) {
        // Fills the single placeholder of getDeleteStatementQuery with the model's key.
        databaseStatement.bindLong(1, model.id);
    }

    @Override
    public final String getInsertStatementQuery() {
        // 18 columns and placeholders with id left out, so SQLite assigns the key.
        return "INSERT INTO `User`(`account`,`img`,`role`,`name`,`IDcard`,`sex`,`schoolname`,`edu`,`mm`,`cn`,`time`,`sys`,`num`,`nickname`,`flag`,`sub`,`head`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // 19 columns with id first, so an explicit id is stored as given. If that key already
        // exists, the plain INSERT fails on the primary key constraint.
        return "INSERT INTO `User`(`id`,`account`,`img`,`role`,`name`,`IDcard`,`sex`,`schoolname`,`edu`,`mm`,`cn`,`time`,`sys`,`num`,`nickname`,`flag`,`sub`,`head`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sets every column, id included, and matches on the same id; 20 placeholders in all.
        return "UPDATE `User` SET `id`=?,`account`=?,`img`=?,`role`=?,`name`=?,`IDcard`=?,`sex`=?,`schoolname`=?,`edu`=?,`mm`=?,`cn`=?,`time`=?,`sys`=?,`num`=?,`nickname`=?,`flag`=?,`sub`=?,`head`=?,`state`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `User` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a second run a no-op, but an existing User table with other columns
        // is not altered to match.
        return "CREATE TABLE IF NOT EXISTS `User`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT, `img` TEXT, `role` TEXT, `name` TEXT, `IDcard` TEXT, `sex` INTEGER, `schoolname` TEXT, `edu` TEXT, `mm` TEXT, `cn` TEXT, `time` TEXT, `sys` TEXT, `num` TEXT, `nickname` TEXT, `flag` INTEGER, `sub` TEXT, `head` TEXT, `state` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, User model) {
        // The OrDefault getters return 0 or null when a column is absent from the cursor or holds
        // NULL. A partial projection therefore leaves the other fields at those defaults instead
        // of throwing.
        model.id = flowCursor.getIntOrDefault("id");
        model.account = flowCursor.getStringOrDefault("account");
        model.img = flowCursor.getStringOrDefault("img");
        model.role = flowCursor.getStringOrDefault("role");
        model.name = flowCursor.getStringOrDefault("name");
        model.IDcard = flowCursor.getStringOrDefault("IDcard");
        model.sex = flowCursor.getIntOrDefault("sex");
        model.schoolname = flowCursor.getStringOrDefault("schoolname");
        model.edu = flowCursor.getStringOrDefault("edu");
        model.mm = flowCursor.getStringOrDefault("mm");
        model.cn = flowCursor.getStringOrDefault("cn");
        model.time = flowCursor.getStringOrDefault("time");
        model.sys = flowCursor.getStringOrDefault("sys");
        model.num = flowCursor.getStringOrDefault("num");
        model.nickname = flowCursor.getStringOrDefault("nickname");
        model.flag = flowCursor.getIntOrDefault("flag");
        model.sub = flowCursor.getStringOrDefault("sub");
        model.head = flowCursor.getStringOrDefault("head");
        model.state = flowCursor.getIntOrDefault("state");
    }

    @Override
    public final boolean exists(User model, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below returns false without any query. Otherwise it counts rows with this
        // id and reports whether the count is above zero.
        return model.id > 0 && SQLite.selectCountOf()
                .from(User.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(User model) {
        // Builds WHERE `id` equal to model.id. Both exists and the delete and update matching rely
        // on this single-key condition.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }
}
