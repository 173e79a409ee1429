/*
 * Supplies a wheel picker with strings from dateList, with the number of rows taken from maxValue
 * - minValue rather than from the list size. An index in range maps straight to
 * dateList.get(index). getMaximumLength sizes the wheel from the digit count of the bounds.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import com.dalsarex.welvenia.Model.ClassExamine.Registrationtype;
import com.dalsarex.welvenia.Widget.Wheelview.WheelAdapter;

import java.util.List;

public class RegistrationAdapter<T> implements WheelAdapter {
    List<Registrationtype> rewardList;
    List<String> dateList;

    private int minValue;
    private int maxValue;

    public RegistrationAdapter(int minValue, int maxValue, List<String> dateList) {

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.dateList = dateList;
    }

    @Override
    public int getItemsCount() {
        // For example, min 0 and max 5 give 5 rows, indices 0 to 4, so the list needs at least
        // that many entries.
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
        String rtnstr = null;
        // Indices outside 0 to count - 1 return null instead of reading the list.
        if (index >= 0 && index < getItemsCount()) {

            String value = dateList.get(index);
            rtnstr = value.toString();
        }
        return rtnstr;
    }

    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return dateList.get(index);

        } else {
            return null;
        }
    }

    @Override
    public int getMaximumLength() {
        // Counts the digits of the larger absolute bound and adds one for a minus sign. For
        // example, min -12 and max 7 give 12, which has two digits, plus one, so 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
