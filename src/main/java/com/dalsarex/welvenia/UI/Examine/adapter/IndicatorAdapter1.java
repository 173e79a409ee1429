/*
 * Wheel-picker source over a list of Fdata, built the same way as IndicatorAdapter. It has
 * maxValue minus minValue entries, position n shows the sname of dataList element n, and positions
 * outside that count yield null.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import com.dalsarex.welvenia.Model.ClassExamine.Fdata;
import com.dalsarex.welvenia.Model.ClassExamine.Registrationtype;
import com.dalsarex.welvenia.Widget.Wheelview.WheelAdapter;

import java.util.List;

public class IndicatorAdapter1<T> implements WheelAdapter {
    private int  minValue , maxValue ;
    List<Registrationtype> rewardList;
    List<Fdata> dataList;
    public IndicatorAdapter1(int mina, int maxa, List<Fdata> dateList) {
        this.minValue = mina;
        this.maxValue = maxa;
        this.dataList=dateList;
    }
    @Override
    public int getItemsCount() {
        // Index 0 maps to dataList element 0, not to minValue. The list must hold at least this
        // many elements.
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
        String result = null;
        if (index >= 0 && index < getItemsCount()) {
            String datadto = dataList.get(index).getSname();
            result = datadto.toString();
        }
        return result;
    }
    /**
     * Same lookup as getItem, but the name is handed back as an Object without calling toString.
     */
    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            String obj = dataList.get(index).getSname();
            return obj;
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        // For example, min 0 and max 100: the larger bound has three digits and min is not
        // negative, so the result is 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0)
            maxLen++;
        return maxLen;
    }
}
