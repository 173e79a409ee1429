/*
 * Feeds a wheel picker with DepartDetail entries, showing each one's getName text and returning
 * the whole entry for an index. The item count is maxValue - minValue, not the list size, so the
 * caller must pass a range that fits the list, for example (0, list.size()). Indexes outside [0,
 * count) give null.
 */
package com.welvenia.basic.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.DepartDetail;

import java.util.List;

public class DepartMentAdapter implements WheelAdapter {
    // Constants
    public static final int DEFAULT_MAX_VALUE = 9;
    /**
     * The default min value
     */
    private static final int DEFAULT_MIN_VALUE = 0;

    // Values
    private int minValue;
    private int maxValue;
    List<DepartDetail> dateList;
    // format
    private String format;

    public DepartMentAdapter(int minValue, int maxValue, List<DepartDetail> dateList) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.dateList = dateList;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return dateList.get(index).getName();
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
        // The count is the width of the range, so min 2 and max 6 give 4 items, which are read
        // from list positions 0 to 3.
        return maxValue - minValue;
    }

    @Override
    public int getMaximumLength() {
        // Width in characters of the larger bound, plus one for a minus sign: min -5 and max 100
        // give "100" of length 3, plus 1 = 4.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
