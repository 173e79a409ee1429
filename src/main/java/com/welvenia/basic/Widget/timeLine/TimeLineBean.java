/*
 * Serializable timeline choice. The type field decides which of the date fields describe it, and
 * toString renders a label from those fields.
 */
package com.welvenia.basic.Widget.timeLine;

import java.io.Serializable;

/**
 * 时间轴实体
 * */
public class TimeLineBean extends AbsSemesterBean implements Serializable {

    public static final int TYPE_4 = 4; //学期
    public static final int TYPE_3 = 3; //周
    public static final  int TYPE_2 = 2; //日
    public static final int TYPE_1 = 1; //月
    public static final int TYPE_0 = 0; //年
    public String semester; //学期
    public String semesterId;
    public int year;
    public int month;
    public int week;
    public int day;
    public int type; //时间模式
    public int startYear;
    public int startMonth;
    public int startDay;
    public int endMonth;
    public int endDay;
    public boolean isChecked; //学期是否选中

    @Override
    public String toString() {
        // For type 0 the label is the year plus 年, for 1 the month plus 月, and for 2 the day plus
        // 日. Type 3 gives the week with its date span, e.g. week 5 from 3/1 to 3/7 gives
        // 第5周(3月1日~3月7日). Any other type, 4 included, returns the semester text.
        return this.type == TYPE_0 ? this.year + "年" : this.type == TYPE_1 ? this.month + "月" : this.type == TYPE_2 ? this.day + "日" : this.type == TYPE_3 ? "第" + week + "周(" + startMonth + "月" + startDay + "日~" + endMonth + "月" + endDay + "日)" : semester;
    }

    /**
     * getText and getId return the semester name and semesterId, so the same object can fill a
     * semester choice list.
     */
    @Override
    public String getText() {
        return semester;
    }

    @Override
    public boolean isCheckedPosition() {
        return isChecked;
    }

    @Override
    public String getId() {
        return semesterId;
    }
}
