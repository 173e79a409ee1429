/*
 * Feeds a wheel picker from a list of strings. The visible count comes from the two bounds, not
 * from the list. getItem returns the label and getObjItem the same string, both for indexes 0 up
 * to the count. getMaximumLength reports the width in characters of the widest bound.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.Registrationtype;

import java.util.List;

public class RegistrationAdapter <T>  implements WheelAdapter {

    private int minValue;
    private int maxValue;
    List<Registrationtype> rewardList;
    List<String> ko;
    public RegistrationAdapter(int minValue, int maxValue, List<String> list) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.ko = list;
    }

    @Override
    public int getItemsCount() {
        // The count is maxValue minus minValue; with 0 and 5 the wheel has five rows. The list
        // must therefore hold at least that many strings.
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
        // Indexing starts at 0 of the list whatever minValue is. Out-of-range indexes return null
        // instead of throwing.
        if (index >= 0 && index < getItemsCount()) {
            return ko.get(index).toString();
        }
        return null;
    }


    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return ko.get(index);
        }
        return null;
    }


    @Override
    public int getMaximumLength() {
        // Digits of the larger absolute bound, plus one for a minus sign when minValue is
        // negative. For -12 and 5 that is "12", two digits, plus one: 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int result = Integer.toString(max).length();
        result = minValue < 0 ? (result + 1) : result;
        return result;
    }
}
