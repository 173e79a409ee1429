/*
 * Feeds wheel picker entries from a list of Fdata and shows each entry's sname. The number of
 * entries is maxValue - minValue, whatever the list size, so the list must be at least that long.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.Fdata;
import com.dalsarex.welvenia_student.Model.ClassExamine.Registrationtype;

import java.util.List;

public class IndicatorAdapter1<T> implements WheelAdapter {
    private int maxValue;
    private int minValue;

    List<Fdata> fdataList;
    List<Registrationtype> rewardList;

    public IndicatorAdapter1(int minValue, int maxValue,List<Fdata> fdata) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.fdataList=fdata;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue;
    }


    @Override
     public String getItem(int index) {
        // Returns null for an index below 0 or at or above the count; otherwise the index is used
        // directly as the list position.
        if (index >= 0 && index < getItemsCount()) {
            return fdataList.get(index).getSname().toString();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return fdataList.get(index).getSname();
        }
        return null;
    }



    @Override
    public int getMaximumLength() {
        // Example: min 0 and max 12 give "12", so 2 characters; a negative min adds one character
        // for the sign.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
