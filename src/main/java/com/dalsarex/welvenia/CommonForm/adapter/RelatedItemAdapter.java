/*
 * Feeds RadioBean names to a wheel view through WheelAdapter. The item count is maxValue minus
 * minValue, not the list size. Indices are read straight from the list without adding minValue, so
 * bounds 0 and 5 expose names at indices 0 to 4.
 */
package com.dalsarex.welvenia.CommonForm.adapter;

import com.dalsarex.welvenia.CommonForm.bean.RadioBean;
import com.dalsarex.welvenia.Widget.Wheelview.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class RelatedItemAdapter <T> implements WheelAdapter {

    private List<RadioBean> datas = new ArrayList<>();

    private int minValue;//最小值
    private int maxValue;//最大值

    public RelatedItemAdapter(int minValue, int maxValue, List<RadioBean> dateList){
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.datas = dateList;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {

        // Indices outside zero to count minus one return null instead of reading the list.
        if (index >= 0 && index < getItemsCount()) {
            CharSequence value =  datas.get(index).getName();
            return value.toString();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        return index >= 0 && index < getItemsCount() ?  datas.get(index).getName() : null;
    }

    @Override
    public int getMaximumLength() {
        // The width is the digit count of the larger absolute bound, plus one for a minus sign.
        // For example, bounds -5 and 120 give 3 + 1 = 4.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
