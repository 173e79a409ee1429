/*
 * Supplies a wheel picker with GData entries: each row shows the entry's sname, and getObjItem
 * hands back the GData itself. The row count is maxValue - minValue, and an index in range maps
 * straight to the same index in rewardList.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import com.dalsarex.welvenia.Model.ClassExamine.GData;
import com.dalsarex.welvenia.Widget.Wheelview.WheelAdapter;

import java.util.List;

public class RewardAdapter implements WheelAdapter {
    List<GData> rewardList;



    private int minValue;
    private int maxValue;

    public RewardAdapter(int minValue, int maxValue,List<GData> dateList) {

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.rewardList=dateList;

    }
    @Override
    public int getItemsCount() {
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
        String rtnstr= null;
        // Indices outside 0 to count - 1 give null from both getItem and getObjItem.
        if (index >= 0 && index < getItemsCount()) {

            GData gData = rewardList.get(index);
            rtnstr= gData.getSname();
        }
        return rtnstr;
    }

    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return rewardList.get(index);

        } else {
            return null;
        }
    }

    @Override
    public int getMaximumLength() {
        // With min 0 and max 20, the larger bound 20 has two digits and no sign is added, so the
        // length is 2.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
