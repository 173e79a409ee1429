/*
 * Supplies entries from a list of Hdata to the wheel widget. The number of entries comes from the
 * max/min range, not from the list size, and each index maps straight into rewardList. Entries
 * come back as names or as whole objects.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.Hdata;

import java.util.List;

/**
 * 滚轮适配器
 */
public class LessonAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;
    List<Hdata>  rewardList;

    public LessonAdapter(int minValue, int maxValue,List<Hdata>  rewardList) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.rewardList = rewardList;
    }

    @Override
    public int getItemsCount() {
        // Example: minValue 0 and maxValue 5 give 5 entries, so rewardList must hold at least 5
        // items.
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
       // Indices outside 0..count-1 yield null instead of reading the list.
       if(index >= 0 && index < getItemsCount()) {
          return rewardList.get(index).getSname();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        if(index >= 0 && index < getItemsCount()) {
            return rewardList.get(index);
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        // Width comes from the longer bound in digits plus one for a minus sign; for -12..5 that
        // is "12", length 2, plus 1 = 3.
        int max=Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
