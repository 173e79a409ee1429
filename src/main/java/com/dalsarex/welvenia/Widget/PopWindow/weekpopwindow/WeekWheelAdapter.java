/*
 * Wheel adapter that labels each position with its WeekBean's name, and gives null text when
 * getItemData returns no bean for that index.
 */
package com.dalsarex.welvenia.Widget.PopWindow.weekpopwindow;

import android.content.Context;

import com.dalsarex.welvenia.Widget.wheelviewnew.BaseWheelAdapter;

import java.util.List;

public class WeekWheelAdapter extends BaseWheelAdapter<WeekBean> {

    /**
     * Constructor
     */
    public WeekWheelAdapter(Context context, List<WeekBean> items) {
        super(context, items);
    }

    @Override
    protected CharSequence getItemText(int index) {
        WeekBean d = getItemData(index);
        if (d != null) {
            return d.getName();
        }
        return null;
    }
}
