/*
 * DBFlow ModelAdapter that maps StaffBean onto the staff_bean table, which has an auto-increment
 * integer id key and a nullable text userid. DBFlow calls it to build SQL, bind bean fields to
 * statements or ContentValues, read rows back from cursors and store generated ids on the bean.
 * The insert path leaves id out so SQLite assigns it, and updateAutoIncrement then writes the new
 * key into bean.id. Update, delete and exists all find the row by id.
 */
package com.welvenia.basic.mvp.common.bean;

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

public final class StaffBean_Table extends ModelAdapter<StaffBean> {
    /**
     * Typed column properties for queries; ALL_COLUMN_PROPERTIES lists them in table order, id
     * first and then userid.
     */
    public static final Property<Integer> id = new Property((Class)StaffBean.class, "id");
    public static final Property<String> userid = new Property((Class)StaffBean.class, "userid");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userid};

    @Override
    public final Class<StaffBean> getModelClass() {
        return StaffBean.class;
    }

    @Override
    public final StaffBean newInstance() {
        return new StaffBean();
    }

    /**
     * Resolves a column name, quoted or not, to its Property. The name is first wrapped in
     * backticks if needed. The switch then matches the String hash of the quoted name, and equals
     * confirms the match, so "userid" and "`userid`" both return userid while any other name
     * throws.
     */
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        byte index = -1;
        switch (columnName.hashCode()) {
            case -341055846:
                if (columnName.equals("`userid`")) {
                    index = 1;
                }
                break;
            case 2964037:
                if (columnName.equals("`id`")) {
                    index = 0;
                }
        }

        switch (index) {
            case 0:
                return id;
            case 1:
                return userid;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Called after an insert to copy the id SQLite generated onto the bean, narrowed with intValue
     * to fit the int field.
     */
    public final void updateAutoIncrement(StaffBean bean, Number number) {
        bean.id = number.intValue();
    }

    public final Number getAutoIncrementingId(StaffBean bean) {
        return bean.id;
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Saves use the auto-increment saver, which relies on getAutoIncrementingId and
     * updateAutoIncrement above to read and set the key.
     */
    public final ModelSaver<StaffBean> createSingleModelSaver() {
        return (ModelSaver)(new AutoIncrementModelSaver());
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Insert values carry only userid so SQLite chooses the id; bindToContentValues puts id first
     * for writes that set the key explicitly.
     */
    public final void bindToInsertValues(ContentValues values, StaffBean bean) {
        values.put("`userid`", bean.userid);
    }

    public final void bindToContentValues(ContentValues values, StaffBean bean) {
        values.put("`id`", bean.id);
        this.bindToInsertValues(values, bean);
    }

    /**
     * Binds userid at start + 1. For the id-less insert, start is 0, so userid lands at index 1.
     * bindToStatement passes 1, so userid lands at index 2, after id.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, StaffBean bean, int start) {
        statement.bindStringOrNull(start + 1, bean.userid);
    }

    public final void bindToStatement(DatabaseStatement statement, StaffBean bean) {
        statement.bindLong(1, (long)bean.id);
        this.bindToInsertStatement(statement, bean, 1);
    }

    /**
     * Indices follow getUpdateStatementQuery: 1 sets id, 2 sets userid and 3 is the WHERE id.
     * Passing bean.id to both 1 and 3 keeps the row's key unchanged.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, StaffBean bean) {
        statement.bindLong(1, (long)bean.id);
        statement.bindStringOrNull(2, bean.userid);
        statement.bindLong(3, (long)bean.id);
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, StaffBean bean) {
        statement.bindLong(1, (long)bean.id);
    }

    /**
     * The OrDefault getters fall back to defaults when a column is missing or null, so id becomes
     * 0 and userid becomes null.
     */
    public final void loadFromCursor(FlowCursor cursor, StaffBean bean) {
        bean.id = cursor.getIntOrDefault("id");
        bean.userid = cursor.getStringOrDefault("userid");
    }

    /**
     * An id of 0 or less counts as never saved and returns false without a query; otherwise it
     * runs a count query restricted to the row's id.
     */
    public final boolean exists(StaffBean bean, DatabaseWrapper wrapper) {
        return bean.id > 0 && SQLite.selectCountOf(new IProperty[0]).from(StaffBean.class).where(this.getPrimaryConditionClause(bean)).hasData(wrapper);
    }

    /**
     * WHERE clause on the primary key, id equal to bean.id, used by exists to find this bean's
     * row.
     */
    public final OperatorGroup getPrimaryConditionClause(StaffBean bean) {
        OperatorGroup group = OperatorGroup.clause();
        group.and(id.eq(Integer.valueOf(bean.id)));
        return group;
    }

    /**
     * Paired with bindToInsertStatement at start 0, so its single ? receives userid.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `staff_bean`(`userid`) VALUES (?)";
    }

    /**
     * Insert that includes id, matched by the two bindings of bindToStatement.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `staff_bean`(`id`,`userid`) VALUES (?,?)";
    }

    /**
     * With AUTOINCREMENT, SQLite hands out increasing ids and does not reuse the ids of deleted
     * rows.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `staff_bean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userid` TEXT)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `staff_bean` SET `id`=?,`userid`=? WHERE `id`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `staff_bean` WHERE `id`=?";
    }

    public final String getTableName() {
        return "`staff_bean`";
    }

    /**
     * Takes the database definition this table belongs to and passes it straight to ModelAdapter.
     */
    public StaffBean_Table(DatabaseDefinition definition) {
        super(definition);
    }
}
