/*
 * Feeds a wheel picker with Edata entries and shows each one's getSname value. getObjItem returns
 * that same name, not the Edata entry. The item count is maxValue - minValue, so the range must
 * fit the list, and indexes outside it give null.
 */
package com.welvenia.basic.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.Edata;
import com.welvenia.basic.bean.Registrationtype;

import java.util.List;

public class IndicatorAdapter <T> implements WheelAdapter {
    private int minValue;
    private int maxValue;
    List<Edata> dataList;
    List<Registrationtype> rewardList;

    public IndicatorAdapter(int minValue, int maxValue, List<Edata> dataList) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.dataList = dataList;
    }
    @Override
    public int getItemsCount() {
        // The count is taken from the range rather than from dataList, so min 0 and max 3 show
        // exactly the first three entries.
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()){
            // toString turns the name into the text the wheel shows.
            return dataList.get(index).getSname().toString();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()){
            // Unlike getItem, this skips toString, and the caller gets the name value rather than
            // the Edata entry.
            return dataList.get(index).getSname();
        }
        return null;
    }


    @Override
    public int getMaximumLength() {
        // min 0 and max 42 give "42", so the width is 2; a negative min adds 1 for the sign.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
