// Stand-in for DatePicker (com.codbking.widget.bean) DateType: which fields the dialog asks for.
package com.codbking.widget.bean;

public enum DateType {
    /** year month day hour minute */
    TYPE_ALL(new boolean[]{true, true, true, true, true, false}),
    TYPE_YMDHM(new boolean[]{true, true, true, true, true, false}),
    TYPE_YMDH(new boolean[]{true, true, true, true, false, false}),
    TYPE_YMD(new boolean[]{true, true, true, false, false, false}),
    TYPE_HM(new boolean[]{false, false, false, true, true, false});

    private final boolean[] fields;

    DateType(boolean[] fields) {
        this.fields = fields;
    }

    /** year, month, day, hour, minute, second shown */
    public boolean[] getFields() {
        return fields.clone();
    }
}
