/*
 * Wheel adapter showing a slice of a string list, where index i maps to the datas entry at
 * minValue + i.
 */
package com.welvenia.basic.Widget.Wheelview;

import java.util.List;

/**
 * Wheel of text items (weeks, days ...): the entries of datas from index minValue up to, not
 * including, maxValue.
 */
public class WeekAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final List<String> datas;

    public WeekAdapter(int minValue, int maxValue, List<String> datas) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.datas = datas;
    }

    @Override
    public int getItemsCount() {
        // maxValue is exclusive: 1..4 over seven names gives 3 items, the entries at 1 to 3.
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
        // Null datas, or an index past the end of the list, gives null rather than an exception.
        if (index >= 0 && index < getItemsCount() && datas != null && minValue + index < datas.size()) {
            return datas.get(minValue + index);
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        return getItem(index);
    }

    @Override
    public int getMaximumLength() {
        // Length of the longest entry in the whole list, not only in the slice; 0 when datas is
        // null.
        int len = 0;
        if (datas != null) {
            for (String s : datas) {
                if (s != null) len = Math.max(len, s.length());
            }
        }
        return len;
    }
}
