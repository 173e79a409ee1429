/*
 * Describes one week by its number and its start and end month and day. It supplies the label
 * shown for that week in a picker through IPickerViewData.
 */
package com.welvenia.basic.bean;

import contrarywind.interfaces.IPickerViewData;

public class WeekDataBean implements IPickerViewData {
    @Override
    public String getPickerViewText() {
        // Builds the label from week, startMonth, startDay, endMonth and endDay; for example week
        // 3 running 3/1 to 3/7 gives 3周(3月1日~3月7日). year and startYear do not appear in it.
        return new StringBuilder(week).append("周(").append(startMonth).append("月").append(startDay).append("日"). append("~").append(endMonth).append("月").append(endDay).append("日").append(")").toString();
    }

    public String week;           // 第几周
    public String startMonth;     // 开始月份
    public String endMonth;       // 结束月份
    public String year;           // 年份
    public String startDay;       // 开始日期
    public String endDay;         // 结束日期
    public String startYear;      // 开始日期所在年份
}
