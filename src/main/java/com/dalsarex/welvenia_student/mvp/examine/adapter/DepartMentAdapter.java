/*
 * Feeds a wheel picker with DepartDetail entries: getItem gives the department name shown on the
 * wheel and getObjItem gives the whole entry. The item count is maxValue - minValue from the
 * constructor rather than the list's size, so the two must agree.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.DepartDetail;

import java.util.List;

public class DepartMentAdapter implements WheelAdapter
{
    public static final int DEFAULT_MAX_VALUE = 9;
    private static final int DEFAULT_MIN_VALUE = 0;
    /**
     * The bounds set the count: minValue 0 and maxValue 3 give 3 items, indexes 0 to 2.
     */
    private int minValue;
    private int maxValue;
    private String format;
    List<DepartDetail> dateList;

    public DepartMentAdapter(int minValue, int maxValue, List<DepartDetail> dateList)
    {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.dateList = dateList;
    }

    @Override
    public String getItem(int index)
    {
        if (index >= 0 && index < getItemsCount())
        {
            return dateList.get(index).getName();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index)
    {
        // An index outside the range yields null, so a caller reading the selected entry must
        // check for it.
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
        // With bounds -5 and 12 this gives 12, so "12" has length 2, and the negative minValue
        // adds 1 for a result of 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0)
        {
            maxLen++;
        }
        return maxLen;
    }

}
