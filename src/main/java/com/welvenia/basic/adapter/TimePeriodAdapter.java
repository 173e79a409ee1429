/*
 * Feeds a wheel picker with GradeTarget entries, showing each one's getSname text and returning
 * the whole GradeTarget for an index. The item count is maxValue - minValue, not the list size, so
 * the caller must pass a range that fits the list, for example (0, list.size()). Indexes outside
 * [0, count) give null.
 */
package com.welvenia.basic.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.GradeTarget;

import java.util.List;

public class TimePeriodAdapter implements WheelAdapter {
    // Constants
    public static final int DEFAULT_MAX_VALUE = 9;
    /**
     * The default min value
     */
    private static final int DEFAULT_MIN_VALUE = 0;

    // Values
    private int minValue;
    private int maxValue;
    List<GradeTarget> dateList;
    // format
    private String format;

    public TimePeriodAdapter(int minValue, int maxValue, List<GradeTarget> dateList) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.dateList = dateList;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return dateList.get(index).getSname();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return dateList.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The count is the width of the range, so min 0 and max 8 give 8 items, and a max beyond
        // the list size makes get throw for the top indexes.
        return maxValue - minValue;
    }

    @Override
    public int getMaximumLength() {
        // Width in characters of the larger bound, plus one for a minus sign: min -1 and max 30
        // give "30" of length 2, plus 1 = 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
