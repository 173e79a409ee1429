/*
 * Feeds a wheel picker with Hdata entries, showing each one's getSname text and returning the
 * whole Hdata for an index. The item count is maxValue - minValue rather than the list size, so
 * the caller must pass a range that fits the list, such as (0, list.size()). Any index outside [0,
 * count) gives null from both getters.
 */
package com.welvenia.basic.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.Hdata;

import java.util.List;

public class LessonAdapter implements WheelAdapter {
    private int minValue;
    private int maxValue;
    List<Hdata> rewardList;

    public LessonAdapter(int minValue, int maxValue, List<Hdata> rewardList) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.rewardList = rewardList;
    }

    @Override
    public int getItemsCount() {
        // The count is the width of the range, so min 0 and max 4 give 4 items, and a larger max
        // than the list size makes get throw for the extra indexes.
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return rewardList.get(index).getSname();
        }
        return null;
    }


    /**
     * Gets value of item
     *
     * @param index the item index
     * @return the item, or null if the index is out of range
     */
    public Object getObjItem(int index){
        if (index >= 0 && index < getItemsCount()) {
            return rewardList.get(index);
        }
        return null;
    }
    @Override
    public int getMaximumLength() {
        // Width in characters of the larger bound, plus one when minValue is negative: min -2 and
        // max 9 give "9" of length 1, plus 1 = 2.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }

}
