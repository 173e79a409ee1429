/*
 * Feeds wheel picker entries from a list of Edata and shows each entry's sname. The count comes
 * from the two bounds, not from the list size, so the list must hold at least maxValue - minValue
 * entries.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.Edata;
import com.dalsarex.welvenia_student.Model.ClassExamine.Registrationtype;

import java.util.List;

public class IndicatorAdapter<T> implements WheelAdapter {
    private int maxValue;
    private int minValue;

    List<Edata> edataList;
    List<Registrationtype> rewardList;

    public IndicatorAdapter(int minValue, int maxValue,List<Edata> edata) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.edataList=edata;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue;
    }


    @Override
     public String getItem(int index) {
        // An index from 0 to count-1 maps straight to the same list position, and any other index
        // gives null.
        if (index >= 0 && index < getItemsCount()) {
            return edataList.get(index).getSname().toString();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return edataList.get(index).getSname();
        }
        return null;
    }



    @Override
    public int getMaximumLength() {
        // Width in characters of the wider bound, plus one for a minus sign. Example: min -5 and
        // max 3 give max(3,5)=5, which is one digit, plus one, so 2.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
