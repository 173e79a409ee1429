/*
 * Presents a list of Hdata to a wheel picker as their sname strings, while the item count comes
 * from the maxValue and minValue bounds rather than from the list.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import com.dalsarex.welvenia.Model.ClassExamine.Hdata;
import com.dalsarex.welvenia.Widget.Wheelview.WheelAdapter;

import java.util.List;

// 课程选择
public class LessonAdapter implements WheelAdapter {
    List<Hdata>  rewardList;
    private int minValue;
    private  int maxValue;
    public LessonAdapter(int minValue, int maxValue,List<Hdata>dateList) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.rewardList=dateList;
    }
    @Override
    public int getItemsCount() {
        // Count is maxValue minus minValue, so min 0 and max 5 give indexes 0 to 4; that
        // difference must not exceed rewardList's size.
        return maxValue-minValue;
    }

    @Override
    public String getItem(int index) {
        String title=null;
        // An index outside 0 to count minus 1 yields null instead of reaching the list.
        if (index >= 0 && index < getItemsCount()) {
            Hdata hdata= rewardList.get(index);
            title=hdata.getSname();
        }
        return title;
    }

    @Override
    public Object getObjItem(int index) {
        Hdata hdata=null;
        if (index >= 0 && index < getItemsCount()) {
            hdata= rewardList.get(index);
        }
        return hdata;
    }

    @Override
    public int getMaximumLength() {
        // Width is the digit count of the larger magnitude plus one for a minus sign; for example,
        // min -12 and max 5 give "12", so the width is 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
