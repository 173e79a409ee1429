/*
 * Table row built only through one of two constructors, taking three or four strings. The setters
 * can still change any field afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One row of a statistics table: its name and up to three column values. */
public class StTableItemBean implements Serializable {
    private String columnName;
    private String columnValue1;
    private String columnValue2;
    private String columnValue3;

    /**
     * The four-argument form fills every column, so a row built as ("Total", "5", "3", "2") keeps
     * all four values.
     */
    public StTableItemBean(String columnName, String columnValue1, String columnValue2, String columnValue3) {
        this.columnName = columnName;
        this.columnValue1 = columnValue1;
        this.columnValue2 = columnValue2;
        this.columnValue3 = columnValue3;
    }

    /**
     * The three-argument form leaves columnValue3 unset, so getColumnValue3 returns null for such
     * a row, and a display of the third column must handle that.
     */
    public StTableItemBean(String columnName, String columnValue1, String columnValue2) {
        this.columnName = columnName;
        this.columnValue1 = columnValue1;
        this.columnValue2 = columnValue2;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnValue1() {
        return columnValue1;
    }

    public void setColumnValue1(String columnValue1) {
        this.columnValue1 = columnValue1;
    }

    public String getColumnValue2() {
        return columnValue2;
    }

    public void setColumnValue2(String columnValue2) {
        this.columnValue2 = columnValue2;
    }

    public String getColumnValue3() {
        return columnValue3;
    }

    public void setColumnValue3(String columnValue3) {
        this.columnValue3 = columnValue3;
    }
}
