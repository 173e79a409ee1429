/*
 * Feeds a wheel picker with plain strings and returns the same string from both getItem and
 * getObjItem. The item count is maxValue - minValue rather than the list size, so the caller must
 * pass a range that fits dataList, and indexes outside [0, count) give null.
 */
package com.welvenia.basic.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.Registrationtype;

import java.util.List;

public class RegistrationAdapter <T> implements WheelAdapter {
    private int minValue;
    private int maxValue;
    List<String> dataList;
    List<Registrationtype> rewardList;

    public RegistrationAdapter(int minValue, int maxValue,  List<String> dataList) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.dataList = dataList;
    }
    @Override
    public int getItemsCount() {
        // The count is the width of the range, so min 0 and max 3 show dataList positions 0 to 2.
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()){
            // Calling toString on an element of a List<String> returns the string itself.
            return dataList.get(index).toString();
         }
        return null;
    }
    
    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()){
            return dataList.get(index);
        }
        return null;
    }


    @Override
    public int getMaximumLength() {
        // Width in characters of the larger bound, plus one for a minus sign: min -10 and max 5
        // give "10" of length 2, plus 1 = 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
