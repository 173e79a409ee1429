/*
 * Feeds a wheel picker with Classrecord entries: getItem gives the class name shown on the wheel
 * and getObjItem gives the whole record. The item count comes from the constructor's minValue and
 * maxValue, not from the list's size, so the caller must pass a range that matches the list.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.Classrecord;

import java.util.List;

public class ClassgradeAdapter implements WheelAdapter
{
    public static final int DEFAULT_MAX_VALUE = 9;
    private static final int DEFAULT_MIN_VALUE = 0;
    /**
     * The range bounds: with minValue 0 and maxValue 5 the wheel has 5 items, indexes 0 to 4.
     */
    private int minValue;
    private int maxValue;
    private String format;
    List<Classrecord> dateList;

    public ClassgradeAdapter(int minValue, int maxValue, List<Classrecord> dateList)
    {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.dateList = dateList;
    }

    @Override
    public String getItem(int index)
    {
        // Indexes outside 0 to getItemsCount()-1 return null instead of reaching the list.
        if (index >= 0 && index < getItemsCount())
        {
            return dateList.get(index).getCname();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index)
    {
        if (index >= 0 && index < getItemsCount())
        {
            return dateList.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount()
    {
        return maxValue - minValue;
    }

    @Override
    public int getMaximumLength()
    {
        // Width, in characters, of the widest bound: minValue -5 and maxValue 12 give max(12, 5) =
        // 12, so "12" has length 2, plus 1 for the minus sign, which makes 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0)
        {
            maxLen++;
        }
        return maxLen;
    }

}
