/*
 * Adapts a list of GradeTarget for a wheel picker. getItem shows an entry's sname, and getObjItem
 * returns the entry itself. The item count is maxValue minus minValue, not the list size, so the
 * caller must choose a range whose size matches the list.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.GradeTarget;

import java.util.List;

public class TimePeriodAdapter implements WheelAdapter {

    // 默认数值
    public static final int DEFAULT_MAX_VALUE = 9;
    private static final int DEFAULT_MIN_VALUE = 0;

    // 终止范围
    private int minValue;
    private int maxValue;

    private String format;

    List<GradeTarget> dateList;

    public TimePeriodAdapter(int minValue, int maxValue, List<GradeTarget> list) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.dateList=list;
    }

    @Override
    public String getItem(int index) {
        // Indexes outside 0 to count minus 1 return null rather than reading the list.
        if (index >= 0 && index < getItemsCount()) {
            return dateList.get(index).getSname();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            GradeTarget targetMode= dateList.get(index);
            return targetMode;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // For example, a minimum of 0 and a maximum of 5 gives 5 items, indexes 0 to 4. The list
        // needs at least 5 entries for that range.
        return maxValue - minValue;
    }

    @Override
    public int getMaximumLength() {
        // The width is the number of characters in the larger absolute range bound, not the length
        // of any name. For example, a minimum of -12 and a maximum of 9 gives 12, which is 2
        // digits. The negative minimum then adds 1, for a result of 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }

}
